/*
 * Checks the recent-calls tab in its two modes. The system mode reads CallLogProvider, shows one
 * row per number with its location, and deletes a number from the long-press menu. The app mode
 * fetches bills from the server into the local table, pages them 30 at a time and, after a new
 * call, fetches only the new bill. Each test starts with empty provider rows and no login, and
 * waits on the adapter type as well as the row count, because the list can show either adapter.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.ui.adapter.LocalRecentAdapter;
import cn.ralrinia.ui.adapter.TabRecentAdapter;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.PhoneContacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 通话记录页（J15）：系统通话记录一号码一行、长按菜单删除；本应用通话记录取自服务器、归属地、分页、新话单补进 */
@RunWith(RobolectricTestRunner.class)
public class TabRecentTest extends CenterLoggedIn {

	/** 系统通话记录的替身：name, number, date, type，新的在前 */
	public static class CallLogProvider extends ContentProvider {
		/**
		 * Static so the test and the provider instance Robolectric creates share the same rows.
		 */
		static final List<Object[]> rows = new ArrayList<Object[]>();

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Ignores projection, selection and sort, always returning five columns with the list
			// index as _id in insertion order, so tests add rows newest first.
			MatrixCursor c = new MatrixCursor(new String[] { "_id", "name", "number", "date", "type" });
			for (int i = 0; i < rows.size(); i++) {
				Object[] r = rows.get(i);
				c.addRow(new Object[] { i, r[0], r[1], r[2], r[3] });
			}
			return c;
		}

		/**
		 * Removes every row whose number equals the first selection argument and returns how many
		 * were removed; the selection text is not read, so the screen must pass the number as
		 * args[0].
		 */
		public int delete(Uri uri, String selection, String[] args) {
			int n = 0;
			for (Iterator<Object[]> it = rows.iterator(); it.hasNext();) {
				if (it.next()[1].equals(args[0])) {
					it.remove();
					n++;
				}
			}
			return n;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Override protected boolean logsInFirst() { return false; }

	@Before
	public void emptyCallLog() {
		// Rows are static, so they are cleared before each test, and the provider is registered
		// again under the call log authority.
		CallLogProvider.rows.clear();
		Robolectric.buildContentProvider(CallLogProvider.class).create(CallLog.AUTHORITY);
	}

	/**
	 * Gives -1 while the list has no adapter, so waits can poll before the screen has loaded.
	 */
	static int count(ListView list) {
		ListAdapter a = list.getAdapter();
		return a == null ? -1 : a.getCount();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void allCallsOneRowANumberAndDeleteFromMenu() throws Exception {
		long now = System.currentTimeMillis();
		// Three calls, newest first; 13800138000 appears twice, so the screen must show two rows.
		CallLogProvider.rows.add(new Object[] { null, "13800138000", String.valueOf(now - 60000), 1 });
		CallLogProvider.rows.add(new Object[] { null, "13916123456", String.valueOf(now - 120000), 3 });
		CallLogProvider.rows.add(new Object[] { null, "13800138000", String.valueOf(now - 180000), 2 });

		TabRecent recent = Robolectric.buildActivity(TabRecent.class).setup().get();
		final ListView list = (ListView) recent.findViewById(R.id.listViewRecent);
		waitFor(() -> list.getAdapter() instanceof LocalRecentAdapter && count(list) == 2);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("13800138000", text(first, R.id.dial_history_number));
		// The location is derived from the number.
		assertEquals("北京", text(first, R.id.dial_history_location));
		assertEquals("13916123456", text(list.getAdapter().getView(1, null, list), R.id.dial_history_number));

		// 长按第二行，菜单里选“删除”，确认
		View second = list.getAdapter().getView(1, null, list);
		// 长按被消费：不再同时当作点击去呼叫
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, second, 1, 1));
		PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView menu = (ListView) popup.getContentView().findViewById(R.id.PopupList);
		// Entry 3 of the popup menu deletes; the confirmation dialog follows.
		menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 3);
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

