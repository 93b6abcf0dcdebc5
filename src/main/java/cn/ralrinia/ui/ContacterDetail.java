package cn.ralrinia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.models.Phone;
import cn.ralrinia.notice.ServerPrefs;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.MessageUtils;
import cn.ralrinia.widgets.InCallInfo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 联系人详情：姓名、头像、全部号码；呼叫、短信、编辑；号码都不是在线用户时显示邀请按钮
 */
public class ContacterDetail extends TyActivity {

	//联系人名字，ID，电话号码，号码列表
	String name;
	private String contactID;
	String phoneNumber;
	List phones;

	private ImageButton backButton;
	private ImageButton editButton;
	private ImageView headImage;
	private TextView nameTextView;
	private Button inviteButton;
	private ImageButton msgButton;
	private ImageButton callButton;
	private ListView infoListView;

	//初始化组件
	private void init() {
		backButton = (ImageButton) findViewById(R.id.contacter_detail_back_btn);
		editButton = (ImageButton) findViewById(R.id.contacter_detail_edit_btn);
		headImage = (ImageView) findViewById(R.id.contacter_detail_head_image);
		nameTextView = (TextView) findViewById(R.id.contacter_detail_contacter_name);
		inviteButton = (Button) findViewById(R.id.contacer_detail_invite_button);
		msgButton = (ImageButton) findViewById(R.id.contacter_detail_send_msg_button);
		callButton = (ImageButton) findViewById(R.id.contacter_detail_call_button);
		infoListView = (ListView) findViewById(R.id.contacter_detail_info_listview);
	}

	//该联系人的号码中是否有在线用户
	private boolean hasOnlineUser() {
		DBAdapter db = new DBAdapter(this);
		db.open();
		try {
			for (Object phone : phones) {
				if (db.findOnlineUser(ContactsUtils.normalizeNumber(((Phone) phone).getNumber())) != null) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.close();
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacter_detail_layout);
		init();

		name = getIntent().getStringExtra("name");
		contactID = getIntent().getStringExtra("contact_id");
		phoneNumber = getIntent().getStringExtra("phone_number");
		//没有联系人ID时按号码查找
		if (contactID == null && phoneNumber != null) {
			contactID = ContactsUtils.getContactIdByNumber(this, phoneNumber);
		}
		if (contactID != null) {
			phones = ContactsWrapper.getInstance().getPhones(this, contactID);
			headImage.setImageBitmap(InCallInfo2.getRoundedCornerBitmap(ContactsWrapper
					.getInstance().getContactAvatarAlt(this, contactID)));
		} else {
			phones = new ArrayList();
		}
		if (phones.isEmpty() && phoneNumber != null) {
			phones.add(new Phone(phoneNumber, "1"));
		}
		if (phoneNumber == null && !phones.isEmpty()) {
			phoneNumber = ((Phone) phones.get(0)).getNumber();
		}
		nameTextView.setText(name);

		//号码列表，点击一行呼叫该号码
		List rows = new ArrayList();
		for (Object phone : phones) {
			String number = ((Phone) phone).getNumber();
			HashMap row = new HashMap();
			row.put("type", ContactsUtils.isMobileNumber(ContactsUtils.normalizeNumber(number)) ? "手机号码" : "固定电话");
			row.put("number", number);
			rows.add(row);
		}
		infoListView.setAdapter(new SimpleAdapter(this, rows, R.layout.contacter_detail_info_item,
				new String[] { "type", "number" },
				new int[] { R.id.contacter_detail_num_type, R.id.contacter_detail_phonenumber }));
		infoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ContactsUtils.makeCall(ContacterDetail.this, ((Phone) phones.get(position)).getNumber(), name);
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		editButton.setVisibility(contactID == null ? View.GONE : View.VISIBLE);
		editButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactsUtils.editContact(ContacterDetail.this, contactID);
			}
		});
		callButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactsUtils.makeCall(ContacterDetail.this, phoneNumber, name);
			}
		});
		msgButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageUtils.startSmsComposer(ContacterDetail.this, phoneNumber, "");
			}
		});

		//已是在线用户时不显示邀请
		inviteButton.setVisibility(hasOnlineUser() ? View.GONE : View.VISIBLE);
		inviteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageUtils.startSmsComposer(ContacterDetail.this, phoneNumber,
						new ServerPrefs(ContacterDetail.this).getInviteMsg());
			}
		});
	}
}
