/*
 * Wraps the app's own SQLite database, which has three tables: call-log rows keyed by the server's
 * log id, online users keyed by phone, and notifications keyed by server id. Callers construct the
 * adapter, call open() before any query or transaction method because db stays null until then,
 * and call close() when done. Every read copies the cursor rows into model objects and closes the
 * cursor. Writes rely on the UNIQUE columns to replace or ignore duplicates, and the transaction
 * methods pass straight through so that several inserts can be grouped.
 */
package cn.ralrinia.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.models.OnlineUser;
import cn.ralrinia.models.notify.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用自己的数据库：本应用的通话记录、在线用户、系统消息
 */
public class DBAdapter {

	private static final String DATABASE_NAME = "ralrinia.db";
	/**
	 * onUpgrade does nothing, so raising this number on its own leaves the existing tables as they
	 * are.
	 */
	private static final int DATABASE_VERSION = 1;

	private static final String TABLE_CALLLOG = "call_log";
	private static final String TABLE_ONLINE_USER = "online_user";
	private static final String TABLE_NOTIFICATION = "notification";

	private final DatabaseHelper helper;
	/**
	 * Null until open() runs; every query and transaction method uses it directly.
	 */
	private SQLiteDatabase db;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/** 服务和界面可能同时第一次打开数据库，后建表的一方会看到表已在 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// The UNIQUE log-id column is what lets insert() replace an older copy of the same
			// server record instead of adding a second row.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CALLLOG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ CallLogItem.FIELD_LOGID + " INTEGER UNIQUE, " + CallLogItem.FIELD_CALLNUMBER + " TEXT, "
					+ CallLogItem.FIELD_DATE + " TEXT, " + CallLogItem.FIELD_COSTPOINT + " TEXT, "
					+ CallLogItem.FIELD_BILLSEC + " TEXT)");
			// Phone is UNIQUE, so saveOnlineUser keeps exactly one row per number.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ONLINE_USER + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ OnlineUser.FIELD_PHONE + " TEXT UNIQUE, " + OnlineUser.FIELD_SIPID + " INTEGER, "
					+ OnlineUser.FIELD_USERNAME + " TEXT, " + OnlineUser.FIELD_ONLINE + " INTEGER, "
					+ OnlineUser.FIELD_SIPSERVER + " TEXT, " + OnlineUser.FIELD_NETWORK + " INTEGER)");
			// The UNIQUE server-id column lets insertNotification drop messages that are already
			// stored.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION + " (" + Notification.FIELD_ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + Notification.FIELD_SERVER_ID + " INTEGER UNIQUE, "
					+ Notification.FIELD_FUNCTION + " INTEGER, " + Notification.FIELD_DATE + " INTEGER, "
					+ Notification.FIELD_CONTENT + " TEXT, " + Notification.FIELD_TITLE + " TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DBAdapter(Context context) {
		helper = new DatabaseHelper(context);
	}

	public void open() {
		// On first use, getWritableDatabase creates the tables through onCreate.
		db = helper.getWritableDatabase();
	}

	public void close() {
		// Closes the helper's database; any later query needs open() to be called again first.
		helper.close();
	}

	/**
	 * Must be paired with endTransaction, usually in a finally block; the changes are committed
	 * only if setTransactionSuccessful is called in between.
	 */
	public void beginTransaction() {
		db.beginTransaction();
	}

	public void setTransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	public void endTransaction() {
		db.endTransaction();
	}

	/**
	 * 通话记录，最新的在前；number为null时查全部，count为null时不分页
	 */
	public List queryCallLogs(String number, Integer offset, Integer count) {
		List list = new ArrayList();
		// Builds the LIMIT clause as offset,count: an offset of 20 and a count of 10 give 20,10,
		// which is rows 21 to 30; a null offset counts as 0, and a null count drops the limit even
		// when an offset is given.
		String limit = count == null ? null : (offset == null ? 0 : offset) + "," + count;
		// Dates are TEXT and sort as strings; _id orders rows that have the same date.
		Cursor cursor = db.query(TABLE_CALLLOG, null,
				number == null ? null : CallLogItem.FIELD_CALLNUMBER + "=?",
				number == null ? null : new String[] { number }, null, null,
				CallLogItem.FIELD_DATE + " DESC, _id", limit);
		while (cursor.moveToNext()) {
			CallLogItem item = new CallLogItem();
			// Column indexes are looked up by name, so the order of the table's columns does not
			// matter.
			item.setServerId(cursor.getInt(cursor.getColumnIndex(CallLogItem.FIELD_LOGID)));
			item.setCallNumber(cursor.getString(cursor.getColumnIndex(CallLogItem.FIELD_CALLNUMBER)));
			item.setDate(cursor.getString(cursor.getColumnIndex(CallLogItem.FIELD_DATE)));
			item.setCostPoint(cursor.getString(cursor.getColumnIndex(CallLogItem.FIELD_COSTPOINT)));
			item.setBillSec(cursor.getString(cursor.getColumnIndex(CallLogItem.FIELD_BILLSEC)));
			list.add(item);
		}
		cursor.close();
		return list;
	}

