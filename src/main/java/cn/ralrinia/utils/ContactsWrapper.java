/*
 * Reads and writes the system address book through the ContentResolver: a contact's avatar bytes
 * with a bundled fallback picture, the contact's numbers, a list of contacts with numbers without
 * duplicates, a search by number, and an insert or delete. Every query method opens its own cursor
 * and closes it, except getContactsByNumber, which returns the open cursor to the caller.
 * addContact builds one raw-contact insert and then data rows that point back to it through
 * addData, and applies them as a single batch. Contact ids are passed around as strings and are
 * parsed to numbers only where a Uri needs one.
 */
package cn.ralrinia.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import cn.ralrinia.R;
import cn.ralrinia.models.ContactPerson;
import cn.ralrinia.models.ContactertMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 读写手机通讯录
 */
public class ContactsWrapper {

	private static ContactsWrapper instance;

	/**
	 * Lazy singleton, synchronized so that two threads calling it for the first time at once get
	 * the same object.
	 */
	public static synchronized ContactsWrapper getInstance() {
		if (instance == null) {
			instance = new ContactsWrapper();
		}
		return instance;
	}

	/**
	 * 联系人头像（图片字节）；联系人没有头像时为默认头像
	 */
	public byte[] getContactAvatar(Context context, String contactId) {
		InputStream in = null;
		try {
			// A contactId that is not a number throws here and is caught, which leaves in null so
			// the default picture is used; openContactPhotoInputStream also returns null for a
			// contact with no photo, with the same result.
			Uri uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, Long.parseLong(contactId));
			in = Contacts.openContactPhotoInputStream(context.getContentResolver(), uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (in == null) {
			in = context.getResources().openRawResource(R.drawable.ic_contact_picture);
		}
		// Copies the stream in 4 KB chunks; if a read fails partway, the error is logged and
		// whatever was copied so far is returned, which may be an empty array.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) > 0) {
				os.write(buf, 0, len);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return os.toByteArray();
	}

	/**
	 * 联系人头像（图片）；联系人没有头像时为默认头像
	 */
	public Bitmap getContactAvatarAlt(Context context, String contactId) {
		// ImageUtils.toBitmap returns null for an empty array, so a failed read gives null here
		// rather than an exception.
		return ImageUtils.toBitmap(getContactAvatar(context, contactId));
	}

	/**
	 * 联系人的全部号码（cn.ralrinia.models.Phone）
	 */
	public List getPhones(Context context, String contactId) {
		// Each element is a cn.ralrinia.models.Phone built from the number and the type code,
		// which is read as a string; an id with no numbers, or a null cursor, gives an empty list.
		List phones = new ArrayList();
		Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.NUMBER, Phone.TYPE }, Phone.CONTACT_ID + "=?",
				new String[] { contactId }, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				phones.add(new cn.ralrinia.models.Phone(cursor.getString(0), cursor.getString(1)));
			}
			cursor.close();
		}
		return phones;
	}

	/**
	 * 通讯录中有号码的联系人，按排序键排列，每人一行（第一个号码）
	 */
	public ArrayList getContacters(Context context) {
		ArrayList list = new ArrayList();
		// Returns one row per phone number, already ordered by sort key, so the list needs no
		// sorting afterwards.
		Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER,
						Phone.SORT_KEY_PRIMARY, Phone.STARRED }, null, null,
				Phone.SORT_KEY_PRIMARY);
		if (cursor == null) {
			return list;
		}
		// A contact with several numbers appears in several rows, and ids keeps only the first row
		// seen for each contact id; rows with no display name are skipped before the id is
		// recorded, so a later named row for the same id can still be added.
		HashSet ids = new HashSet();
		while (cursor.moveToNext()) {
			String id = cursor.getString(0);
			String name = cursor.getString(1);
			String sortKey = cursor.getString(3);
			if (name == null || !ids.add(id)) {
				continue;
			}
			// When the sort key is missing, the name takes its place; STARRED is compared with 1,
			// so any other value gives false.
			list.add(new ContactertMode(id, name, cursor.getString(2),
					sortKey == null ? name : sortKey, cursor.getInt(4) == 1));
		}
		cursor.close();
		return list;
	}

	/**
	 * 号码中含有所输数字的联系人号码（列：_id、姓名、号码、联系人ID），号码中的空格和"-"不计
	 */
	public Cursor getContactsByNumber(Context context, String digits) {
		// The pattern puts the digits between two % signs, so 138 matches any number that contains
		// 138 once spaces and hyphens are removed on the provider side; empty digits match every
		// number, and the caller must close the returned cursor.
		return context.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID },
				"replace(replace(" + Phone.NUMBER + ",' ',''),'-','') LIKE ?",
				new String[] { "%" + digits + "%" }, Phone.DISPLAY_NAME);
	}

	/**
	 * 把联系人存入手机通讯录：姓名、手机、单位电话、住宅电话、职位、地址
	 */
	public boolean addContact(Context context, ContactPerson person) {
		ArrayList ops = new ArrayList();
		// Operation 0 creates the raw contact with no account; every data row added by addData
		// refers back to index 0 for its RAW_CONTACT_ID, so this insert must stay first in ops.
		ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
				.withValue(RawContacts.ACCOUNT_TYPE, null)
				.withValue(RawContacts.ACCOUNT_NAME, null).build());
		addData(ops, StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME,
				person.getName(), -1);
		addData(ops, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, person.getMobilePhone(),
				Phone.TYPE_MOBILE);
		addData(ops, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, person.getOfficePhone(),
				Phone.TYPE_WORK);
		addData(ops, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, person.getFamilyPhone(),
				Phone.TYPE_HOME);
		addData(ops, Organization.CONTENT_ITEM_TYPE, Organization.TITLE,
				person.getPosition(), -1);
		addData(ops, StructuredPostal.CONTENT_ITEM_TYPE,
				StructuredPostal.FORMATTED_ADDRESS, person.getAddress(), -1);
		// Any exception thrown while the batch is applied is logged and reported as false.
		try {
			context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 空值不写；type为-1时不写类型
	 */
	private void addData(ArrayList ops, String mimeType, String column, String value, int type) {
		// Null or empty values add no row, so a person with only a name gets a raw contact and one
		// name row.
		if (TextUtils.isEmpty(value)) {
			return;
		}
		ContentProviderOperation.Builder builder = ContentProviderOperation
				.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
				.withValue(Data.MIMETYPE, mimeType).withValue(column, value);
		// Only the phone rows pass a type other than -1, so the TYPE column is written only for
		// them.
		if (type != -1) {
			builder.withValue(Phone.TYPE, type);
		}
		ops.add(builder.build());
	}

	/**
	 * 删除通讯录中该姓名的联系人
	 */
	public static void deleteContact(Context context, String name) {
		// Deletes every raw contact whose primary display name equals name exactly, so two
		// contacts with the same name are both removed; unlike the other methods it is static and
		// needs no instance.
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(RawContacts.CONTENT_URI, RawContacts.DISPLAY_NAME_PRIMARY + "=?",
				new String[] { name });
	}
}
