/*
 * Runs DBAdapter on the app database file under Robolectric. Call logs come back newest first in
 * offset and limit pages, can be filtered or deleted by number, and survive a reopen that finds
 * the schema version reset. Notifications are stored once per server id, listed oldest first,
 * filtered by type, and report the latest id. setUp opens the adapter before each test and
 * tearDown closes it.
 */
package cn.ralrinia.utils;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.models.notify.Notification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 应用数据库：通话记录的分页、按号码查与删；系统消息的类型、去重、最新ID */
@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
	DBAdapter db;

	@Before
	public void setUp() {
		db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
	}

	@After
	public void tearDown() {
		db.close();
	}

	/**
	 * The server id and the day of month are the same value. The date string is "2013-05-DD
	 * 12:00:00.0", so sorting by date sorts by day.
	 */
	void call(String number, int day) {
		CallLogItem item = new CallLogItem();
		item.setServerId(day);
		item.setCallNumber(number);
		item.setDate(String.format("2013-05-%02d 12:00:00.0", day));
		item.setCostPoint("100");
		db.insert(item);
	}

	/**
	 * Characters 8 to 10 of the date are the day, so "2013-05-03 12:00:00.0" gives "03". The days
	 * are joined with single spaces.
	 */
	static String dates(List list) {
		String s = "";
		for (Object o : list) {
			s += ((CallLogItem) o).getDate().substring(8, 10) + " ";
		}
		return s.trim();
	}

	@Test
	public void callLogsPagedNewestFirstAndDeletedByNumber() {
		call("13800138000", 3);
		call("13916123456", 5);
		call("13800138000", 1);
		call("13800138000", 4);
		call("13916123456", 2);

		// The days were inserted as 3, 5, 1, 4, 2. Pages of two at offsets 0, 2 and 4 still read
		// 05 04 / 03 02 / 01, so the order comes from the date, not from insertion.
		assertEquals("05 04", dates(db.queryCallLogs(null, 0, 2)));
		assertEquals("03 02", dates(db.queryCallLogs(null, 2, 2)));
		assertEquals("01", dates(db.queryCallLogs(null, 4, 2)));
		// A number filter with null offset and limit returns every row of that number, again
		// newest first.
		assertEquals("04 03 01", dates(db.queryCallLogs("13800138000", null, null)));

		assertEquals(3, db.deleteByNumber("13800138000"));
		// The first delete returns the three rows it removed. The second returns 0 because none
		// are left.
		assertEquals(0, db.deleteByNumber("13800138000"));
		assertEquals("05 02", dates(db.queryCallLogs(null, 0, 30)));
	}

	/** 服务和界面可能同时第一次打开数据库：后一方读到的版本还是0，再建表时表已在，不能失败 */
	@Test
	public void firstOpenFindsTablesAlreadyMade() {
		call("13800138000", 1);
		db.close();
		SQLiteDatabase raw = SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("ralrinia.db").getPath(), null, 0);
		// Version 0 makes the next open run table creation again on tables that already hold a
		// row. The count of 1 shows the row survived.
		raw.setVersion(0);
		raw.close();
		db.open();
		assertEquals(1, db.queryCallLogs(null, null, null).size());
	}

	Notification notice(int serverId, int type, long time) {
		Notification n = new Notification();
		n.setServerId(serverId);
		n.setFunction((short) type);
		n.setSendTime(time);
		n.setContent("c" + serverId);
		return n;
	}

	@Test
	public void notificationsByTypeOnceEachOldestFirst() {
		// An empty notification table gives 0.
		assertEquals(0, db.getLastNotificationId());
		db.insertNotification(notice(2, Notification.FUNCTION_TOPUP_INFO, 2000));
		db.insertNotification(notice(1, Notification.FUNCTION_SYSTEM_BROADCAST, 1000));
		// The same server id again returns -1 and adds no row, so three notices remain.
		assertEquals(-1, db.insertNotification(notice(2, Notification.FUNCTION_TOPUP_INFO, 2000)));
		db.insertNotification(notice(3, Notification.FUNCTION_SYSTEM_BROADCAST, 3000));

		assertEquals(3, db.getLastNotificationId());
		// Type -1 means every type.
		List<Notification> all = db.getNotifications((short) -1);
		assertEquals(3, all.size());
		// "c1" comes first because its send time, 1000, is the oldest, even though it was inserted
		// second.
		assertEquals("c1", all.get(0).getContent());
		// notice() sets no title, so this title comes from the top-up type of server id 2.
		assertEquals("充值信息", all.get(1).getTitle());
		List<Notification> system = db.getNotifications(Notification.FUNCTION_SYSTEM_BROADCAST);
		assertEquals(2, system.size());
		// Of the two broadcasts, times 1000 and 3000, server id 3 is the newer and comes second.
		assertEquals(3, system.get(1).getServerId());
	}
}
