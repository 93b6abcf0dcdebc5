/*
 * Checks system messages. While RalriNiaService runs, messages added on the server are fetched and
 * counted in the notice_new preference. The messages screen is opened after the service and server
 * are stopped, so it lists only what was stored, newest first, and opening it resets the count.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.service.RalriNiaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** 系统消息（J28）：服务运行时取回服务器的消息，消息页新的在前 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest extends CenterLoggedIn {
	/**
	 * No login runs before this test.
	 */
	@Override protected boolean logsInFirst() { return false; }

	@Test
	public void serviceFetchesMessagesAndScreenShowsNewestFirst() throws Exception {
		PreferenceStore ps = new PreferenceStore(ctx);
		server.state.addNotification("春节活动", "充值送话费");
		// Added second, so it is the newest and must appear at the top.
		server.state.addNotification("系统维护", "今晚两点维护");

		ServiceController<RalriNiaService> service = Robolectric.buildService(RalriNiaService.class).create();
		assertTrue(RalriNiaService.isServiceStarted(ctx));
		// Waits until both messages have been counted as new.
		waitFor(() -> ps.getInt("notice_new") >= 2);
		service.destroy();
		// With both stopped, the screen can only show what was stored locally.
		server.stop();

		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
				new Intent(ctx, NotificationActivity.class)).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.system_msg_activity_listview);
		assertEquals(2, list.getAdapter().getCount());
		View top = list.getAdapter().getView(0, null, list);
		assertEquals("系统维护", ((TextView) top.findViewById(R.id.notice_title)).getText().toString());
		assertEquals("今晚两点维护", ((TextView) top.findViewById(R.id.notice_body)).getText().toString());
		// Opening the screen marks every message as read.
		assertEquals(0, (int) ps.getInt("notice_new"));
	}
}
