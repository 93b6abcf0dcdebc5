/*
 * Hosts the four tab activities in a TabHost and switches tabs from two RadioGroups, checking and
 * unchecking the buttons by hand. It registers itself with App before adding the tabs, so TabDial
 * can find it, store itself in tabDial and take diapadState as its callback. That callback and the
 * Dial and contact handlers keep exactly one group visible: the default group while the keypad
 * shows, the tab group otherwise. On start it also saves the login profile, starts RalriNiaService
 * and, after registration, shows the new account once.
 */
package cn.ralrinia.ui;

import android.app.TabActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.service.RalriNiaService;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.widgets.MsgDialog;

/**
 * 主界面：拨号、联系人、通话记录、用户中心四个标签，底部两组按钮切换标签
 */
public class SipHome extends TabActivity {
	TabHost tabHost;
	/**
	 * Gates the keypad toggle in the Dial handler and the group swap in the default contact
	 * handler. Both handlers set it back to true after use.
	 */
	boolean canChangedKeyVisible = true;
	// 拨号盘显示时的按钮组(含呼叫键)与标签按钮组
	RadioGroup defaultGroupLayout;
	/**
	 * Tab buttons shown while the keypad is hidden. This group is visible exactly when
	 * defaultGroupLayout is not.
	 */
	RadioGroup groupLayout;
	// "Dial"标签的界面，由TabDial创建时登记
	TabDial tabDial;

	/**
	 * Callback that receives a dialpad state as an int.
	 */
	public interface DiapadState {
		/**
		 * visibility is a View constant such as View.VISIBLE or View.GONE.
		 */
		public void stateChanged(int visibility);
	}