	/**
	 * 服务器的记录ID相同的旧记录被替换
	 */
	public long insert(CallLogItem item) {
		// A row with the same log id is replaced as a whole; the return value is the row id, or -1
		// on failure.
		return db.insertWithOnConflict(TABLE_CALLLOG, null, item.getContentValues(),
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * @return 删除的记录数
	 */
	public int deleteByNumber(String number) {
		return db.delete(TABLE_CALLLOG, CallLogItem.FIELD_CALLNUMBER + "=?", new String[] { number });
	}

	/**
	 * 号码对应的在线用户，没有返回null
	 */
	public OnlineUser findOnlineUser(String number) {
		OnlineUser user = null;
		Cursor cursor = db.query(TABLE_ONLINE_USER, null, OnlineUser.FIELD_PHONE + "=?",
				new String[] { number }, null, null, null);
		// Phone is UNIQUE, so at most one row can match; when moveToFirst is false, null is
		// returned.
		if (cursor.moveToFirst()) {
			user = new OnlineUser();
			user.setPhone(cursor.getString(cursor.getColumnIndex(OnlineUser.FIELD_PHONE)));
			user.setSipid(cursor.getLong(cursor.getColumnIndex(OnlineUser.FIELD_SIPID)));
			user.setUsername(cursor.getString(cursor.getColumnIndex(OnlineUser.FIELD_USERNAME)));
			user.setSipServer(cursor.getString(cursor.getColumnIndex(OnlineUser.FIELD_SIPSERVER)));
			user.setNetwork(cursor.getInt(cursor.getColumnIndex(OnlineUser.FIELD_NETWORK)));
		}
		cursor.close();
		return user;
	}

	/**
	 * 同一号码的旧记录被替换
	 */
	public long saveOnlineUser(OnlineUser user) {
		// A second save for the same phone replaces the earlier row as a whole.
		return db.insertWithOnConflict(TABLE_ONLINE_USER, null, user.getContentValues(),
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * 系统消息，按时间先后；type为-1时查全部
	 */
	public List<Notification> getNotifications(Short type) {
		List<Notification> list = new ArrayList<Notification>();
		// Ordered by date and then by local id, oldest first; type is passed as text, and SQLite
		// compares it with the INTEGER column by applying the column's affinity.
		Cursor cursor = db.query(TABLE_NOTIFICATION, null,
				type == -1 ? null : Notification.FIELD_FUNCTION + "=?",
				type == -1 ? null : new String[] { String.valueOf(type) }, null, null,
				Notification.FIELD_DATE + ", " + Notification.FIELD_ID);
		while (cursor.moveToNext()) {
			Notification n = new Notification();
			n.setServerId(cursor.getInt(cursor.getColumnIndex(Notification.FIELD_SERVER_ID)));
			n.setFunction(cursor.getShort(cursor.getColumnIndex(Notification.FIELD_FUNCTION)));
			n.setSendTime(cursor.getLong(cursor.getColumnIndex(Notification.FIELD_DATE)));
			n.setContent(cursor.getString(cursor.getColumnIndex(Notification.FIELD_CONTENT)));
			n.setTitle(cursor.getString(cursor.getColumnIndex(Notification.FIELD_TITLE)));
			list.add(n);
		}
		cursor.close();
		return list;
	}

	/**
	 * 已存在的消息不再保存，返回-1
	 */
	public long insertNotification(Notification notification) {
		// An existing server id leaves the stored copy untouched, so a message that is sent again
		// never overwrites local data.
		return db.insertWithOnConflict(TABLE_NOTIFICATION, null, notification.getContentValues(),
				SQLiteDatabase.CONFLICT_IGNORE);
	}

	/**
	 * 已保存的最新消息的服务器ID，没有时为0
	 */
	public int getLastNotificationId() {
		// MAX over an empty table returns one row that holds NULL, and the cursor reads that back
		// as 0.
		Cursor cursor = db.rawQuery("SELECT MAX(" + Notification.FIELD_SERVER_ID + ") FROM "
				+ TABLE_NOTIFICATION, null);
		int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return id;
	}
}
