/*
 * Builds a pop-up list menu: create inflates a layout holding a title text and a list, fills the
 * list from parallel icon and label arrays, and wraps the view in a focusable full-width
 * PopupWindow. Tapping a row hands that row's label to the registered listener and then copies it
 * into the title. Call create before showAtLocation, dismiss or getTitle, because those use the
 * window and title view that create builds. A tag and a lazily created ContentValues let callers
 * attach their own data to the menu.
 */
package cn.ralrinia.widgets;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.ralrinia.R;

public class PopupMenu {

	/**
	 * Map keys for each row, which SimpleAdapter binds to the row layout's image and text views.
	 */
	public static final String ITEM_ICON = "icon";
	public static final String ITEM_TEXT = "text";

	private Context context;
	OnMenuItemClickListener onMenuItemClickListener;
	private PopupWindow popupWindow;
	private Object tag;
	TextView titleTextView;
	
	private ContentValues contentValues;

	public interface OnMenuItemClickListener {
		public void onClick(final PopupMenu view, String menuItem);
	}

	public PopupMenu(Context context, int screenHeight) {
		this.context = context;
	}

	/**
	 * Makes one map per label. When icons is non-null it must be at least as long as menuItems,
	 * and a negative entry stores a null icon for that row. When icons is null the adapter binds
	 * only the text, so the image view keeps whatever the row layout gives it.
	 */
	private void setListViewParamters(ListView lv, int[] icons,
			String[] menuItems, OnMenuItemClickListener listener) {
		SimpleAdapter mSimpleAdapter = null;
		List<Map<String, Object>> menuItems_List = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < menuItems.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			if (icons == null || icons[i] < 0)
				map.put(ITEM_ICON, null);
			else
				map.put(ITEM_ICON, icons[i]);
			map.put(ITEM_TEXT, menuItems[i]);
			menuItems_List.add(map);
		}
		if (icons == null)
			mSimpleAdapter = new SimpleAdapter(context, menuItems_List,
					R.layout.popup_menu_item, new String[] { ITEM_TEXT },
					new int[] { R.id.ItemText });
		else
			// set the layout of the picture and text.
			mSimpleAdapter = new SimpleAdapter(context, menuItems_List,
					R.layout.popup_menu_item,
					new String[] { ITEM_ICON, ITEM_TEXT }, new int[] {
							R.id.ItemImage, R.id.ItemText });

		onMenuItemClickListener = listener;
		lv.setAdapter(mSimpleAdapter);
		lv.setItemsCanFocus(false);
		lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		lv.setDividerHeight(1);
		lv.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int pos,
					long id) {
				// The label is read back from the tapped row's text view rather than from
				// menuItems. The title is set after the callback, so if the listener calls
				// setTitle, the label overwrites that title.
				if (onMenuItemClickListener != null) {
					TextView tv = (TextView) view.findViewById(R.id.ItemText);
					String menuItem = tv.getText().toString();
					onMenuItemClickListener.onClick(PopupMenu.this, menuItem);
					titleTextView.setText(menuItem);
				}
			}
		});

	}

	public void create(int[] icons, String[] menuItems,
			OnMenuItemClickListener listener) {

		View pView = LayoutInflater.from(context).inflate(R.layout.popup_menu,
				null);
		titleTextView = (TextView) pView.findViewById(R.id.PopupTitle);

		ListView mListView = (ListView) pView.findViewById(R.id.PopupList);
		setListViewParamters(mListView, icons, menuItems, listener);

		// Full width, content height, and focusable, so the window takes key and touch focus while
		// it is shown.
		popupWindow = new PopupWindow(pView, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		popupWindow.setAnimationStyle(R.style.PopupMenuAnimation);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	public void dismiss() {
		if (popupWindow != null)
			popupWindow.dismiss();
	}

	
	/**
	 * Created on first access and again after setContentValues(null), so this never returns null.
	 */
	public ContentValues getContentValues() {
		if(contentValues == null){
			contentValues = new ContentValues();
		}
		return contentValues;
	}

	public Object getTag() {
		return tag;
	}

	public String getTitle() {
		return titleTextView.getText().toString();
	}

	public void setContentValues(ContentValues contentValues) {
		this.contentValues = contentValues;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		if (titleTextView != null)
			titleTextView.setText(title);
	}
	
	public void showAtLocation(View view, int gravity, int x, int y) {
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
	}

}
