package cn.ralrinia.hessian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.AgainstStandInServer;
import cn.ralrinia.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** PublicApi / UserApi 经 Hessian 对服务器替身：登录、会话 cookie、会话失效后重新登录 */
@RunWith(RobolectricTestRunner.class)
public class HessianApiTest extends AgainstStandInServer {
	@Override protected String mobile() { return "13800138000"; }

	@Test
	public void loginFailsWithMessageThenGivesProfileAndKeepsCookie() {
		account.balance = 1234;
		RequestResult wrong = new PublicApi().login("13800138000", "654321", false);
		assertFalse(wrong.isCorrect());
		assertEquals("密码错误", wrong.getMsg());
		assertEquals("用户不存在", new PublicApi().login("13900000000", "123456", false).getMsg());

		RequestResult ok = new PublicApi().login("13800138000", "123456", false);
		assertTrue(ok.isCorrect());
		assertEquals("13800138000", ok.toContentValues().getAsString("phone"));
		assertTrue(RalriniaHessianFactory.cookieCache.startsWith("JSESSIONID="));
		// 没存账号密码，无从重新登录：用户接口只能靠保存的 cookie 成功
		assertEquals(Integer.valueOf(1234), new UserApi().getBalance("13800138000").getInt("balance"));
	}

	@Test
	public void userCallWithoutSessionLogsInAgainAndSucceeds() throws Exception {
		PreferenceStore ps = new PreferenceStore(ctx);
		ps.putString("a58j6so", "13800138000", true);
		ps.putString("u5l48d3", "123456", true);
		RalriniaHessianFactory.clearCookieCache();

		// 重载的 getPackInfo(String)：服务器先答 4006，客户端重新登录后再调一次
		RequestResult r = new UserApi().getPackInfo("13800138000");
		assertEquals(1, r.getCode());
		assertEquals("30元包月套餐", ((HashMap) ((List) r.getObj("packs")).get(0)).get("packname"));
		assertNotNull(RalriniaHessianFactory.cookieCache);
		assertEquals("13800138000", Common.jsonToContentValues(ps.getString("f5g5s3f", true)).getAsString("username"));
	}
}
