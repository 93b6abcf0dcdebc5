package cn.ralrinia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.ralrinia.models.OnlineUser;
import cn.ralrinia.ui.CenterLoggedIn;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.PhoneContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** 服务运行时把联系人的号码交给服务器，记下哪些号码有帐号（findOnlineUser，联系人详情据此隐藏邀请） */
@RunWith(RobolectricTestRunner.class)
public class RalriNiaServiceTest extends CenterLoggedIn {
	/**
	 * There is no session at start, so the service's first server call must log in with the stored
	 * account.
	 */
	@Override protected boolean logsInFirst() { return false; }

	@Test
	public void storesWhichContactNumbersHaveAccounts() throws Exception {
		server.state.addAccount("13800138000", "654321");
		PhoneContacts contacts = PhoneContacts.install();
		// This contact is stored with +86 and dashes. The assertion on 13800138000 below shows it
		// is still matched to the bare account number.
		contacts.add("张三", "zhang san", "+86 138-0013-8000");
		contacts.add("李四", "li si", "13512345678");

		ServiceController<RalriNiaService> service = Robolectric.buildService(RalriNiaService.class).create();
		DBAdapter db = new DBAdapter(ctx);
		db.open();
		// The service works asynchronously, so the test polls until the row appears instead of
		// asserting straight after create.
		waitFor(() -> db.findOnlineUser("13800138000") != null);
		assertEquals("13800138000", db.findOnlineUser("13800138000").getUsername());
		// This contact has no account, so no row is stored for it.
		assertNull(db.findOnlineUser("13512345678"));
		db.close();
		service.destroy();
		assertTrue(!RalriNiaService.isServiceStarted(ctx));
	}

	@Test
	public void userListSkipsTheLineBreaksBetweenUsers() {
		List users = OnlineUser.getUserList("<users>\n  <user phone=\"13800138000\" username=\"u1\" isonline=\"true\"/>\n</users>");
		assertEquals(1, users.size());
		assertEquals("13800138000", ((OnlineUser) users.get(0)).getPhone());
	}
}
