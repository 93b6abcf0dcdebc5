/*
 * Reads the device address book through the ContentResolver into ContactPerson objects kept in the
 * contacts list, and can serialize that list as a JSON array. getContack works in two passes.
 * First it copies the id, display name and has-phone flag of up to 301 contacts into CursorData
 * and closes that cursor. Then it runs separate phone, email and IM queries for each contact.
 * getContackJson chains getContack and toJSON.
 */
package cn.ralrinia.models;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import cn.ralrinia.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

public class ContactPersons {

	/**
	 * Shared across calls: getContack appends to it, so calling it twice holds each contact twice.
	 */
	List contacts = new ArrayList();

	public boolean add(ContactPerson object) {
		return contacts.add(object);
	}

	public boolean addAll(Collection collection) {
		return contacts.addAll(collection);
	}

	public List getContack(Context context) {
		Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		int count = 0;
		List datas = new ArrayList();
		try {
			int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
			int displayNameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
			int hasPhoneColumn = cursor.getColumnIndex("has_phone_number");
			while (cursor.moveToNext()) {
				datas.add(new CursorData(this, cursor.getString(idColumn), cursor.getString(displayNameColumn), cursor.getString(hasPhoneColumn)));
				// Checked after the add, so the loop stops with 301 rows: at size 301 the test 301
				// > 300 holds.
				if (datas.size() > 300) {
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		cursor.close();
		for (Object object : datas) {
			try {
				Log.info("contactBuc", String.valueOf(count++));
				ContactPerson contact = new ContactPerson();
				CursorData data = (CursorData)object;
				String id = data.contactID;
				contact.setName(data.name);
				// A null has_phone_number value throws here, and the outer catch then skips only
				// this contact.
				if (data.hasPhone.equals("1")) {
					Cursor phoneCursor = context.getContentResolver().query(CommonDataKinds.Phone.CONTENT_URI, null,
							CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					try {
						int column = phoneCursor.getColumnIndex(CommonDataKinds.Phone.NUMBER);
						// numbers are assigned by their position: mobile, family, office
						for (int index = 0; phoneCursor.moveToNext(); index++) {
							String number = phoneCursor.getString(column);
							// Numbers after the third match no case and are dropped; with fewer
							// rows the remaining phone fields stay unset.
							switch (index) {
							case 0:
								contact.setMobilePhone(number);
								break;
							case 1:
								contact.setFamilyPhone(number);
								break;
							case 2:
								contact.setOfficePhone(number);
								break;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					phoneCursor.close();
				}
				Cursor emailCursor = context.getContentResolver().query(CommonDataKinds.Email.CONTENT_URI, null,
						CommonDataKinds.Email.CONTACT_ID + " = " + id, null, null);
				try {
					int column = emailCursor.getColumnIndex(CommonDataKinds.Email.DATA);
					// Each email overwrites the previous one, so only the final row's address is
					// kept; the IM loop below works the same way.
					while (emailCursor.moveToNext()) {
						String email = emailCursor.getString(column);
						contact.setEmail(email);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				emailCursor.close();
				Cursor imCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
						ContactsContract.Data.CONTACT_ID + "=" + id + " AND " + "mimetype='vnd.android.cursor.item/im'", null,
						null);
				try {
					int column = imCursor.getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA);
					while (imCursor.moveToNext()) {
						String iM = imCursor.getString(column);
						contact.setiM(iM);
					}
					imCursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				imCursor.close();
				// Contacts whose display name is null are left out of the list.
				if (contact.getName() != null)
					contacts.add(contact);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return contacts;
	}

	public String getContackJson(Context context) {
		getContack(context);
		return toJSON().toString();
	}

	public JSONArray toJSON() {
		JSONArray array = new JSONArray();
		try {
			// An exception from one entry ends the loop, returning the entries converted before
			// it.
			for (Object cp : contacts) {
				array.put(((ContactPerson)cp).toJSON());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return array;
	}

}
