package cn.ralrinia.ui;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.User;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.AgainstStandInServer;
import cn.ralrinia.utils.Common;

import org.junit.Before;

/**
 * The screens' tests start logged in to the server stand-in, as the app is after login: the account stored on
 * the phone, the current user set, and (unless a test answers no to logsInFirst) a session.
 */
public abstract class CenterLoggedIn extends AgainstStandInServer {

	/** False: no session yet, as when the app starts again; its first user call logs in with the stored account. */
	protected boolean logsInFirst() {
		return true;
	}

	@Before
	public void logIn() throws Exception {
		PreferenceStore p = new PreferenceStore(ctx);
		if (logsInFirst()) {
			// Logs in on the test thread. A failed login stops the test here instead of at some
			// later screen.
			assertTrue(new PublicApi().login(account.username, account.password, false).isCorrect());
			ContentValues cv = new ContentValues();
			cv.put("username", account.username);
			cv.put("phone", account.phone);
			p.putString("f5g5s3f", Common.toJson(cv), true);
		}
		// The credentials are stored in both cases, so a test without a session still has an
		// account to log in with.
		p.putString("a58j6so", account.username, true);
		p.putString("u5l48d3", account.password, true);
		// The shared User object is filled directly, so screens that read it show the account
		// without asking the server.
		User user = App.getUser(ctx);
		user.setUsername(account.username);
		user.setPhone(account.phone);
	}
}
