/*
 * Keeps process-wide static state: the application context set in onCreate, the home activity
 * registered by setHomeActivity, and a lazily loaded current User.
 */
package cn.ralrinia.models;

import android.app.Application;
import android.content.Context;

import cn.ralrinia.ui.SipHome;

public class App extends Application {
	static Context context;
	static SipHome homeActivity;
	static User user;

	public static Context getAppContext() {
		return App.context;
	}

	public static SipHome getHomeActivity() {
		return App.homeActivity;
	}

	/**
	 * Loads the user only once onCreate has stored a context; before that it returns what setUser
	 * stored, which may be null.
	 */
	public static User getCurrentUser() {
		if (user == null && context != null)
			user = User.getUserInstanse(context);
		return user;
	}

	/**
	 * Uses the caller's context, so it can load the user before onCreate runs.
	 */
	public static User getUser(Context context) {
		if (user == null)
			user = User.getUserInstanse(context);
		return user;
	}

	public static void setHomeActivity(SipHome homeActivity) {
		App.homeActivity = homeActivity;
	}

	public static void setUser(User user) {
		App.user = user;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this.getApplicationContext();
	}
}
