/*
 * Device identity and SMS helpers built on the telephony, Wi-Fi and SMS system services. The
 * identifier prefers the SIM serial and otherwise combines the device ID with the Wi-Fi MAC
 * address; SMS can be handed to the user's messaging app or sent directly.
 */
package cn.ralrinia.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

public class MessageUtils {

    public static String getDeviceIdentifier(Context ctx) {
        String identifier = null;
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

            // check for SIM ready, sometimes it takes time to activate it
            identifier = tm.getSimSerialNumber();
            // Polls up to five more times at 200 ms, about one second at most, while the SIM
            // serial is still null.
            for (int retry = 0; retry < 5 && identifier == null; retry++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {

                }
                identifier = tm.getSimSerialNumber();
            }
            // A serial shorter than 18 characters is not used, and the fallback runs.
            if (identifier != null && identifier.length() >= 18) {
                return identifier;
            }

            // no usable SIM serial number: fall back to the device ID
            // followed by the Wi-Fi MAC address
            identifier = tm.getDeviceId();

            WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wm.getConnectionInfo();
            String mac = null;
            try {
                mac = connectionInfo.getMacAddress();
                if (mac == null) {
                    // An empty MAC makes the identifier just the device ID.
                    mac = "";
                }
                // A MAC such as "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
                mac = mac.replace(":", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            identifier += mac;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure outside the MAC step returns null.
            identifier = null;
        }
        return identifier;
    }

    /**
     * Opens a messaging app with the number and body filled in; the user sends the message.
     */
    public static void startSmsComposer(Context context, String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", body);
        // Needed when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends without user interaction; true means only that SmsManager accepted the request, not
     * that the message was delivered.
     */
    public static boolean sendSms(Context ctx, String number, String body) {
        try {
            SmsManager.getDefault().sendTextMessage(number, null, body,
                    PendingIntent.getBroadcast(ctx, 0, new Intent(), 0), null);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
