/*
 * Serves the ContactsContract URIs from an in-memory SQLite database so code that reads or writes
 * contacts can run under Robolectric. install() registers it, and add() and dataOf() let a test
 * seed and inspect rows directly. The phones view joins data rows to their raw contact; query()
 * reads it for both the phone list and phone lookup. insert() writes raw contacts and data rows
 * and copies a structured name onto its raw contact. Any other URI gets null from query and insert
 * and 0 from delete.
 */
package cn.ralrinia.utils;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract.RawContacts;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

/**
 * Test host for the phone's contacts (Robolectric has no contacts provider): raw contacts and their
 * data rows in SQLite, answering the URIs the app uses (phones, phone lookup, raw-contact and data
 * inserts and deletes). One raw contact is one contact here.
 */
public class PhoneContacts extends ContentProvider {
	/**
	 * Created in onCreate, so add() and dataOf() only work on an instance that install() has set
	 * up.
	 */
	SQLiteDatabase db;

	/** Registers a fresh, empty provider for ContactsContract.AUTHORITY. */
	public static PhoneContacts install() {
		// setupContentProvider builds the provider, calls its onCreate and registers it under the
		// authority. Each call therefore starts from empty tables.
		return Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
	}

	/** Adds a contact with its sort key and numbers (mobile type); returns its id. */
	public long add(String name, String sortKey, String... numbers) {
		ContentValues raw = new ContentValues();
		raw.put("display_name", name);
		raw.put("sort_key", sortKey);
		// _id is INTEGER PRIMARY KEY, so the returned rowid is the contact id, starting at 1.
		long id = db.insert("raw_contacts", null, raw);
		for (String n : numbers) {
			ContentValues v = new ContentValues();
			v.put("raw_contact_id", id);
			v.put("mimetype", Phone.CONTENT_ITEM_TYPE);
			v.put("data1", n);
			v.put("data2", Phone.TYPE_MOBILE);
			db.insert("data", null, v);
		}
		return id;
	}

	/** All data rows of the contact named so, as "mimetype=data1" strings. */
	public java.util.List<String> dataOf(String name) {
		java.util.List<String> out = new java.util.ArrayList<String>();
		// Rows come back in insertion order, name rows and phone rows mixed, for every raw contact
		// with that display name.
		Cursor c = db.rawQuery("SELECT d.mimetype, d.data1 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id"
				+ " WHERE r.display_name = ? ORDER BY d._id", new String[] { name });
		while (c.moveToNext())
			out.add(c.getString(0) + "=" + c.getString(1));
		c.close();
		return out;
	}

	@Override
	public boolean onCreate() {
		// A null path gives an in-memory database, which holds data only as long as this provider
		// does.
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, display_name TEXT, sort_key TEXT,"
				+ " starred INTEGER DEFAULT 0, account_type TEXT, account_name TEXT)");
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT)");
		// The view renames raw_contact_id to contact_id, which makes one raw contact one contact.
		// Only rows with the phone mimetype appear, so name rows never show up as numbers.
		db.execSQL("CREATE VIEW phones AS SELECT d._id AS _id, d.raw_contact_id AS contact_id, r.display_name AS display_name,"
				+ " d.data1 AS data1, d.data2 AS data2, r.sort_key AS sort_key, r.starred AS starred FROM data d"
				+ " JOIN raw_contacts r ON r._id = d.raw_contact_id WHERE d.mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		if (uri.equals(Phone.CONTENT_URI)) {
			// Projection, selection and order go to the view unchanged, so callers may only name
			// its columns: _id, contact_id, display_name, data1, data2, sort_key and starred.
			return db.query("phones", projection, selection, args, null, null, order);
		}
		// The filter URI carries the looked-up number as its last path segment, so a prefix match
		// is used instead of equals.
		if (uri.toString().startsWith(PhoneLookup.CONTENT_FILTER_URI.toString())) {
			MatrixCursor out = new MatrixCursor(projection);
			Cursor c = db.rawQuery("SELECT contact_id, display_name, data1 FROM phones", null);
			while (c.moveToNext()) {
				// PhoneNumberUtils.compare matches loosely, so differently written forms of one
				// number still match. The break returns at most one row, the first match in view
				// order.
				if (PhoneNumberUtils.compare(c.getString(2), uri.getLastPathSegment())) {
					Object[] row = new Object[projection.length];
					for (int i = 0; i < projection.length; i++)
						row[i] = projection[i].equals(PhoneLookup.DISPLAY_NAME) ? c.getString(1) : c.getString(0);
					out.addRow(row);
					break;
				}
			}
			c.close();
			return out;
		}
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (uri.equals(RawContacts.CONTENT_URI)) {
			// The display_name null-column hack lets an empty ContentValues still insert a row and
			// return its id.
			return ContentUris.withAppendedId(uri, db.insert("raw_contacts", "display_name", values));
		}
		if (uri.equals(Data.CONTENT_URI)) {
			if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(Data.MIMETYPE))) {
				// A structured-name row sets both display_name and sort_key to its data1, so
				// contacts added this way sort by their name.
				db.execSQL("UPDATE raw_contacts SET display_name = ?, sort_key = ? WHERE _id = ?", new Object[] {
						values.get("data1"), values.get("data1"), values.get(Data.RAW_CONTACT_ID) });
			}
			// The name row is also stored in data, so dataOf() lists it next to the phone rows.
			return ContentUris.withAppendedId(uri, db.insert("data", null, values));
		}
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		// Only raw contacts are deleted. Their data rows stay, but the view's join hides them from
		// phone queries and lookups.
		return uri.equals(RawContacts.CONTENT_URI) ? db.delete("raw_contacts", selection, args) : 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		// Updates change nothing and report 0 rows.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
