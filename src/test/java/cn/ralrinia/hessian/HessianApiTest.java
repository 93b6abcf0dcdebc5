/*
 * Calls PublicApi and UserApi over Hessian against the server run by AgainstStandInServer, whose
 * account and ctx fields the tests use. The tests share static state: the cookie in
 * RalriniaHessianFactory.cookieCache, the user held by App, and the PreferenceStore values. Each
 * test therefore sets up what it needs itself, by logging in, storing values or clearing the
 * cookie, rather than relying on what another test left behind.
 */
package cn.ralrinia.hessian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.models.App;
import cn.ralrinia.models.User;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.AgainstStandInServer;
import cn.ralrinia.ui.LoginActivity;
import cn.ralrinia.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;

/** PublicApi / UserApi 经 Hessian 对服务器替身：登录、会话 cookie、会话失效后重新登录、SIP 资料 */
@RunWith(RobolectricTestRunner.class)
public class HessianApiTest extends AgainstStandInServer {
	/**
	 * Every successful login in these tests uses this number, while another number gets 用户不存在.
	 */
	@Override protected String mobile() { return "13800138000"; }

	@Test
	public void loginFailsWithMessageThenGivesProfileAndKeepsCookie() {
		// Set before logging in so that the getBalance call at the end has a known value to check.
		account.balance = 1234;
		RequestResult wrong = new PublicApi().login("13800138000", "654321", false);
		assertFalse(wrong.isCorrect());
		assertEquals("密码错误", wrong.getMsg());
		// 带 flag 的失败登录打开登录屏（从应用 context，新任务），仍给出服务器的消息
		assertEquals("密码错误", new PublicApi().login("13800138000", "654321", true).getMsg());
		// getNextStartedActivity also removes the intent from the queue, so a later check sees
		// only activities started after this one.
		assertEquals(LoginActivity.class.getName(),
				Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertEquals("用户不存在", new PublicApi().login("13900000000", "123456", false).getMsg());

		RequestResult ok = new PublicApi().login("13800138000", "123456", false);
		assertTrue(ok.isCorrect());
		assertEquals("13800138000", ok.toContentValues().getAsString("phone"));
		// The session cookie is cached as text that starts with the JSESSIONID name.
		assertTrue(RalriniaHessianFactory.cookieCache.startsWith("JSESSIONID="));
		// 没存账号密码，无从重新登录：用户接口只能靠保存的 cookie 成功
		assertEquals(Integer.valueOf(1234), new UserApi().getBalance("13800138000").getInt("balance"));
	}

	@Test
	public void resultCopiesTheGivenMapAndForcedSipSyncReturnsTheServersProfile() {
		HashMap map = new HashMap();
		map.put("packname", "30元包月套餐");
		// A fresh result filled by putAll must return the map's values through getString.
		RequestResult copy = new RequestResult(false);
		copy.putAll(map);
		assertEquals("30元包月套餐", copy.getString("packname"));

		new PublicApi().login("13800138000", "123456", false);
		ContentValues cv = new ContentValues();
		cv.put("username", "13800138000");
		// Stores a minimal profile under f5g5s3f, with flag true, that holds only the username, so
		// getSipProfile(true) has to get everything else from the server.
		new PreferenceStore(ctx).putString("f5g5s3f", Common.toJson(cv), true);
		// 无网络：不起后台线程取 SIP 资料，只有强制同步去取
		Shadows.shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// App.setUser(null) drops the held user, so App.getUser(ctx) has to obtain a new one.
		User.getUserInstanse(null);
		App.setUser(null);
		// The server URI can only have come from the server, because the stored profile holds just
		// the username.
		assertEquals("sip:127.0.0.1:5060", App.getUser(ctx).getSipProfile(true).serverUri);
	}

	@Test
	public void userCallWithoutSessionLogsInAgainAndSucceeds() throws Exception {
		PreferenceStore ps = new PreferenceStore(ctx);
		// Stores the number and password under a58j6so and u5l48d3 for the client to log in again,
		// then clears the cookie so that the first call has no session.
		ps.putString("a58j6so", "13800138000", true);
		ps.putString("u5l48d3", "123456", true);
		RalriniaHessianFactory.clearCookieCache();

		// 重载的 getPackInfo(String)：服务器先答 4006，客户端重新登录后再调一次
		RequestResult r = new UserApi().getPackInfo("13800138000");
		// Code 1 comes from the repeated call; the earlier 4006 answer never reaches the caller.
		assertEquals(1, r.getCode());
		assertEquals("30元包月套餐", ((HashMap) ((List) r.getObj("packs")).get(0)).get("packname"));
		assertNotNull(RalriniaHessianFactory.cookieCache);
		// Logging in again also stores the profile under f5g5s3f as JSON, and reading it back
		// gives the username.
		assertEquals("13800138000", Common.jsonToContentValues(ps.getString("f5g5s3f", true)).getAsString("username"));
	}
}