		waitFor(() -> list.getAdapter() instanceof LocalRecentAdapter && count(list) == 1);
		assertEquals("13800138000", text(list.getAdapter().getView(0, null, list), R.id.dial_history_number));
		// Only 13916123456 was removed: 3 rows minus 1 leaves 2, both for 13800138000.
		assertEquals(2, CallLogProvider.rows.size());
	}

	@Test
	public void appCallsFromServerWithCityAndPaged() throws Exception {
		// 31 server bills dated newest first; i = 30 is the oldest and the only one for
		// 13916123456.
		for (int i = 0; i < 31; i++) {
			CallLogItem item = new CallLogItem();
			item.setServerId(i + 1);
			item.setCallNumber(i == 30 ? "13916123456" : "13800138000");
			item.setDate(String.format("2013-05-%02d 12:30:00.0", 31 - i));
			item.setCostPoint("150");
			item.setBillSec("60");
			account.bills.add(item);
		}

		ActivityController<TabRecent> tab = Robolectric.buildActivity(TabRecent.class).setup();
		TabRecent recent = tab.get();
		final ListView list = (ListView) recent.findViewById(R.id.listViewRecent);
		// Switches to the app's own call log.
		recent.findViewById(R.id.rb_ralrinia_calllogs).performClick();
		// 本地表为空：从服务器取话单，第一页30条
		waitFor(() -> count(list) == 30);
		assertTrue(list.getAdapter() instanceof TabRecentAdapter);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("13800138000", text(first, R.id.name));
		assertEquals("北京", text(first, R.id.address));
		// A cost of 150 shows as 1.5.
		assertEquals("1.5元", text(first, R.id.cost_point));

		// 滚到底部附近，读下一页
		list.setSelection(29);
		// Selecting row 29 of 30 makes the list load the next page, which adds the last bill.
		waitFor(() -> count(list) == 31);
		assertEquals("上海", text(list.getAdapter().getView(30, null, list), R.id.address));

		// 打一个回拨，回到本页：只取上次以来的话单，旧的留着，新的只一条
		tab.pause();
		// The number is passed with a prefix, spaces and dashes; the bill is later checked under
		// 13910124455.
		ContactsUtils.makeCall(recent, "+86 139-1012-4455", "Orla Byrne");
		Intent call = Shadows.shadowOf(recent).getNextStartedActivity();
		// Running the call screen makes the server add a bill.
		Robolectric.buildActivity(OutGoingCallProgressBarStyle.class, call).setup();
		waitFor(() -> account.bills.size() == 32);
		tab.resume();
		// After resume, the new bill is first in the list.
		waitFor(() -> "13910124455".equals(((CallLogItem) recent.lists.get(0)).getCallNumber()));
		DBAdapter db = new DBAdapter(recent);
		db.open();
		// The 31 older bills are kept and 1 new one is added, making 32, with only one for the new
		// number.
		assertEquals(32, db.queryCallLogs(null, null, null).size());
		assertEquals(1, db.queryCallLogs("13910124455", null, null).size());
		db.close();

		// 名字、归属地在页面自己的线程上补齐（每条200毫秒）；等它查完，免得它在下一个测试的数据库目录里建出空的 location.db
		waitFor(() -> {
			for (Object item : recent.lists)
				if (((CallLogItem) item).getLocation() == null)
					return false;
			return true;
		});
	}

	@Test
	public void aNamedCallRowKeepsItsContactsId() throws Exception {
		// add returns the new contact's id.
		long id = PhoneContacts.install().add("张三", "ZHANG SAN", "13800138000");
		CallLogProvider.rows.add(new Object[] { "张三", "13800138000", String.valueOf(System.currentTimeMillis() - 60000), 1 });
		TabRecent recent = Robolectric.buildActivity(TabRecent.class).setup().get();
		final ListView list = (ListView) recent.findViewById(R.id.listViewRecent);
		waitFor(() -> list.getAdapter() instanceof LocalRecentAdapter && count(list) == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("张三", text(row, R.id.dial_history_number));
		// The row's ViewHolder keeps the contact id from the contacts source.
		assertEquals(String.valueOf(id), ((LocalRecentAdapter.ViewHolder) row.getTag()).contactID);
	}
}
