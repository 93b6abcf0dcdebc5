/*
 * Runs auto-login on the welcome screen, login, password recovery, sign-up with a texted code and
 * one-key sign-up against a local server provided by AgainstStandInServer. The helpers wait for
 * the next started screen, read the latest dialog's message, type into fields and click with the
 * main looper idled afterwards. Server state such as sent codes, accounts and arrived texts is
 * read through server.state, and the preferences the screens write are read back through
 * PreferenceStore.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.SmsManager;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.AgainstStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** 欢迎页自动登录、登录、找回密码、验证码注册、一键注册（J2、J4–J7），对服务器替身 */
@RunWith(RobolectricTestRunner.class)
public class LoginSignUpTest extends AgainstStandInServer {
	/**
	 * The tests below treat 13800138000 as a registered account with password 123456 and
	 * 13900139000 as unknown, so this number and those expectations must change together.
	 */
	@Override protected String mobile() { return "13800138000"; }

	/** 等到该页面启动下一个页面 */
	static Intent next(Activity a) throws Exception {
		// getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
		// array the first time it is non-null; asking again later would return nothing.
		final Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null);
		return next[0];
	}

	/** 最近一个 MsgDialog 显示的消息（还没有时为 null） */
	static String dialogMessage() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Null at each step: no dialog yet, or a dialog without the message view, both give null.
		TextView msg = d == null ? null : (TextView) d.findViewById(R.id.message);
		return msg == null ? null : msg.getText().toString();
	}

	/**
	 * Only sets the text; nothing the text change posts is run here.
	 */
	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Runs the work the click posted to the main looper, so the toasts and dialogs it raises
		// at once are visible to the assertions.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void welcomeWithStoredAccountLogsInAndOpensSipHome() throws Exception {
		// Stores the mobile and password under the keys that the login test checks after a
		// successful login, so the welcome screen finds an account and logs in without input.
		PreferenceStore ps = new PreferenceStore(ctx);
		ps.putString("a58j6so", "13800138000", true);
		ps.putString("u5l48d3", "123456", true);
		Intent home = next(Robolectric.buildActivity(WelcomActivity.class).setup().get());
		assertEquals(SipHome.class.getName(), home.getComponent().getClassName());
		assertEquals("13800138000", home.getStringExtra("username"));
	}

	@Test
	public void welcomeWithoutAccountOpensGuideAndWithoutNetworkOpensLogin() throws Exception {
		// With no stored account the welcome screen opens the guide.
		Intent guide = next(Robolectric.buildActivity(WelcomActivity.class).setup().get());
		assertEquals(NavigationActivity.class.getName(), guide.getComponent().getClassName());

		// Removing the active network makes the next welcome screen open the login screen with a
		// network error dialog instead of the guide.
		Shadows.shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Intent login = next(Robolectric.buildActivity(WelcomActivity.class).setup().get());
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("网络异常", dialogMessage());
	}

	@Test
	public void loginWithRegisteredAccountRemembersItAndGoesOn() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.editUserName, "13800138000");
		type(login, R.id.editPassword, "123456");
		click(login, R.id.button);
		Intent guide = next(login);
		assertEquals(NavigationActivity.class.getName(), guide.getComponent().getClassName());
		// The guide gets is_login set, and the typed account and password are stored for the next
		// automatic login.
		assertTrue(guide.getBooleanExtra("is_login", false));
		PreferenceStore ps = new PreferenceStore(ctx);
		assertEquals("13800138000", ps.getString("a58j6so", true));
		assertEquals("123456", ps.getString("u5l48d3", true));
	}

	@Test
	public void loginRefusesEmptyFieldsAndShowsServersMessageForWrongPassword() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Both fields empty: refused locally with a toast.
		click(login, R.id.button);
		assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());

		type(login, R.id.editUserName, "13800138000");
		type(login, R.id.editPassword, "654321");
		click(login, R.id.button);
		// The dialog text comes from the server's answer.
		waitFor(() -> "密码错误".equals(dialogMessage()));
		assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void findPasswordAnswersForKnownAndUnknownMobile() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Asks for a known and then an unknown mobile through the same login screen.
		for (String mobile : new String[] { "13800138000", "13900139000" }) {
			click(login, R.id.forgotPsw);
			Dialog ask = ShadowDialog.getLatestDialog();
			((TextView) ask.findViewById(R.id.text_edit_content)).setText(mobile);
			ask.findViewById(R.id.positiveButton).performClick();
			// Waits for a dialog newer than the ask dialog that shows a message, so the second
			// round cannot read the first round's answer.
			waitFor(() -> ShadowDialog.getLatestDialog() != ask && dialogMessage() != null);
		}
		// 第二个号码没有账号：显示服务器的消息
		assertEquals("该手机号未注册", dialogMessage());
	}

	@Test
	public void signUpWithTheTextedCodeRegistersLogsInAndOpensSipHome() throws Exception {
		refuseNetworkOnMainThread();
		SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
		type(sign, R.id.phone, "13900139000");
		click(sign, R.id.obtaincode);
		// 等到这次请求的结果已显示，第二次点击的提示才是最后一条
		waitFor(() -> "获取验证码成功,请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
		// Reads the code the server sent to this number, so the test can type it.
		String code = server.state.sentCode("13900139000");
		click(sign, R.id.obtaincode);
		// A second request within a minute is refused locally with a toast.
		assertEquals("请不要在一分钟内重复获取", ShadowToast.getTextOfLatestToast());

		// Picks a code certain to be wrong: "111111" when the real code is "000000", otherwise
		// "000000".
		type(sign, R.id.editTextCode, code.equals("000000") ? "111111" : "000000");
		click(sign, R.id.signUser);
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

		type(sign, R.id.editTextCode, code);
		click(sign, R.id.signUser);
		Intent home = next(sign);
		assertEquals(SipHome.class.getName(), home.getComponent().getClassName());
		String password = server.state.account("13900139000").password;
		// Sign-up makes the server create a non-empty password, which the app keeps locally under
		// the same key that login uses.
		assertNotEquals("", password);
		assertEquals(password, new PreferenceStore(ctx).getString("u5l48d3", true));
	}

	@Test
	public void oneKeySignUpOpensSipHomeOnceTheServerHasTheSms() throws Exception {
		ShadowSmsManager sms = Shadows.shadowOf(SmsManager.getDefault());
		// Clears any earlier SMS so the wait below sees only the one this screen sends.
		sms.clearLastSentTextMessageParams();
		SignUpAutoActivity auto = Robolectric.buildActivity(SignUpAutoActivity.class).setup().get();
		click(auto, R.id.signup_new_onekey_button);
		waitFor(() -> sms.getLastSentTextMessageParams() != null);
		// 设备发出的短信到达服务器（此处没有短信网络，由测试扮演）
		assertNotNull(server.state.smsArrived("13700137000", sms.getLastSentTextMessageParams().getText()));
		Intent home = next(auto);
		assertEquals(SipHome.class.getName(), home.getComponent().getClassName());
		assertEquals("13700137000", home.getStringExtra("username"));
		// SipHome receives the username and the password the server created for that number.
		assertEquals(server.state.account("13700137000").password, home.getStringExtra("password"));
	}
}
