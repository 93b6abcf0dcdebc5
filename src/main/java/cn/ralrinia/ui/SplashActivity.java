/*
 * Shows a splash image, then opens WelcomActivity after a delay. onCreate shows any image saved on
 * an earlier run and starts checkNetWork's thread. That thread asks PublicApi for start-image info
 * and picks a path by network type: Wi-Fi may download and cache an image, mobile data only stores
 * the show time, and anything else skips straight to the welcome screen. startView, time,
 * startImgId and the static startImgFileName are written on background threads and read by later
 * steps. Image paths and show time persist through BirdSharedPerference.
 */
package cn.ralrinia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.utils.BirdSharedPerference;
import cn.ralrinia.utils.NetworkState;

import com.jalmetix.common.a.a;

import java.io.File;
import java.io.FileOutputStream;

public class SplashActivity extends Activity {

	final static String PREF_START_IMG_PATH = "startImage";
	static String startImgFileName = "welcome.png";
	int time;
	ImageView startView;
	int startImgId = 1000;

	/**
	 * Returns null for an empty array without calling the decoder; the decoder itself also gives
	 * null for bytes it cannot decode, and a null array throws on the length check.
	 */
	final Bitmap Bytes2Bimap(byte[] b) {
		if (b.length != 0) {
			return BitmapFactory.decodeByteArray(b, 0, b.length);
		} else {
			return null;
		}
	}

	/**
	 * The work runs on a new thread because getStartImgInfo is a remote call.
	 */
	private void checkNetWork() {

		new Thread() {

			@Override
			public void run() {
				NetworkState networkState = new NetworkState(SplashActivity.this);

				if (networkState.getNetworkType() == NetworkState.STATE_WIFI) {
					RequestResult result = (new PublicApi()).getStartImgInfo();
					if (result != null && result.isCorrect()) {
						// A missing showtime gives 0; a present value must be an Integer, or the
						// cast throws.
						time = result.getMap().get("showtime") == null ? 0 : (Integer) result.getMap().get("showtime");
						startImgId = result.getMap().get("id") == null ? 0 : Integer
								.parseInt(result.getMap().get("id").toString());
						// With id 1000 the name becomes 1000.png, so loadStartImg finds its number
						// equal to startImgId and decides only on whether that file exists.
						startImgFileName = startImgId + ".png";
						BirdSharedPerference.setSplashTime(SplashActivity.this, time);
					}
					// This also runs when the request failed; the name may then still be
					// welcome.png, whose stem "welcome" makes parseInt throw inside loadStartImg,
					// and its outer catch skips loading.
					loadStartImg();
				} else if (!(networkState.getNetworkType() == NetworkState.STATE_3G || networkState.getNetworkType() == NetworkState.STATE_GPRS)) {
					Intent intent = new Intent();
					intent.setClass(SplashActivity.this, WelcomActivity.class);
					startActivity(intent);
					SplashActivity.this.finish();
				} else {
					RequestResult result = (new PublicApi()).getStartImgInfo();
					if (result != null && result.isCorrect()) {
						time = result.getMap().get("showtime") == null ? 0 : (Integer) result.getMap().get("showtime");
						BirdSharedPerference.setSplashTime(SplashActivity.this, time);
					}
					// Mobile data only stores the show time and shows the bundled background; the
					// view change is posted because views may only be touched on the UI thread.
					SplashActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							startView.setBackgroundResource(R.drawable.welcome_all_bg);
						}
					});
				}
			}

		}.start();
	}

	/**
	 * Strips the text from the last dot on: "1000.png" gives "1000", while null, empty or dotless
	 * input gives "0".
	 */
	public static String getFileNameNoEx(String filename) {
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length()))) {
				return filename.substring(0, dot);
			}
		}
		return "0";
	}

	private String getStartImgPath() {
		String path = null;
		// The cache directory is used only when the external-storage call throws.
		try {
			File sdCardDir = Environment.getExternalStorageDirectory();
			path = sdCardDir.getAbsolutePath() + "/ralrinia/startImg/";
		} catch (Exception e) {
			path = getCacheDir().getAbsolutePath() + "/ralrinia/startImg/";
		}
		return path;
	}

	/**
	 * Shows the image whose path saveStartImgToLocal stored on an earlier run; decodeFile gives
	 * null for an unreadable file, which clears the view.
	 */
	private void initSplashImageView() {
		String path = BirdSharedPerference.getSplashImagePath(this);
		if (path != null) {
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			startView.setImageBitmap(bitmap);
		}
	}

	final void loadStartImg() {
		try {
			File file = new File(getStartImgPath() + startImgFileName);
			// The download branch runs when the number in startImgFileName differs from
			// startImgId or that file is absent; otherwise the stored file is decoded and shown.
			if (!(Integer.parseInt(getFileNameNoEx(startImgFileName)) != startImgId || !file.exists())) {
				final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						startView.setImageBitmap(bitmap);
					}
				});
			} else {
				// A downloaded image is not shown now; it is saved and its path stored, so
				// initSplashImageView shows it on a later launch.
				new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							RequestResult result = (new PublicApi()).getStartImgInfo();
							if (result != null && result.isCorrect() && result.getMap().get("id") != null) {
								// Fetched and saved on this thread, not the UI thread.
								RequestResult img = (new PublicApi()).getStartImg((Integer) result
										.getMap().get("id"));
								if (img != null && img.isCorrect()) {
									saveStartImgToLocal(Bytes2Bimap((byte[]) img.getObj("img")));
								}
							}
						} catch (Exception e) {
						}
					}
				}).start();
			}
		} catch (Exception e) {
		}
	}

	final void saveStartImgToLocal(Bitmap bitmap) {
		try {
			FileOutputStream fOut = null;
			File dir = new File(getStartImgPath());
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// startImgFileName is the static that checkNetWork sets from the fetched id.
			File imageFile = new File(getStartImgPath() + "/" + startImgFileName);
			try {
				imageFile.createNewFile();
				fOut = new FileOutputStream(imageFile);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
				// The path is stored only after compress returned; a null bitmap from Bytes2Bimap
				// throws at compress, is caught below, and leaves the old path in place.
				BirdSharedPerference.setSplashImagePath(this, imageFile.getPath());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fOut != null) {
					try {
						fOut.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ralrinia_splash);
		// startView must be set before checkNetWork starts its thread, which uses it.
		startView = (ImageView) findViewById(R.id.ralrinia_splash_background);
		a mAnalyticsClient = new a(getApplicationContext());
		mAnalyticsClient.b(getApplicationContext());
		initSplashImageView();
		checkNetWork();
		time = BirdSharedPerference.getSplashTime(this);
		// postDelayed takes time as milliseconds; the value comes from preferences, which the
		// network thread also writes.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Without a network the thread above has already opened the welcome screen.
				if (isFinishing()) {
					return;
				}
				Intent intent = new Intent();
				intent.setClass(SplashActivity.this, WelcomActivity.class);
				startActivity(intent);
				SplashActivity.this.finish();
			}
		}, time);
	}

}
