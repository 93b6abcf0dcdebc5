/*
 * Backs a list of recharge packs, each row built from a HashMap in the supplied list. getView
 * reuses row views and caches their children in a ViewHolder stored as the view's tag. It then
 * fills the name, which gets size and colour spans when it contains 元, and the pack_info text, and
 * shows the coupon button only when packtype is set. The buy button opens CenterTopUp with the
 * pack's id, name and pack_details, using the context saved in the constructor.
 */
package cn.ralrinia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.ui.CenterTopUp;

import java.util.HashMap;
import java.util.List;

public class CenterPackAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Raw list; getView casts each element to HashMap without a check, so every element must be
	 * one.
	 */
	private List list;

	public CenterPackAdapter(List packagelist, Context context) {
		list = packagelist;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {

		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row arrives as convertView and is inflated only when none is given.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.center_activity_pack_item, null);

		}
		// The tag is null only on a view just inflated above, so the findViewById lookups run once
		// per row view.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.name = (TextView) convertView
					.findViewById(R.id.center_pack_name);
			holder.description = (TextView) convertView
					.findViewById(R.id.center_pack_description);
			holder.buyPackBtn = (Button) convertView
					.findViewById(R.id.center_buy_pack_btn);
			holder.coupon = (Button) convertView
					.findViewById(R.id.center_pack_coupon);
			convertView.setTag(holder);
		}
		// The packname, pack_details, pack_info and id keys must be present, because toString on a
		// missing key's null throws NullPointerException; packtype alone may be absent.
		final HashMap pack = (HashMap) list.get(position);
		final String pack_name = pack.get("packname")
				.toString();
		final String pack_description = pack.get("pack_details")
				.toString();
		String pack_info = pack.get("pack_info").toString();
		String pack_type = (String) pack.get("packtype");
		// Plain text is set first so that a name without 元 still shows, and so that a recycled row
		// never keeps the spans of an earlier pack.
		holder.name.setText(pack_name);
		if (pack_name.length() > 0) {

			if (pack_name.contains("元")) {
				SpannableString sp = new SpannableString(pack_name);

				// Text before the first 元 sets the span boundaries. For "30元abcd", len is 2: 25sp
				// on [0,2), 18sp on [2,5), 15sp and red on [5,8). The name needs at least three
				// characters from 元 onward, or the spans fall outside the text.
				String number = pack_name.split("元")[0];
				int len = number.length();
				sp.setSpan(new AbsoluteSizeSpan(25, true), 0, len,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new AbsoluteSizeSpan(18, true), len, (len + 3),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new AbsoluteSizeSpan(15, true), (len + 3),
						pack_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(
						new ForegroundColorSpan(Color.parseColor("#FF5F5F")),
						(len + 3), pack_name.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.name.setText(sp);
			}
		}

		// The row shows pack_info, while pack_details only travels in the intent.
		holder.description.setText(pack_info);
		// Both branches set visibility because a recycled row may still carry the previous pack's
		// state.
		if (pack_type != null && pack_type.length() > 0) {
			holder.coupon.setVisibility(View.VISIBLE);
		} else {
			holder.coupon.setVisibility(View.GONE);
		}
		// A new listener is set on every bind, so a reused row opens the pack it now shows; the
		// listener holds this row's map and name.
		holder.buyPackBtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				// The id is read when the button is tapped, not when the row is bound.
				String pack_id = pack.get("id").toString();
				intent.putExtra("pack_id", pack_id);
				intent.putExtra("pack_name", pack_name);
				intent.putExtra("pack_desc", pack_description);
				intent.setClass(context, CenterTopUp.class);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * Set in the constructor and used only to start CenterTopUp.
	 */
	Context context;

	class ViewHolder {

		public ViewHolder() {
			super();
			this.name = null;
			this.description = null;
			this.coupon = null;
			this.buyPackBtn = null;
		}

		public TextView name;
		public TextView description;
		public Button coupon;
		public Button buyPackBtn;
	}

}
