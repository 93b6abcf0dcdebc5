/*
 * Checks the call detail screen for one number. Calls are written into the local table through
 * DBAdapter before the screen opens; the screen lists only this number's calls, newest first, with
 * cost and duration, and its invite button sends an SMS after confirmation and makes the server
 * record the invite.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.utils.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

/** 通话详情（J16）：这个号码的本应用通话、号码类型、短信邀请 */
@RunWith(RobolectricTestRunner.class)
public class RecentDetailTest extends CenterLoggedIn {
	@Override protected boolean logsInFirst() { return false; }

	/**
	 * Writes one call record into the app's local call table; billing seconds are always 75.
	 */
	static void insert(DBAdapter db, int id, String number, String date, String cost) {
		CallLogItem item = new CallLogItem();
		item.setServerId(id);
		item.setCallNumber(number);
		item.setDate(date);
		item.setCostPoint(cost);
		item.setBillSec("75");
		db.insert(item);
	}

	@Test
	public void showsThisNumbersCallsAndSendsInvite() throws Exception {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		// Three calls, two of them to 13800138000; the other number's call must not appear in this
		// number's detail.
		insert(db, 1, "13800138000", "2013-05-02 09:15:00.0", "0");
		insert(db, 2, "13916123456", "2013-05-03 10:00:00.0", "100");
		insert(db, 3, "13800138000", "2013-05-04 18:40:00.0", "250");
		db.close();

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecentDetail.class);
		// The name equals the number, meaning no contact name, so the screen shows its
		// unknown-caller label.
		intent.putExtra("name", "13800138000");
		intent.putExtra("phone_number", "13800138000");
		RecentDetail detail = Robolectric.buildActivity(RecentDetail.class, intent).setup().get();

		assertEquals("陌生人", ((TextView) detail.findViewById(R.id.conterNameText_details)).getText().toString());
		assertEquals("手机号码", ((TextView) detail.findViewById(R.id.phoneTypeText_details)).getText().toString());
		ListView calls = (ListView) detail.findViewById(R.id.calllogListview_details);
		// Two rows: only ids 1 and 3 match the number.
		assertEquals(2, calls.getAdapter().getCount());
		View newest = calls.getAdapter().getView(0, null, calls);
		// Newest first: id 3 with cost 250 shows 2.5, the cost divided by 100, and its 75 seconds
		// show as 1 minute 15 seconds.
		assertEquals("2.5元", ((TextView) newest.findViewById(R.id.item_cost_point)).getText().toString());
		assertEquals("1分15秒/", ((TextView) newest.findViewById(R.id.item_cost_point2)).getText().toString());
		View older = calls.getAdapter().getView(1, null, calls);
		// A cost of 0 shows the not-connected label.
		assertEquals("未接通", ((TextView) older.findViewById(R.id.item_cost_point3)).getText().toString());

		// 邀请：确认后发出短信，没有存下载链接时带上R.string.invite_uri；服务器记下邀请
		View invite = detail.findViewById(R.id.invite);
		assertEquals(View.VISIBLE, invite.getVisibility());
		invite.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		ShadowLooper.idleMainLooper();
		ShadowSmsManager.TextSmsParams sms = Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13800138000", sms.getDestinationAddress());
		// The text ends with ":" and the invite_uri string.
		assertTrue(sms.getText().endsWith(":" + detail.getString(R.string.invite_uri)));
		waitFor(() -> !server.state.invites.isEmpty());
		// Index 1 of a recorded invite is the invited number.
		assertEquals("13800138000", server.state.invites.get(0)[1]);
	}
}
