/*
 * Shows one caller from the recent-calls list, either a saved contact or an unknown number, with
 * its name, number, number type and call log, plus buttons to call it or invite it by SMS.
 * onCreate reads the name, contact id and number from the launching intent and looks up the
 * contact id by number when it is absent. It then builds the phones list, which both
 * checkOnlineUser and the invite button depend on. The invite path records the invite on a
 * background thread, asks for confirmation, then stores and sends the SMS, whose sent result comes
 * back through sentReceiver. Both SMS receivers are registered in onCreate and unregistered in
 * onDestroy.
 */
package cn.ralrinia.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.OnlineUser;
import cn.ralrinia.models.Phone;
import cn.ralrinia.ui.adapter.RecentDetailAdapter;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.MenuWrapper;
import cn.ralrinia.utils.PreferencesProviderWrapper;
import cn.ralrinia.utils.SipConfigWrapper;
import cn.ralrinia.widgets.MsgDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecentDetail extends TyActivity {	
	
	public static final String TAB_TAG_CONTACTER_DETAIL = "ContacterDeatil";
	static final String ITEM_HEAD = "head";
	static final String ITEM_EMAIL = "email";
	static final String ITEM_PHONE = "phone";
	
	
	/**
	 * Action string shared by the sent PendingIntent in sendSMS and the filter registered in
	 * onCreate; the two must match for the result toast to appear.
	 */
	String SENT_SMS_ACTION = "SENT_SMS_ACTION";

	String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";
	
	private ListView callloglv;
	//联系人名字
	private TextView contacterName;
	//呼叫按钮
	private ImageButton callButton;
	//发短信按钮
	private ImageButton msgButton;
	//返回按钮
	private ImageButton backButton;
	private ImageView image;	
	private ImageView headImage;
	//电话号码文本框
	private TextView phoneTextView;
	//电话类型文本框
	private TextView phoneTypeTextView;
	//拨打电话按钮
	private LinearLayout callLayout;
	//联系人名字，ID，电话号码，号码列表
	String name;
	private String contactID; 
	String phoneNumber;
	List phones;
	private Button inviteButton;
	private MenuWrapper menuWrapper;
	private SipConfigWrapper prefWrapper;
	
	
	//查找该联系人号码对应的在线用户
	private OnlineUser checkOnlineUser(){				
		// Tries each phone in list order, normalizes its number and returns the first online user
		// the database finds; if no number matches or any lookup throws, the result is null and
		// the invite button stays visible.
		OnlineUser onlineUser = null;
		DBAdapter db = new DBAdapter(this);
		db.open();
		try{
			for (Iterator iterator = phones.iterator(); iterator.hasNext();) {
				Phone phone = (Phone) iterator.next();
				String number = ContactsUtils.normalizeNumber(phone.getNumber());
				onlineUser = db.findOnlineUser(number);
				if(onlineUser != null )break;
			}
		}catch (Exception e) {
			e.printStackTrace();
			onlineUser = null;
		}finally{
			// Runs even when a lookup throws, so the database is closed on every path.
			db.close();
		}
		return onlineUser;
	}
	
	/**
	 * Formats through Float.toString, so 1.5f gives "1.5" and 2f gives "2.0".
	 */
	public static String floatToString(float f){
		return  Float.valueOf(f).toString();
	}


	public String getContactID() {
		return contactID;
	}

	public String getName() {
		return name;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	
	 //初始化组件
    public void init(){
    	// Must run after setContentView, because findViewById searches the layout set there.
    	inviteButton  = (Button) findViewById(R.id.invite);
    	backButton = (ImageButton)findViewById(R.id.backBtn);
    	callloglv=(ListView)findViewById(R.id.calllogListview_details);
    	phoneTextView = (TextView) findViewById(R.id.phoneNumberText_details);
    	phoneTypeTextView = (TextView) findViewById(R.id.phoneTypeText_details);
    	callLayout = (LinearLayout)findViewById(R.id.callWithPhone_details);
    }  
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recentdetials);
		 init();
		 backButton.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					RecentDetail.this.onBackPressed();				
				}
			});	
		 
	     
		 
		//短信发送结果广播
		 sentReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
		
					// The result code is the one the system attaches when firing the sent
					// PendingIntent; only RESULT_OK counts as success, and every other code shows
					// the failure toast.
					switch (getResultCode()) {
					case Activity.RESULT_OK:
						Toast.makeText(context, "邀请短信发送成功", Toast.LENGTH_SHORT)
								.show();
						break;
		
					default:
						Toast.makeText(RecentDetail.this, "邀请短信发送失败",
								Toast.LENGTH_LONG).show();
						break;
					}
				}
			};
			
	
	
			// deliveredReceiver is a field initializer, so it already exists here, while
			// sentReceiver must be assigned just above before it is registered.
			registerReceiver(sentReceiver, new IntentFilter(SENT_SMS_ACTION));
			registerReceiver(deliveredReceiver, new IntentFilter(DELIVERED_SMS_ACTION));
			
			
		//邀请点击事件 通过短信邀请
		 inviteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The invite record goes to the server off the main thread; a failure is only
				// printed and does not stop the SMS dialog below.
				new Thread(new Runnable() {
					@Override
					public void run() {
						//发送邀请记录
						try {
							// Only the first phone in the list is invited, the same number the SMS
							// goes to.
							new UserApi().addInvite(App.getUser(RecentDetail.this).getUsername(), ContactsUtils.normalizeNumber(((Phone) phones.get(0)).getNumber()));
						} catch (Exception e) {
						e.printStackTrace();
						}
					}
				}).start();
				
				
				//从配置文件中获取下载连接
				PreferencesProviderWrapper providerWrapper = new PreferencesProviderWrapper(RecentDetail.this);
				String inviteUri = providerWrapper.getValue("invite_uri");
				String inviteBody = null;
				// A stored "invite_uri" preference overrides the link in the string resources;
				// without it the resource link is used.
				if(inviteUri==null){
					inviteBody = "打电话免费啦!鸟语WIFI下长途市话免费打!下载体验猛戳:"+getResources().getString(R.string.invite_uri);
				}else{
					inviteBody = "打电话免费啦!鸟语WIFI下长途市话免费打!下载体验猛戳:"+inviteUri;
				}
				final String phone=ContactsUtils.normalizeNumber(((Phone) phones.get(0)).getNumber());
				final String sms = inviteBody;
				MsgDialog.Show(RecentDetail.this,"提示", "即将使用您的手机发送短信邀请好友！",
						   new DialogInterface.OnClickListener() {
							    public void onClick(DialogInterface dialogInterface,int i)
							    {
							    	// Before sending, the message is written to the system SMS
							    	// store as a sent message (type 2) that is unread (read 0),
							    	// stamped with the current time.
							    	ContentValues cv=new ContentValues();
									cv.put("date", System.currentTimeMillis());
									cv.put("read", 0);//未读为0
									cv.put("type", 2);//收取为1  发送为2
									cv.put("address", phone);
									cv.put("body", sms);					
									getContentResolver().insert(Uri.parse("content://sms"), cv);
									sendSMS(phone, sms);dialogInterface.dismiss();							
							    }
							   },						   
						   new DialogInterface.OnClickListener() {
							   public void onClick(DialogInterface dialogInterface,int i)
							   {
								   dialogInterface.dismiss();
							   }
						   });
			}
		});	
		//获取联系人或者未知人Name(要么是名字要么是电话号码)
		name = this.getIntent().getExtras().getString("name");
		//获取联系人ID
		contactID = this.getIntent().getExtras().getString("contact_id");
		//获取电话号码
		phoneNumber = this.getIntent().getExtras().getString("phone_number");
		//判断联系人ID是否为空
		if(this.contactID==null){
			//在联系人中找到此号码
			this.contactID=ContactsUtils.getContactIdByNumber(this, phoneNumber);
		}
		// With a contact id the phones come from the contacts; otherwise one Phone is made from
		// the passed number, so phones never ends up empty here.
		if(contactID!=null){
			//获得电话号码
			this.phones = ContactsWrapper.getInstance().getPhones(RecentDetail.this, contactID);
		}else{
			Phone phone=new Phone(phoneNumber,"1");
			phones=new ArrayList();
			phones.add(phone);
			// An unknown caller arrives with its number as its name, so that case is relabelled as
			// a stranger; name must not be null at this point.
			if(name.equals(phoneNumber)){
				this.name = "陌生人";
			}
		}
		// Runs after phones is set, which checkOnlineUser iterates.
		OnlineUser onlineUser = checkOnlineUser();
		if(onlineUser != null){
			inviteButton.setVisibility(View.GONE);
		}else{
			inviteButton.setVisibility(View.VISIBLE);
		}
		//显示电话号码
		phoneTextView.setText(phoneNumber);
		//判断联系人类型
		if (ContactsUtils.isMobileNumber(phoneNumber)) {// 是否为手机号码
			// When the number is neither mobile nor landline, the type text keeps its layout
			// value.
			phoneTypeTextView.setText("手机号码");
		}else if(ContactsUtils.isTelephoneNumber(phoneNumber)){
			phoneTypeTextView.setText("固定电话");
		}		
		//拨打电话按钮点击事件
		callLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Dials the displayed phoneNumber rather than an entry from phones.
				ContactsUtils.makeCall(RecentDetail.this,phoneNumber,name);				
			}
		});
		//显示联系人名称
		contacterName=(TextView)findViewById(R.id.conterNameText_details);
		contacterName.setText(name);
		//通话记录
		List calllogs = new ArrayList();	
		//获得数据库
		DBAdapter db = new DBAdapter(this);
    	// The call log is read once in onCreate and is not refreshed on resume.
    	db.open();
		//查询相关电话号码的记录
		calllogs = db.queryCallLogs(phoneNumber,null,null);
		db.close();
		//通话记录适配器
		RecentDetailAdapter adapter=new RecentDetailAdapter(calllogs,this);
		callloglv.setAdapter(adapter);	
	}
     
	//创建菜单
	public boolean onCreateOptionsMenu(Menu menu) {
		// Created lazily here; onOptionsItemSelected uses menuWrapper without a null check, so it
		// relies on the menu having been built first.
		if (menuWrapper == null) {
			menuWrapper = new MenuWrapper(this);
		}
		// After the lookup in onCreate, a null contactID means an unsaved number, which gets the
		// stranger menu instead of the contact menu.
		if(contactID==null){
			menuWrapper.populate(menu,"MenuStrangerDetail");
			super.onCreateOptionsMenu(menu);
		}else{
			menuWrapper.populate(menu,"MenuContacterDetail");
			super.onCreateOptionsMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Every selected item is passed to menuWrapper before the default handling runs.
		menuWrapper.handleItemClick(item.getItemId());		
		return super.onOptionsItemSelected(item);
	}
     
     /**
      * Receives the delivery report for sent invites but takes no action on it.
      */
     BroadcastReceiver deliveredReceiver =new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
    
    /**
	 * 发送短信
	 * 
	 * @param sendto
	 * @param content
	 */
	void sendSMS(String sendto, String content) {

			// Both PendingIntents carry only the action that the filters match; with request code
			// 0 and no flags, a repeated send can reuse an existing matching PendingIntent.
			SmsManager smsMgr = SmsManager.getDefault();
			PendingIntent pISent = PendingIntent.getBroadcast(RecentDetail.this,
					0, new Intent(SENT_SMS_ACTION), 0);
			PendingIntent piDelivered = PendingIntent.getBroadcast(
					RecentDetail.this, 0, new Intent(DELIVERED_SMS_ACTION), 0);

			smsMgr.sendTextMessage(sendto, null, content, pISent, piDelivered);
	}
	
	//显示消息发送
	private BroadcastReceiver sentReceiver ;
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();		
	}
	
	@Override
	protected void onDestroy() {
		// Both receivers are unregistered together, and any exception is printed so
		// super.onDestroy still runs.
		try {
			unregisterReceiver(deliveredReceiver);
			unregisterReceiver(sentReceiver);
		} catch (Exception e) {
		
			e.printStackTrace();
		
		}
		super.onDestroy();
	}

}
