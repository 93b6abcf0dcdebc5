/*
 * Works like the contact multi-select adapter, but keeps each selected row's phone number in
 * selectedPhones alongside its cursor position in selectedIndexes. getPhoneByPosition reads a
 * number by moving the shared cursor briefly and then restoring it. bindView checks any row whose
 * raw number is in selectedPhones and records its position, so numbers chosen earlier come back as
 * checks. changeItemChecked and selectAll update both lists and set no selection limit;
 * getSelectedIds returns the numbers themselves.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ContacterPhoneMultiSelectAdapter extends ResourceCursorAdapter {
	ListView list;
	Context context;
	List selectedIndexes;
	/**
	 * Raw cursor numbers, not normalized; the same number can appear twice when two rows share it,
	 * and remove drops one occurrence.
	 */
	List selectedPhones;
	boolean isShowOnlineUser;
	boolean needRefresh;
	private ContactsWrapper contactsWrapper;

	public ContacterPhoneMultiSelectAdapter(Context context, ListView list, int layout, Cursor c) {
		super(context, layout, c);
		this.context = context;
		this.list = list;
		needRefresh = true;
		isShowOnlineUser = true;
		selectedIndexes = new ArrayList();
		selectedPhones = new ArrayList();
		contactsWrapper = ContactsWrapper.getInstance();
	}

	/**
	 * The cursor is shared with bindView, so its old position is put back after the read; if
	 * anything throws, the empty string is returned.
	 */
	private String getPhoneByPosition(int position) {
		String phoneNumber = "";
		try {
			Cursor cursor = getCursor();
			int oldPosition = cursor.getPosition();
			cursor.moveToPosition(position);
			phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
			cursor.moveToPosition(oldPosition);
		} catch (Exception e) {
		}
		return phoneNumber;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();

		String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
		String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
		String contactID = cursor.getString(cursor.getColumnIndex(Phone.CONTACT_ID));

		viewHolder.name.setText(name);
		viewHolder.number.setText(ContactsUtils.normalizeNumber(number));

		viewHolder.contactID = contactID;

		if (needRefresh && contactID != null && contactID.length() > 0) {
			viewHolder.head.setImageBitmap(ImageUtils.toBitmap(contactsWrapper.getContactAvatar(context, contactID)));
		} else {
			viewHolder.head.setImageResource(R.drawable.default_portrait_l);
		}

		// The position alone decides first; the number check below adds positions for rows chosen
		// by number.
		int position = cursor.getPosition();
		boolean isChecked = selectedIndexes.contains(position);

		//如果被选的手机号中有它，选定它
		if (!isChecked && selectedPhones.contains(number)) {
			isChecked = true;
			// Recording the position lets isItemChecked and changeItemChecked see this row; any
			// row with a matching number, even at another position, gets checked.
			selectedIndexes.add(position);
		}

		viewHolder.check.setChecked(isChecked);
	}

	/**
	 * The number is read before toggling so the same value is added or removed in both lists.
	 */
	public void changeItemChecked(Integer index) {
		boolean isChecked = false;
		String phoneNumber = getPhoneByPosition(index);
		if (selectedIndexes.contains(index)) {
			// An Integer argument makes this remove(Object), removing by value.
			selectedIndexes.remove(index);
			selectedPhones.remove(phoneNumber);
		} else {
			isChecked = true;
			selectedIndexes.add(index);
			selectedPhones.add(phoneNumber);
		}
		// Same mapping from adapter position to child index as in the multi-select adapter; rows
		// off screen are left to bindView.
		int visiblePosition = list.getFirstVisiblePosition() - list.getHeaderViewsCount();

		int offset = index - visiblePosition;

		if (offset < 0 || offset >= list.getChildCount()) {
			return;
		}

		View view = list.getChildAt(offset);

		ViewHolder holder = (ViewHolder) view.getTag();
		holder.check.setChecked(isChecked);
	}

	/**
	 * selectedPhones is cleared too, or bindView would check rows again whose number is still in it.
	 */
	public void clearSelect() {
		int count = getCount();
		for (int i = 0; i < count; i++) {
			if (selectedIndexes.contains(i)) {
				selectedIndexes.remove(Integer.valueOf(i));
			}
		}
		selectedPhones.clear();
	}

	/**
	 * Returns the live list itself, so a caller's changes alter the selection.
	 */
	public List getSelectedIds() {
		return selectedPhones;
	}

	public Integer[] getSelectedIndexes() {
		return (Integer[]) selectedIndexes.toArray(new Integer[selectedIndexes.size()]);
	}

	/**
	 * Only positions count here, so a row matched only by number reports true only after bindView
	 * has run for it.
	 */
	public boolean isItemChecked(int position) {
		return selectedIndexes.contains(position);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = super.newView(context, cursor, parent);
		ViewHolder viewHolder = new ViewHolder();

		viewHolder.head = (ImageView) v.findViewById(R.id.contacter_headImg);
		viewHolder.name = (TextView) v.findViewById(R.id.contacter_name);
		viewHolder.number = (TextView) v.findViewById(R.id.contacter_number);
		viewHolder.check = (CheckBox) v.findViewById(R.id.contacter_check);

		v.setTag(viewHolder);
		return v;
	}

	/**
	 * Adds every position, with no cap, and the number of each row it adds to selectedPhones.
	 */
	public void selectAll() {
		int count = getCount();
		for (int i = 0; i < count; i++) {
			if (!selectedIndexes.contains(i)) {
				selectedIndexes.add(i);
				selectedPhones.add(getPhoneByPosition(i));
			}
		}

	}

	/**
	 * Off makes rows show the default portrait on their next bind.
	 */
	public void setNeedfresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public void setShowOnlineUser(boolean isShowOnlineUser) {
		this.isShowOnlineUser = isShowOnlineUser;
	}

	public class ViewHolder {

		ViewHolder() {
			this.head = null;
			this.name = null;
			this.number = null;
			this.check = null;
			this.contactID = null;
		}

		public ImageView head;
		public TextView name;
		public TextView number;
		public CheckBox check;
		public String contactID;
	}

}
