/*
 * Startup screen that decides where the user lands. onCreate reads the stored credentials from
 * PreferenceStore. It jumps straight to SipHome when the service is already running and the stored
 * keys are present. Otherwise it checks the network and either runs LoginTask in the background or
 * opens NavigationActivity for sign-up. LoginTask stores the credentials and, on success, forwards
 * them through goToSipHome. Every failure, and the back key, ends in quit, which opens
 * LoginActivity unless isLoginSuccess has already been set.
 */
package cn.ralrinia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.PublicApi;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.service.RalriNiaService;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.DES;

public class WelcomActivity extends TyActivity {
    static final String PREF_START_IMG_PATH="startImage";
	/**
	 * Set to true only by goToSipHome; quit reads it to choose between opening LoginActivity and
	 * simply finishing.
	 */
	boolean isLoginSuccess = false;
	boolean isShowGuide = false;
	boolean isMsgSend = false;

	
	
	
	/**
	 * AsyncTask parameters are all Strings, so the first-login flag travels as text and LoginTask
	 * parses it back with Boolean.parseBoolean.
	 */
	private void Login(String username, String password, boolean isfirst) {

		new LoginTask().execute(username, password, String.valueOf(isfirst));
	}
	
	/**
	 * Launched with request code 0; whatever NavigationActivity returns is handled in
	 * onActivityResult.
	 */
	private void Signup(){
		PreferenceStore ps = new PreferenceStore(this);
		ps.putBoolean("show", true);
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(this, NavigationActivity.class);
		startActivityForResult(intent, 0);
	}

	private void goToLoginActivity()
	{
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		startActivity(intent);
	}

	/**
	 * isLoginSuccess is set before finish and quit, so quit takes its finish branch instead of
	 * opening LoginActivity on top of SipHome.
	 */
	final void goToSipHome(Intent intent) {
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(this, SipHome.class);
		startActivity(intent);
		isLoginSuccess = true;
		finish();
		quit();
	}

	@Override

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful registration logs in with the returned credentials as a first login and
		// returns early, so this activity stays alive until LoginTask delivers its result; any
		// other OK result opens SignUpAutoActivity, and a non-OK result just finishes.
		if (resultCode == Activity.RESULT_OK) {
			boolean isRegister = data.getBooleanExtra("result", false);
			if (isRegister) {
				Login(data.getStringExtra("username"), data.getStringExtra("password"), true);
				return;
			} else {
				startActivity(new Intent(this, SignUpAutoActivity.class));
			}
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		quit();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceStore ps = new PreferenceStore(this);
        String username;
        String password;
        // DES is initialised before the stored values are read back, and only when the "u5l48d3"
        // entry exists.
        if(ps.contains("u5l48d3"))
        	DES.init(this);
        username = ps.getString("a58j6so", true);
		password = ps.getString("u5l48d3", true);
		
		if(username!=null && username.length()>25){// stored username too long: reset stored data
			// Blanking both values makes every later check treat the user as having no stored
			// credentials.
			username = "";
	    	password = ""; 
			ps.clear();
			DES.init(this);
		   	Signup();
		}
	    
		// Fast path with no network round trip: the service must be running, a non-empty password
		// must be stored and the "f5g5s3f" key must exist.
		if (RalriNiaService.isServiceStarted(this) && password != null && password.length() > 0 && ps.contains("f5g5s3f")) {
			goToSipHome(new Intent());
			return;
		} else {
			ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo net = cm.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, so a null result counts
			// as unavailable.
			boolean isAvailable = (net != null && net.isAvailable());
			if (isAvailable) {
				if(password!=null && password.length()>0 && username!=null && username.length()>0)
					Login(username, password, false);
				else	
					Signup();
			} else {
				Toast.makeText(this, "网络异常", Toast.LENGTH_LONG).show();
				Common.showMessage("网络异常", this);
				// isLoginSuccess is still false here, so quit opens LoginActivity.
				quit();
			}
		}
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();		
	}

	public void quit() {
		if (!isLoginSuccess) {
			goToLoginActivity();
		} else
			finish();
	}

	/**
	 * Runs the login call off the UI thread and hands the result back to onPostExecute on the UI
	 * thread; values are username, password and the first-login flag, in that order.
	 */
	class LoginTask extends AsyncTask<String, Void, RequestResult>
	{
		boolean isFirstLogin = false;

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected RequestResult doInBackground(String... values)
		{
			PublicApi publicApi = new PublicApi();
			DES.init(WelcomActivity.this);
	    	RequestResult result = publicApi.login(values[0], values[1], false);
			PreferenceStore ps = new PreferenceStore(WelcomActivity.this);
			// The credentials are saved before the result is checked, so they are stored even when
			// the login fails.
			ps.putString("a58j6so", values[0], true);
			ps.putString("u5l48d3", values[1], true);
			// The credentials are copied into the result so onPostExecute can read them without
			// touching the parameter array.
			result.put("password", values[1]);
			result.put("username", values[0]);
			// Written in doInBackground and read in onPostExecute, which always runs afterwards.
			isFirstLogin = Boolean.parseBoolean(values[2]);
	    	return result;
		}
		
		@Override
		protected void onPostExecute(RequestResult result)
		{
			try {
				if(result.isCorrect())
				{
					Intent intent = new Intent();
					intent.putExtra("username", result.getString("username"));
					intent.putExtra("password", result.getString("password"));
					intent.putExtra("cv", result.toContentValues());
					try {
						if(isFirstLogin){
							// Only a first login, which comes from the registration path in
							// onActivityResult, asks SipHome to show the password.
							intent.putExtra("show_password", true);
						}
					}catch(Exception ex){
						ex.printStackTrace();
					}
					WelcomActivity.this.goToSipHome(intent);
					return;
				}
				else {
					Common.showMessage(result.getMsg(), WelcomActivity.this);
					WelcomActivity.this.isLoginSuccess = false;
					WelcomActivity.this.quit(); 
				}
		} catch (Exception e) {
			Toast.makeText(WelcomActivity.this, "网络异常", Toast.LENGTH_LONG).show();
			WelcomActivity.this.isLoginSuccess = false;
		}
		}
	}
}