	// 拨号盘显示时显示默认按钮组，隐藏时显示标签按钮组
	final DiapadState diapadState = new DiapadState() {
		@Override
		public void stateChanged(int visibility) {
			// For example, stateChanged(View.GONE) hides the default group and shows the tab
			// group. Any value other than VISIBLE shows the tab group.
			defaultGroupLayout.setVisibility(visibility);
			groupLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_tab);
		// Registered before the tabs are added, since TabDial.onCreate looks up the home activity
		// through App to register itself.
		App.setHomeActivity(this);
		final SipHome home = this;

		// 登录时得到的用户资料，User从这里读取
		ContentValues cv = getIntent().getParcelableExtra("cv");
		if (cv != null) {
			// Saved only when the starting intent carries cv, as after sign-up. Otherwise the
			// value stored earlier is left untouched.
			new PreferenceStore(this).putString("f5g5s3f", Common.toJson(cv), true);
		}
		startService(new Intent(this, RalriNiaService.class));

		groupLayout = (RadioGroup) findViewById(R.id.home_radio_group_tab);
		defaultGroupLayout = (RadioGroup) findViewById(R.id.home_radio_group_tab_default);
		tabHost = getTabHost();
		// The first tab added becomes the current one, so the screen opens on Dial.
		tabHost.addTab(tabHost.newTabSpec("Dial").setIndicator("Dial")
				.setContent(new Intent(this, TabDial.class)));
		tabHost.addTab(tabHost.newTabSpec("Contacter").setIndicator("Contacter")
				.setContent(new Intent(this, ContacterActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("recent").setIndicator("recent")
				.setContent(new Intent(this, TabRecent.class)));
		tabHost.addTab(tabHost.newTabSpec("User").setIndicator("User")
				.setContent(new Intent(this, TabCenter.class)));

		final RadioButton dialButton = (RadioButton) findViewById(R.id.home_button_dial);
		final RadioButton recentButton = (RadioButton) findViewById(R.id.home_button_recent);
		final RadioButton contactButton = (RadioButton) findViewById(R.id.home_button_contacter);
		final RadioButton userButton = (RadioButton) findViewById(R.id.home_button_user);
		final RadioButton defaultContactButton = (RadioButton) findViewById(R.id.home_button_contacter_default);

		/**
		 * Click handler for the dial button. A tap on the tab that is already showing toggles its keypad.
		 * A tap from another tab only switches tabs.
		 */
		dialButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // Reset the top icon first, so it holds this value whenever no toggle happens below.
				 dialButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_button_dial_icon, 0, 0);
				// This is tested before the switch at the end, so only a repeat tap while Dial is showing
				// toggles the keypad.
				if ((home.tabHost.getCurrentTabTag().equalsIgnoreCase("Dial"))
						&& (home.canChangedKeyVisible)) {
					// The cast requires the activity under the "Dial" tab to be a TabDial.
					int visibility = ((TabDial) home.getCurrentActivity()).changeDialpadVisiable();
					// GONE means the keypad was just hidden, so the dial button gets the icon for
					// a hidden keypad.
					if (visibility == View.GONE)
						dialButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_button_dial_icon_gone, 0, 0);
					else
						dialButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_button_dial_icon, 0, 0);
				}
				// Setting this to false elsewhere suppresses exactly one toggle.
				home.canChangedKeyVisible = true;
				// Buttons are set by hand on each click, so only Dial stays checked whichever
				// group the click came from.
				dialButton.setChecked(true);
				contactButton.setChecked(false);
				userButton.setChecked(false);
				recentButton.setChecked(false);
				home.tabHost.setCurrentTabByTag("Dial");
			}
		});

		/**
		 * Focus listener that does nothing, so focus changes are ignored.
		 */
		dialButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});

		/**
		 * Click handler for the recent tab.
		 */
		recentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The buttons are checked and unchecked by hand, so the other tabs' buttons must be kept
				// in the same order.
				recentButton.setChecked(true);
				contactButton.setChecked(false);
				userButton.setChecked(false);
				dialButton.setChecked(false);
				// Gives the dial button the icon it shows while another tab is active.
				dialButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_button_call_icon, 0, 0);
				// The tag must match the registered tab tag exactly. TabHost compares tags
				// case-sensitively.
				home.tabHost.setCurrentTabByTag("recent");
			}
		});

		/**
		 * Click handler for the contacts tab.
		 */
		contactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exactly one tab button is left checked after each click.
				contactButton.setChecked(true);
				recentButton.setChecked(false);
				userButton.setChecked(false);
				dialButton.setChecked(false);
				// Gives the dial button the icon it shows while another tab is active.
				dialButton.setCompoundDrawablesWithIntrinsicBounds(0,
						R.drawable.tab_button_call_icon, 0, 0);
				// The tag must match the tag used by the contact button below.
				home.tabHost.setCurrentTabByTag("Contacter");
			}
		});

		/**
		 * Click handler for the contact button. After switching to "Contacter", each click swaps which
		 * group layout is visible.
		 */
		defaultContactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				// The tab switches before the test below, so the tag check sees the result of this switch.
				home.tabHost.setCurrentTabByTag("Contacter");
				// The contacts tab gives the dial button the call icon, as the other tabs that are
				// not Dial do.
				dialButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_button_call_icon, 0, 0);
				if ((home.tabHost.getCurrentTabTag().equalsIgnoreCase("Contacter")) && (home.canChangedKeyVisible))
				{
					// The dialpad state always ends up equal to the new visibility of defaultGroupLayout,
					// and groupLayout always gets the opposite.
					if (home.defaultGroupLayout.getVisibility() == View.VISIBLE) 
					{
						// setDialpadState also fires diapadState, which sets the same two
						// visibilities. The explicit calls below keep the swap working when
						// TabDial holds no callback because no home activity existed when it was
						// created.
						home.tabDial.setDialpadState(View.GONE);
						home.defaultGroupLayout.setVisibility(View.GONE);
						home.groupLayout.setVisibility(View.VISIBLE);
					} else {
						home.tabDial.setDialpadState(View.VISIBLE);
						home.defaultGroupLayout.setVisibility(View.VISIBLE);
						home.groupLayout.setVisibility(View.GONE);
					}
				}
				// A false flag skips exactly one swap.
				home.canChangedKeyVisible = true;
				dialButton.setChecked(false);
				contactButton.setChecked(true);
				// defaultContactButton is always left unchecked, even though this handler belongs to it.
				defaultContactButton.setChecked(false);
				userButton.setChecked(false);
				recentButton.setChecked(false);
			}
		});

		/**
		 * Click handler for the user tab.
		 */
		userButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exactly one tab button is left checked after each click.
				userButton.setChecked(true);
				recentButton.setChecked(false);
				contactButton.setChecked(false);
				dialButton.setChecked(false);
				// Gives the dial button the icon it shows while another tab is active.
				dialButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_button_call_icon, 0, 0);
				home.tabHost.setCurrentTabByTag("User");
			}
		});

		/**
		 * Call button. It dials only input accepted as a mobile or fixed-line number.
		 */
		((Button) findViewById(R.id.home_button_call)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The raw text is checked without trimming.
				String number = home.tabDial.unKnowContacter.getText().toString();
				// Any other input shows a short toast asking for the area code on landline numbers.
				if ((ContactsUtils.isMobileNumber(number))
						|| (ContactsUtils.isTelephoneNumber(number)))
					ContactsUtils.makeCall(home, number,
							ContactsUtils.getContactName(home, number));
				else
					Toast.makeText(home, "您输入的号码不正确,如果是固话请在前面加拨区号", Toast.LENGTH_SHORT)
							.show();
			}
		});

		// 注册后显示一次新账号(和密码)
		if (getIntent().getBooleanExtra("show_reg_dialog", false)) {
			PreferenceStore ps = new PreferenceStore(this);
			// These values come from the keys the sign-up flow wrote just before starting this
			// activity.
			String msg = "您的账号：" + ps.getString("a58j6so", true);
			if (getIntent().getBooleanExtra("show_password", false)) {
				msg += "\n密码：" + ps.getString("u5l48d3", true);
			}
			MsgDialog.Show(this, "注册成功", msg);
		}
	}
}
