/*
 * Gives dialer key-press feedback as a short tone, a short vibration or both, chosen by the dial
 * settings in SipConfigWrapper and the device ringer mode. updateState must run before playTone:
 * it reads the settings, creates the timer and ToneGenerator, gets the vibrator and records the
 * ringer mode. playTone starts a tone and schedules a StopTimerTask 150 ms later on the shared
 * timer to stop it. The lock guards toneGenerator and timer, which both the caller's thread and
 * the timer thread touch; release frees them.
 */
package cn.ralrinia.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import java.util.Timer;
import java.util.TimerTask;

public class DialingFeedback {

    ToneGenerator toneGenerator = null;
    Object lock = new Object();
    private Vibrator vibrator = null;
    private Timer timer = null;

    private boolean toneEnabled = false;
    private boolean vibrateEnabled = false;

    private Activity activity;
    private int streamType;
    private boolean voiceCall;
    private int ringerMode;
    private SipConfigWrapper sipConfig;

    public DialingFeedback(Activity activity, boolean voiceCall) {
        this.activity = activity;
        this.voiceCall = voiceCall;
        this.streamType = voiceCall ? AudioManager.STREAM_VOICE_CALL
                : AudioManager.STREAM_MUSIC;
        this.sipConfig = new SipConfigWrapper(activity);
    }

    /**
     * Re-reads settings each call, so it can be called again after settings or ringer mode change;
     * turning tones off releases the generator and timer here.
     */
    public final void updateState() {
        toneEnabled = sipConfig.isDialToneEnabled();
        vibrateEnabled = sipConfig.isDialVibrateEnabled();
        if (toneEnabled) {
            synchronized (lock) {
                if (timer == null) {
                    timer = new Timer("Dialtone-timer");
                }

                if (toneGenerator == null) {
                    try {
                        // Volume is 20 steps below the maximum; with STREAM_MUSIC the activity's
                        // volume keys are pointed at that stream.
                        toneGenerator = new ToneGenerator(streamType,
                                ToneGenerator.MAX_VOLUME - 20);
                        if (!voiceCall) {
                            activity.setVolumeControlStream(streamType);
                        }
                    } catch (RuntimeException e1) {
                        // If the generator cannot be created, tones are skipped in playTone while
                        // vibration still works.
                        toneGenerator = null;
                    }
                }
            }
        } else {
            release();
        }
        if (vibrateEnabled) {
            if (vibrator == null) {
                vibrator = (Vibrator) activity
                        .getSystemService(Context.VIBRATOR_SERVICE);
            }
        } else {
            vibrator = null;
        }
        AudioManager audioManager = (AudioManager) activity
                .getSystemService(Context.AUDIO_SERVICE);
        // The ringer mode is captured only here, so playTone acts on the mode seen at the last
        // updateState.
        ringerMode = audioManager.getRingerMode();
    }

    /**
     * Before any updateState ringerMode is 0, which equals RINGER_MODE_SILENT, so nothing plays.
     */
    public final void playTone(int toneType) {
        switch (ringerMode) {
        case AudioManager.RINGER_MODE_SILENT:
            break;
        case AudioManager.RINGER_MODE_VIBRATE:
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            }
            break;
        case AudioManager.RINGER_MODE_NORMAL:
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            }
            if (toneEnabled)
                synchronized (lock) {
                    if (toneGenerator == null) {
                        // This break leaves the whole switch, so no timer task is scheduled
                        // without a tone.
                        break;
                    }
                    toneGenerator.startTone(toneType);
                    // Each key press schedules its own stop task; a stop from an earlier press can
                    // end a later tone early.
                    timer.schedule(new StopTimerTask(this), 150);
                }
        }

    }

    /**
     * After release a new updateState is needed before tones play again.
     */
    public final void release() {
        synchronized (lock) {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }
    }

    /**
     * Runs on the timer thread and takes the same lock, so it never touches a generator being
     * released.
     */
    private static class StopTimerTask extends TimerTask {
        final DialingFeedback feedback;

        StopTimerTask(DialingFeedback feedback) {
            this.feedback = feedback;
        }

        @Override
        public void run() {
            synchronized (feedback.lock) {
                if (feedback.toneGenerator != null) {
                    feedback.toneGenerator.stopTone();
                }
            }
        }
    }
}
