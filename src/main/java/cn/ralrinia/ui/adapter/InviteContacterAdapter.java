/*
 * Binds rows of a phone-contact cursor to list items that show a name, a number, an avatar and a
 * checkbox for choosing whom to invite. The selection lives in selectedIndexes as Integer cursor
 * positions, not in the views, so recycled rows get their check state back in bindView.
 * changeItemChecked toggles one position and also updates the checkbox of that row if it is on
 * screen. newView caches the child views in a ViewHolder tag that bindView reads back.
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
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直接邀请命令的联系人选择列表适配器
 */
public class InviteContacterAdapter extends ResourceCursorAdapter {

	Context context;
	ListView list;
	boolean isShowOnlineUser;
	boolean needRefresh;
	private ContactsWrapper contactsWrapper;
	/**
	 * Cursor positions stored as Integer objects; the add paths check contains first, so a
	 * position appears at most once.
	 */
	List selectedIndexes;

	/*
	 *构造适配器
	 */
	public InviteContacterAdapter(Context context, ListView list, int layout,
			Cursor c) {
		super(context, layout, c);
		this.context = context;
		this.list = list;
		this.needRefresh = true;
		this.selectedIndexes = new ArrayList();
		contactsWrapper=ContactsWrapper.getInstance();
	}

	/**
	 * 清除选择的列表项
	 */
	public void clearSelect() {
		// Only positions from 0 to getCount()-1 are removed; the loop asks contains for each of
		// them.
		int n = getCount();
		for (int i = 0; i < n; ++i) {

			if (selectedIndexes.contains(i)) {
				// The cast makes remove(Object) run, removing the value i rather than the element
				// at index i.
				selectedIndexes.remove((Integer) i);

			}
		}

	}

	@Override
	/*
	 * 将选择列表数据与适配器关联
	 */
	public void bindView(View view, Context context, Cursor cursor) {
		ViewHolder holder = (ViewHolder) view.getTag();

		// 获得联系人姓名与电话号码：
		int nameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME);
		int numberIndex = cursor.getColumnIndex(Phone.NUMBER);
		int cidIndex = cursor.getColumnIndex(Phone.CONTACT_ID);
		final String name = cursor.getString(nameIndex);
		final String number = cursor.getString(numberIndex);
		String cid = cursor.getString(cidIndex);
		holder.name.setText(name);
		holder.number.setText(number);
		holder.contactID = cid;

		// The avatar is read from contacts only while needRefresh is set and the contact id is
		// non-empty; every other row gets the default drawable.
		if (needRefresh && cid != null && cid.length() > 0) {
			byte[] head = contactsWrapper.getContactAvatar(context, cid);
			holder.head.setImageBitmap(ImageUtils.toBitmap(head));
		} else {
			// default avatar drawable
			holder.head.setImageResource(R.drawable.contacter_detail_head);

		}

		// Boxed to Integer so contains compares against the Integer values stored in
		// selectedIndexes.
		Integer index = cursor.getPosition();
		holder.check.setChecked(selectedIndexes.contains(index));

	}

	/**
	 * index is an Integer, so remove(index) removes by value; the checkbox is set from the new
	 * membership state.
	 */
	public void changeItemChecked(Integer index) {
		Boolean isChecked = false;
		if (selectedIndexes.contains(index)) {
			selectedIndexes.remove(index);
		} else {
			selectedIndexes.add(index);
			isChecked = true;
		}

		// Converts the adapter position to a child index of the ListView: with first visible
		// position 5 and 1 header, firstVisiblePos is 4, so index 7 gives offset 3 and child 3 is
		// updated.
		final int firstVisiblePos = list.getFirstVisiblePosition()
				- list.getHeaderViewsCount();
		final int offset = index - firstVisiblePos;

		// Rows off screen are skipped here; bindView sets their checkbox when they are next shown.
		if (offset >= 0 && offset < list.getChildCount()) {
			View itemView = list.getChildAt(offset);
			ViewHolder holder = (ViewHolder) itemView.getTag();
			holder.check.setChecked(isChecked);
		}

	}

	/*
	 * 全部选择
	 */
	public void selectAll() {
		// Only the list changes; visible checkboxes show the new state when their rows are bound
		// again.
		int n = getCount();
		for (int i = 0; i < n; ++i) {

			if (!selectedIndexes.contains(i)) {
				selectedIndexes.add(i);

			}
		}
	}

	/**
	 * Positions come back in the order they were selected, not sorted.
	 */
	public Integer[] getSelectedIndexes() {
		return (Integer[]) selectedIndexes
				.toArray(new Integer[selectedIndexes.size()]);
	}

	public boolean isItemChecked(int i) {
		return selectedIndexes.contains(i);
	}

	/**
	 * 是否刷新头像
	 */
	public void setNeedfresh(boolean flag) {
		this.needRefresh = flag;
	}

	@Override
	/*
	 * 生成列表项
	 */
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = super.newView(context, cursor, parent);
		ViewHolder cache = new ViewHolder(this);
		cache.head = (ImageView) v.findViewById(R.id.contacter_head);
		cache.name = (TextView) v.findViewById(R.id.contacter_name);
		cache.number = (TextView) v.findViewById(R.id.contacter_number);
		cache.check = (CheckBox) v.findViewById(R.id.contacter_checkbox);
		v.setTag(cache);

		return v;
	}

	public class ViewHolder {
		final InviteContacterAdapter adapter;

		ViewHolder(InviteContacterAdapter adapter) {
			this.adapter = adapter;
			head = null;
			name = null;
			number = null;
			check = null;
			contactID = null;

		}

		public ImageView head;
		public TextView name;
		public TextView number;
		public CheckBox check;
		public String contactID;

	}

}
