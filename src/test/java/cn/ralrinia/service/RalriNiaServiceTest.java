package cn.ralrinia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.ralrinia.models.App;
import cn.ralrinia.notice.ApiConfig;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.server.Account;
import cn.ralrinia.server.StandInServer;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.DES;
import cn.ralrinia.utils.PhoneContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** 服务运行时把联系人的号码交给服务器，记下哪些号码有帐号（findOnlineUser，联系人详情据此隐藏邀请） */
@RunWith(RobolectricTestRunner.class)
public class RalriNiaServiceTest {

	@Test
	public void storesWhichContactNumbersHaveAccounts() throws Exception {
		StandInServer server = StandInServer.start();
		ApiConfig.serverUrl = server.getUrl();
		Context ctx = RuntimeEnvironment.getApplication();
		DES.init(ctx);
		Account me = server.state.addAccount("13911112222", "123456");
		server.state.addAccount("13800138000", "654321");
		PreferenceStore ps = new PreferenceStore(ctx);
		ps.putString("a58j6so", me.username, true);
		ps.putString("u5l48d3", me.password, true);
		App.getUser(ctx).setUsername(me.username);
		PhoneContacts contacts = PhoneContacts.install();
		contacts.add("张三", "zhang san", "+86 138-0013-8000");
		contacts.add("李四", "li si", "13512345678");

		ServiceController<RalriNiaService> service = Robolectric.buildService(RalriNiaService.class).create();
		DBAdapter db = new DBAdapter(ctx);
		db.open();
		long end = System.currentTimeMillis() + 10000;
		while (db.findOnlineUser("13800138000") == null) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
		assertEquals("13800138000", db.findOnlineUser("13800138000").getUsername());
		assertNull(db.findOnlineUser("13512345678"));
		db.close();
		service.destroy();
		assertTrue(!RalriNiaService.isServiceStarted(ctx));
		server.stop();
	}
}
