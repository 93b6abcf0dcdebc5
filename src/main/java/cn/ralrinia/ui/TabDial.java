/*
 * Runs the keypad. Each key appends its character and plays its DTMF tone, and every change to the
 * display passes through one TextWatcher. That watcher copies the text to inputString and refills
 * the contact list with matches. On creation the activity registers with the home activity, which
 * then reads the number from unKnowContacter and toggles the keypad through changeDialpadVisiable
 * or setDialpadState. Both report the new state through diapadState so the home screen can swap
 * its button groups.
 */
package cn.ralrinia.ui;

import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.models.App;
import cn.ralrinia.ui.adapter.SingleSelectAdapter;
import cn.ralrinia.utils.ContactsWrapper;
import cn.ralrinia.utils.DialingFeedback;
import cn.ralrinia.utils.MenuWrapper;

/**
 * "Dial"标签：拨号盘输入号码，拨号盘可显示/隐藏，状态通过SipHome.DiapadState告诉主界面
 */
public class TabDial extends TyActivity implements View.OnClickListener {

	// 按键id，与KEY_CHARS、KEY_TONES一一对应
	private static final int[] KEY_IDS = { R.id.button0, R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
			R.id.buttonstar, R.id.buttonpound };
	/**
	 * Index i of KEY_IDS, KEY_CHARS and KEY_TONES describes the same key. For example, buttonstar
	 * at index 10 types '*' with TONE_DTMF_S.
	 */
	private static final String KEY_CHARS = "0123456789*#";
	private static final int[] KEY_TONES = { ToneGenerator.TONE_DTMF_0, ToneGenerator.TONE_DTMF_1,
			ToneGenerator.TONE_DTMF_2, ToneGenerator.TONE_DTMF_3, ToneGenerator.TONE_DTMF_4,
			ToneGenerator.TONE_DTMF_5, ToneGenerator.TONE_DTMF_6, ToneGenerator.TONE_DTMF_7,
			ToneGenerator.TONE_DTMF_8, ToneGenerator.TONE_DTMF_9, ToneGenerator.TONE_DTMF_S,
			ToneGenerator.TONE_DTMF_P };

	// 当前输入的号码
	static String inputString = "";

	// 显示输入号码
	public TextView unKnowContacter;
	private View dialpadLayout;
	private DialingFeedback dialFeedback;
	private SipHome.DiapadState diapadState;
	// 号码含有所输数字的联系人
	private SingleSelectAdapter contactsAdapter;
	private MenuWrapper menuWrapper;

	public static String getInputString() {
		return inputString;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_dial);
		unKnowContacter = (TextView) findViewById(R.id.tab_dial_unknow_contacter_phone);
		dialpadLayout = findViewById(R.id.tab_dialer_dialpad_layout);
		dialFeedback = new DialingFeedback(this, false);
		for (int id : KEY_IDS) {
			findViewById(id).setOnClickListener(this);
		}

		contactsAdapter = new SingleSelectAdapter(this, R.layout.single_select_list_item, null);
		((ListView) findViewById(R.id.tab_dialer_listview)).setAdapter(contactsAdapter);

		Button delete = (Button) findViewById(R.id.dialpad_imgbutton_delete);
		// 单击删除最后一位，长按清空
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CharSequence text = unKnowContacter.getText();
				if (text.length() > 0) {
					// Drops the last character. An empty display is left as it is.
					unKnowContacter.setText(text.subSequence(0, text.length() - 1));
				}
			}
		});
		delete.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				unKnowContacter.setText("");
				// Returning true consumes the long press, so the click that deletes one character
				// does not also run.
				return true;
			}
		});

		unKnowContacter.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				inputString = s.toString();
				// An empty number gives a null cursor, which empties the list instead of running a
				// lookup.
				contactsAdapter.changeCursor(inputString.length() == 0 ? null
						: ContactsWrapper.getInstance().getContactsByNumber(TabDial.this, inputString));
			}
		});

		// 在主界面登记，主界面的按钮据此读号码、切换拨号盘
		SipHome home = App.getHomeActivity();
		if (home != null) {
			home.tabDial = this;
			// Without a home activity, diapadState stays null and setDialpadState changes only the
			// keypad.
			diapadState = home.diapadState;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		dialFeedback.updateState();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The feedback is released on every pause and brought back through updateState on resume.
		dialFeedback.release();
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < KEY_IDS.length; i++) {
			if (v.getId() == KEY_IDS[i]) {
				dialFeedback.playTone(KEY_TONES[i]);
				unKnowContacter.append(String.valueOf(KEY_CHARS.charAt(i)));
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (menuWrapper == null) {
			menuWrapper = new MenuWrapper(this);
		}
		menuWrapper.populate(menu, MenuWrapper.GROUP_DIAL);
		// Returning true always shows the menu filled for GROUP_DIAL.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		menuWrapper.handleItemClick(item.getItemId());
		return true;
	}

	/**
	 * 切换拨号盘的显示
	 * 
	 * @return 拨号盘新的可见性
	 */
	public int changeDialpadVisiable() {
		setDialpadState(dialpadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		// The visibility is read back after being set, so the result is the new state: a keypad
		// that was VISIBLE before the call returns GONE.
		return dialpadLayout.getVisibility();
	}

	public void setDialpadState(int state) {
		dialpadLayout.setVisibility(state);
		if (diapadState != null) {
			diapadState.stateChanged(state);
		}
	}
}
