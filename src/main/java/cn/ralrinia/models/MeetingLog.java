/*
 * Holds one meeting record (time, name, type, duration and its member list) and moves it to and
 * from database rows. getContentValues writes the time as a GMT string and the members as the text
 * of a JSON array. The two loaders read rows through DBAdapter and rebuild each record with
 * Date(String) and MeetingMembers.fromJSON, so the write and read encodings must stay matched.
 * getMemberNames turns the member list into one display string.
 */
package cn.ralrinia.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import cn.ralrinia.utils.DBAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeetingLog {
	/**
	 * Values for the type field; the constructor starts every record as TYPE_HOLD.
	 */
	public static final int TYPE_HOLD = 1;
	public static final int TYPE_INVITED = 2;
	public static final int TYPE_MISS = 3;

	/**
	 * Column names shared by getContentValues and the cursor readers below; FIELD_LOGID is the
	 * standard Android _ID column.
	 */
	public static String FIELD_LOGID = BaseColumns._ID;
	public static String FIELD_DATETIME = "datetime";
	public static String FIELD_NAME = "name";
	public static String FIELD_JSON_MEMBERS = "members";
	public static String FIELD_TYPE = "type";
	public static String FIELD_DURATION = "duration";

	private Date datetime;
	private int logID;
	private String name;
	private MeetingMembers members;
	private int type;
	private long duration;

	public MeetingLog() {
		// logID stays -1 until a row sets it, so getLogFromDB also returns -1 when no row matches.
		logID = -1;
		datetime = new Date();
		name = "新房间";
		members = new MeetingMembers();
		type = TYPE_HOLD;
	}

	/**
	 * Reads only the first row of the cursor. If there is no row, or any step throws, the
	 * exception is printed and the constructor's default record comes back with logID -1. If the
	 * throw happens partway through a row, the record may be partly filled.
	 */
	public static MeetingLog getLogFromDB(Context context, int logid) {
		MeetingLog meetingLog = new MeetingLog();
		try {
			DBAdapter dbAdapter = new DBAdapter(context);
			dbAdapter.open();
			Cursor cursor = dbAdapter.queryMeetingLog(logid);
			int datetime_index = cursor.getColumnIndex(FIELD_DATETIME);
			int logid_index = cursor.getColumnIndex(FIELD_LOGID);
			int name_index = cursor.getColumnIndex(FIELD_NAME);
			int type_index = cursor.getColumnIndex(FIELD_TYPE);
			int members_index = cursor.getColumnIndex(FIELD_JSON_MEMBERS);
			if (cursor.moveToNext()) {

				// Parses the text that toGMTString produced in getContentValues.
				meetingLog.setDatetime(new Date(cursor.getString(datetime_index)));
				meetingLog.setLogID(cursor.getInt(logid_index));
				meetingLog.setName(cursor.getString(name_index));
				meetingLog.setType(cursor.getInt(type_index));
				meetingLog.setMembers(MeetingMembers.fromJSON(cursor.getString(members_index)));
			}
			cursor.close();
			dbAdapter.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return meetingLog;
	}

	/**
	 * Builds one record per cursor row, in query order. A throw while reading stops the loop and
	 * returns the records built so far. The adapter is opened before the try and closed after it,
	 * so it is closed on both paths.
	 */
	public static List getLogsFromDB(Context context, String where_clause) {
		List meetingLogs = new ArrayList();
		DBAdapter dbAdapter = new DBAdapter(context);
		dbAdapter.open();
		try {
			Cursor cursor = dbAdapter.queryMeetingLogs(where_clause);
			int datetime_index = cursor.getColumnIndex(FIELD_DATETIME);
			int logid_index = cursor.getColumnIndex(FIELD_LOGID);
			int name_index = cursor.getColumnIndex(FIELD_NAME);
			int type_index = cursor.getColumnIndex(FIELD_TYPE);
			int duration_index = cursor.getColumnIndex(FIELD_DURATION);
			int members_index = cursor.getColumnIndex(FIELD_JSON_MEMBERS);
			while (cursor.moveToNext()) {
				MeetingLog meetingLog = new MeetingLog();
				meetingLog.setDatetime(new Date(cursor.getString(datetime_index)));
				meetingLog.setLogID(cursor.getInt(logid_index));
				meetingLog.setName(cursor.getString(name_index));
				meetingLog.setType(cursor.getInt(type_index));
				meetingLog.setMembers(MeetingMembers.fromJSON(cursor.getString(members_index)));
				meetingLog.setDuration(cursor.getLong(duration_index));
				meetingLogs.add(meetingLog);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		dbAdapter.close();
		return meetingLogs;
	}

	/**
	 * The log ID is not put, so the values carry only the data columns. Members are stored as the
	 * string form of their JSON array.
	 */
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		String members_json = members.toJSON().toString();
		values.put(FIELD_DATETIME, datetime.toGMTString());
		values.put(FIELD_NAME, name);
		values.put(FIELD_JSON_MEMBERS, members_json);
		values.put(FIELD_TYPE, type);
		values.put(FIELD_DURATION, duration);
		return values;
	}

	public Date getDatetime() {
		return datetime;
	}

	public long getDuration() {
		return duration;
	}

	public int getLogID() {
		return logID;
	}

	/**
	 * Uses each member's local name when it is non-empty, otherwise the nickname, and follows each
	 * name with 、. The final one-character separator is then deleted. Example: local names Ann and
	 * empty, with nickname Bo on the second member, give Ann、Bo. An empty member list gives an
	 * empty string.
	 */
	public String getMemberNames() {
		StringBuilder sb = new StringBuilder();
		for (MeetingMember member : (Iterable<MeetingMember>) members) {
			String name = member.getLocalName();
			if (name!=null&&name.length() > 0) {
				sb.append(name).append("、");
			} else {
				name = member.getNickName();
				sb.append(name).append("、");
			}
		}
		if (sb.length() > 0) {
			sb.delete(sb.length() - 1, sb.length());
		}
		return sb.toString();
	}

	public MeetingMembers getMembers() {
		return members;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return new MeetingMember().getPhone();
	}

	public int getState() {
		return new MeetingMember().getState();
	}

	public int getType() {
		return type;
	}

	public void setDatetime(Date datetime) {
		this.datetime = datetime;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setLogID(int logID) {
		this.logID = logID;
	}

	public void setMembers(MeetingMembers members) {
		this.members = members;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

}
