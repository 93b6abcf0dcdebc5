/*
 * Loads saved meeting favourites through DBAdapter and turns one back into ContentValues. The
 * member list is stored as a JSON string that MeetingMembers.fromJSON parses on the way in. Both
 * loaders open their own adapter, print any exception and return what was built so far.
 */
package cn.ralrinia.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.ralrinia.utils.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeetingFavourite {
	public static final String FIELD_DISCRIPTION = "discript";
	public static final String FIELD_ID = "_id";
	public static final String FIELD_JSON_MEMBERS = "members";
	public static final String FIELD_NAME = "name";
	/**
	 * Reads only the first matching row; with no row it returns a fresh object with id 0 and null
	 * name, description and members.
	 */
	public static MeetingFavourite getFavFromDB(Context context, int id) {
		MeetingFavourite fav = new MeetingFavourite();
		try {
			DBAdapter dba = new DBAdapter(context);
			dba.open();
			Cursor cs = dba.queryFavourite(id);
			int idColumn = cs.getColumnIndex(FIELD_ID);
			int nameColumn = cs.getColumnIndex(FIELD_NAME);
			int discribeColumn = cs.getColumnIndex(FIELD_DISCRIPTION);
			int memberColumn = cs.getColumnIndex(FIELD_JSON_MEMBERS);
			while (cs.moveToNext()) {
				fav.setID(cs.getInt(idColumn));
				fav.setName(cs.getString(nameColumn));
				fav.setDiscription(cs.getString(discribeColumn));
				fav.setMembers(MeetingMembers.fromJSON(cs.getString(memberColumn)));
				break;
			}
			cs.close();
			dba.close();
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return fav;
	}
	public static List getFavsFromDB(Context context, String order) {
		List favs = new ArrayList();
		try {
			DBAdapter dba = new DBAdapter(context);
			dba.open();
			Cursor cs = dba.queryFavourites(order);
			int idColumn = cs.getColumnIndex(FIELD_ID);
			int nameColumn = cs.getColumnIndex(FIELD_NAME);
			int discribeColumn = cs.getColumnIndex(FIELD_DISCRIPTION);
			int memberColumn = cs.getColumnIndex(FIELD_JSON_MEMBERS);
			MeetingFavourite fav;
			while (cs.moveToNext()) {
				fav = new MeetingFavourite();
				fav.setID(cs.getInt(idColumn));
				fav.setName(cs.getString(nameColumn));
				// The description column may be missing from the cursor, in which case
				// getColumnIndex returns -1 and the description stays null.
				if (discribeColumn != -1)
					fav.setDiscription(cs.getString(discribeColumn));
				fav.setMembers(MeetingMembers.fromJSON(cs.getString(memberColumn)));
				favs.add(fav);
			}
			cs.close();
			dba.close();
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return favs;
	}
	private String discription;
	private int id;
	private MeetingMembers members;

	private String name;

	/**
	 * The id is not written, and members must be set, since toJSON is called on it before anything
	 * else.
	 */
	public ContentValues getContentValues() {
		String memberStr = members.toJSON().toString();
		ContentValues data = new ContentValues();
		data.put(FIELD_NAME, name);
		data.put(FIELD_JSON_MEMBERS, memberStr);
		data.put(FIELD_DISCRIPTION, discription);
		return data;
	}

	public String getDiscription() {
		return discription;
	}

	public int getID() {
		return id;
	}
	/**
	 * Joins each member's local name, or its nickname when the local name is null or empty, with
	 * '、'. For a local name Ann and an empty local name with nickname Bo, it gives "Ann、Bo".
	 */
	public String getMemberNames() {
		StringBuilder sb = new StringBuilder();
		MeetingMember member;
		String localName;
		for (Object o : members) {
			member = (MeetingMember) o;
			localName = member.getLocalName();
			if (localName != null && localName.length() > 0)
				sb.append(localName).append('、');
			else
				sb.append(member.getNickName()).append('、');
		}
		// Every append ends with the separator, so removing the last character drops the trailing
		// one; no members yields an empty string.
		if (sb.length() > 0)
			sb.delete(sb.length() - 1, sb.length());
		return sb.toString();
	}
	public MeetingMembers getMembers() {
		return members;
	}
	public String getName() {
		return name;
	}

	public void setDiscription(String discription) {
		this.discription = discription;
	}
	public void setID(int id) {
		this.id = id;
	}
	public void setMembers(MeetingMembers members) {
		this.members = members;
	}

	public void setName(String name) {
		this.name = name;
	}

}
