/*
 * Shows contacts with a checkbox per row and keeps the selection as a list of Integer cursor
 * positions, not contact ids. bindView sets each box from that list. changeItemChecked toggles one
 * position, refuses a selection beyond nine and updates the visible row's checkbox directly.
 * selectAll and clearSelect change only the list, so boxes already on screen change only when rows
 * are bound again. getSelectedIndexes hands the positions to callers in the order they were added.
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
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ContacterMultiSelectAdapter extends ResourceCursorAdapter {
	/**
	 * Used only to map a position to the child view currently on screen.
	 */
	ListView list;
	Context context;
	/**
	 * Raw list of Integer positions; contains(int) autoboxes, so lookups compare by value.
	 */
	List selectedIndexes;
	boolean isShowOnlineUser;
	boolean needRefresh;
	private ContactsWrapper contactsWrapper;

	public ContacterMultiSelectAdapter(Context context, ListView list, int layout, Cursor c) {
		super(context, layout, c);
		this.context = context;
		this.list = list;
		needRefresh = true;
		isShowOnlineUser = true;
		selectedIndexes = new ArrayList();
		contactsWrapper = ContactsWrapper.getInstance();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();

		String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
		String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
		String contactID = cursor.getString(cursor.getColumnIndex(Phone.CONTACT_ID));

		viewHolder.name.setText(name);
		viewHolder.name.setText(name);
		viewHolder.number.setText(ContactsUtils.normalizeNumber(number));

		viewHolder.contactID = contactID;

		// The avatar is fetched on each bind while refresh is on and the id is non-empty;
		// otherwise the default portrait shows.
		if (needRefresh && contactID != null && contactID.length() > 0) {
			viewHolder.head.setImageBitmap(ImageUtils.toBitmap(contactsWrapper.getContactAvatar(context, contactID)));
		} else {
			viewHolder.head.setImageResource(R.drawable.default_portrait_l);
		}

		int position = cursor.getPosition();
		// A recycled row gets its box reset here, so no check carries over from the row it showed
		// before.
		boolean isChecked = selectedIndexes.contains(position);

		viewHolder.check.setChecked(isChecked);
	}

	/**
	 * The parameter is Integer so that remove(index) removes by value. An int would call
	 * remove(int) and drop by list index.
	 */
	public void changeItemChecked(Integer index) {
		boolean isChecked = false;
		if (selectedIndexes.contains(index)) {
			selectedIndexes.remove(index);
		} else {
			isChecked = true;
			selectedIndexes.add(index);
		}
		// Adding when nine are already selected makes the size 10, which is above 9, so that index
		// is removed again and its box stays unchecked; at most nine stay selected this way.
		if (selectedIndexes.size() > 9) {
			Toast.makeText(context, "联系人已超过上限10人", Toast.LENGTH_SHORT).show();
			selectedIndexes.remove(index);
			isChecked = false;
		}
		// This converts an adapter position to a child index. With first visible 5 and 1 header,
		// visiblePosition is 4, so index 7 gives child 3.
		int visiblePosition = list.getFirstVisiblePosition() - list.getHeaderViewsCount();

		int offset = index - visiblePosition;

		// A row that is off screen returns here; bindView gives it the right state when it scrolls
		// in.
		if (offset < 0 || offset >= list.getChildCount()) {
			return;
		}

		View view = list.getChildAt(offset);

		// Setting the box directly avoids rebinding the whole list.
		ViewHolder holder = (ViewHolder) view.getTag();
		holder.check.setChecked(isChecked);
	}

	/**
	 * Each position from 0 to count-1 is removed by value through Integer.valueOf;
	 * selectedIndexes.remove(i) with an int would remove by list index instead.
	 */
	public void clearSelect() {
		int count = getCount();
		for (int i = 0; i < count; i++) {
			if (selectedIndexes.contains(i)) {
				selectedIndexes.remove(Integer.valueOf(i));
			}
		}

	}

	/**
	 * Returns a new array in insertion order, not sorted.
	 */
	public Integer[] getSelectedIndexes() {
		return (Integer[]) selectedIndexes.toArray(new Integer[selectedIndexes.size()]);
	}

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
	 * Adds each missing position with no nine-entry check and no view update; the boxes show the
	 * change once rows are rebound.
	 */
	public void selectAll() {
		int count = getCount();
		for (int i = 0; i < count; i++) {
			if (!selectedIndexes.contains(i)) {
				selectedIndexes.add(i);
			}
		}

	}

	/**
	 * Off makes every row show the default portrait on its next bind.
	 */
	public void setNeedfresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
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
