/*
 * Backs a contact list view with letter section headers, cached avatars and an expandable action
 * row per item. setData must run before rows are bound. It stores the list, resets the avatar
 * cache and builds the label-to-first-position map and the per-row label array that the
 * SectionIndexer methods read. getView derives each row's label with getAlpha and compares it with
 * the previous row's label to decide whether a header shows. It then wires the detail, message and
 * call buttons to that row's contact.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.models.ContactertMode;
import cn.ralrinia.ui.ContacterDetail;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.ImageUtils;
import cn.ralrinia.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class TabContacterAdapter extends BaseAdapter implements SectionIndexer {
	private ArrayList modes;
	private HashMap imageMap, alphaIndexer;
	private String[] sections;
	private ContactsWrapper contactsWrapper ;
	boolean needRefresh = true;
	Context context;
	/**
	 * Maps a sort key to its header label: a first character in A–Z or a–z gives that letter
	 * upper-cased ("zhang" gives "Z"), a key equal in full to the fixed label string gives that
	 * string, and anything else gives "#". The letter test reads the trimmed key, while the label
	 * test compares the untrimmed key. A null, empty or all-space key throws, since substring(0,
	 * 1) needs one character after trimming.
	 */
	private String getAlpha(String sortKey) {
		String first = sortKey.trim().substring(0, 1);
		char c = first.charAt(0);
		String alp;
		Pattern pattern = Pattern.compile("^[A-Za-z]+$");
		if (pattern.matcher(c + "").matches()) {
			alp = (c + "").toUpperCase();
		} else if (sortKey.equals("常用联系人")) {
			alp = "常用联系人";
		} else {
			alp = "#";
		}
		
		return alp;
	}

	public TabContacterAdapter(Context context) {
		this.context = context;
		contactsWrapper = ContactsWrapper.getInstance();
	}

	public int getCount() {
		return (modes == null || modes.size() <= 0) ? 0 : modes.size();
	}

	public Object getItem(int position) {
		return (modes == null || modes.size() <= 0) ? null : modes.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Sections for 2 and above read the entry two earlier. Because setData keeps the first position
	 * per label in alphaIndexer, the result is the first position carrying that label.
	 */
	public int getPositionForSection(int section) {
		String label = "";
		if(section-2>=0){
			label = sections[section-2];
		}else{
			label = sections[section];
		}
		return ((Integer) alphaIndexer.get(label)).intValue();
	}

	public int getSectionForPosition(int position) {
		return 0;
	}

	public Object[] getSections() {
		return sections;
	}
	
	
	/**
	 * Position of the row whose operation list is shown; -1 matches no position, so every row
	 * starts folded.
	 */
	private int actionBarVisibleIndex = -1;	

	/**
	 * @return the actionBarVisibleIndex
	 */
	public int getActionBarVisibleIndex() {
		return actionBarVisibleIndex;
	}

	/**
	 * @param actionBarVisibleIndex the actionBarVisibleIndex to set
	 */
	public void setActionBarVisibleIndex(int actionBarVisibleIndex) {
		this.actionBarVisibleIndex = actionBarVisibleIndex;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
	
		try {
			ViewHolder viewHolder = null;
			// A recycled view already carries its holder in the tag, so lookups run only when a
			// row is first inflated.
			if (convertView != null) {
				viewHolder = (ViewHolder) convertView.getTag();
			} else {
				 viewHolder = new ViewHolder();
				 convertView = LayoutInflater.from(context).inflate(R.layout.contacter_list_item, null);
				viewHolder.imgHead = (ImageView) convertView.findViewById(R.id.contacter_head_img);
				viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.contacter_item_name);
				viewHolder.phoneTextView = (TextView) convertView.findViewById(R.id.contacter_item_phone);
				viewHolder.detailButton = (ImageButton) convertView.findViewById(R.id.contacter_button_detail);
				viewHolder.msgButton = (ImageButton) convertView.findViewById(R.id.contacter_button_msg);
				viewHolder.callButton = (ImageButton) convertView.findViewById(R.id.contacter_button_call);
				viewHolder.alpha = (TextView) convertView.findViewById(R.id.alpha);
				viewHolder.unfoldLayout = (LinearLayout) convertView.findViewById(R.id.contacter_item_operation_list);
				convertView.setTag(viewHolder);
			}
			// Visibility is set on every bind because views are recycled; without the else branch
			// a reused row that had been expanded would stay open.
			if(position==actionBarVisibleIndex){
				viewHolder.unfoldLayout.setVisibility(View.VISIBLE);
			}
			else{
				viewHolder.unfoldLayout.setVisibility(View.GONE);
			}
			if (modes != null && modes.size() > 0) {
				ContactertMode node = (ContactertMode) modes.get(position);
				if (node == null) {
					return convertView;
				}
				final String name = node.getName();
				if (!TextUtils.isEmpty(name)) {
					viewHolder.nameTextView.setText(name);
				} else {
					viewHolder.nameTextView.setText("");
				}
				final String phone = node.getPhone();
				if (!TextUtils.isEmpty(phone)) {
					viewHolder.phoneTextView.setText(ContactsUtils.normalizeNumber(phone));
				} else {
					viewHolder.phoneTextView.setText("");
				}
				
				final String current = ((ContactertMode) modes.get(position)).getSortKey();
				String now = getAlpha(current);
				
				// Starts as " ", which getAlpha never returns, so row 0 always shows its header.
				String pre = " ";
				if (position - 1 >= 0) {
					String previous = ((ContactertMode) modes.get(position - 1)).getSortKey();
					pre = getAlpha(previous);
				}

				// A header shows only where the label changes: labels A, A, B give headers on rows
				// 0 and 2.
				if (!pre.equals(now)) {
					viewHolder.alpha.setVisibility(View.VISIBLE);
					viewHolder.alpha.setText(now);
				} else {
					viewHolder.alpha.setVisibility(View.GONE);
				}
				final String id = node.getId();
				final boolean collect = node.isCollect();
				// Listeners are replaced on each bind and capture this row's final id, name and
				// phone, so a recycled view acts on the contact it now shows.
				viewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, ContacterDetail.class);
						intent.putExtra("contact_id", id);
						intent.putExtra("name", name);
						intent.putExtra("is_collect", collect);
						intent.putExtra("phone_number", phone);
						 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);

					}
				});

				viewHolder.msgButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						MessageUtils.startSmsComposer(context, phone, " ");
					}
				});

				viewHolder.callButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ContactsUtils.makeCall(context, phone, name);
					}
				});
				// Avatars are cached by contact id after ImageUtils processing, so the contact
				// lookup and conversion run once per id until setData clears the cache.
				Bitmap contactImage = (Bitmap) imageMap.get(id);
			
				// A row with a null or empty id skips the cache and shows the default picture.
				if (contactImage == null && id != null && id.length() > 0) {
					Bitmap bitmap = contactsWrapper.getContactAvatarAlt(context, id);
					
					Bitmap r_bitmap = ImageUtils.toAvatarBitmap(bitmap);
					viewHolder.imgHead.setImageBitmap(r_bitmap);
					imageMap.put(id, r_bitmap);
				} else if (contactImage != null) {
					viewHolder.imgHead.setImageBitmap(contactImage);
				} else {
					
					viewHolder.imgHead.setImageResource(R.drawable.ic_contact_picture);
				}
			// Records which contact the view currently shows, for code that reads the holder from
			// the view's tag.
			viewHolder.contactID = id;
			viewHolder.name = name;
			viewHolder.phone = phone;
			viewHolder.position = position;
		} } catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * For labels A, A, B the map becomes {A=0, B=2} and sections becomes [A, A, B]. A null list
	 * throws at data.size().
	 */
	public void setData(ArrayList data) {
		this.modes = data;
		imageMap = new HashMap();
        contactsWrapper = ContactsWrapper.getInstance();
		alphaIndexer = new HashMap();
		// One entry per row rather than per distinct label, so getSections returns repeated labels
		// in row order.
		sections = new String[data.size()];
		for (int i = 0; i < data.size(); i++) {
			String currentStr = getAlpha(((ContactertMode) data.get(i)).getSortKey());
			if (!alphaIndexer.containsKey(currentStr))
				alphaIndexer.put(currentStr, i);
			sections[i] = currentStr;
		}
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public class ViewHolder {
		public TextView nameTextView;
		
		public ImageButton detailButton;
		
		public ImageButton msgButton;
		
		public ImageButton callButton;
		
		public LinearLayout unfoldLayout;

		public TextView alpha;


		TextView phoneTextView;
		
		ImageView imgHead;
		public ViewHolder() {
			nameTextView = null;
			detailButton = null;
			msgButton = null;
			callButton = null;
			unfoldLayout = null;
			alpha = null;
			phoneTextView = null;
			imgHead = null;
			contactID = null;
			name = null;
			phone = null;
			isShow = false;
		}

		public  String contactID = null;
		
		public  String name = null;
		
		public  String phone = null;
		
		
		public int position;
		public  boolean isShow = false;
		
	}

}
