package cn.ralrinia.ui;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.User;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.Account;
import cn.ralrinia.server.StandInServer;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.DES;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user-centre screens' tests start logged in to the server stand-in, as the app is after login.
 */
abstract class CenterLoggedIn {
	static final String MOBILE = "13800000001", PASSWORD = "123456";
	StandInServer server;
	Account account;

	@Before
	public void logIn() throws Exception {
		server = StandInServer.start();
		ApiConfig.serverUrl = server.getUrl();
		account = server.state.addAccount(MOBILE, PASSWORD);
		Context ctx = RuntimeEnvironment.getApplication();
		DES.init(ctx);
		assertTrue(new PublicApi().login(MOBILE, PASSWORD, false).isCorrect());
		PreferenceStore p = new PreferenceStore(ctx);
		ContentValues cv = new ContentValues();
		cv.put("username", MOBILE);
		cv.put("phone", MOBILE);
		p.putString("f5g5s3f", Common.toJson(cv), true);
		p.putString("a58j6so", MOBILE, true);
		p.putString("u5l48d3", PASSWORD, true);
		User user = App.getUser(ctx);
		user.setUsername(MOBILE);
		user.setPhone(MOBILE);
		App.setUser(user);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Polls up to 10 s, running the main looper's due tasks between tries. */
	static void waitFor(Callable<Boolean> done) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.call()) {
				return;
			}
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(50);
		}
	}
}
