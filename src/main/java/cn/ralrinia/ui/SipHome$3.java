package cn.ralrinia.ui;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click handler for the dial button. A tap on the tab that is already showing toggles its keypad.
 * A tap from another tab only switches tabs.
 */
class SipHome$3 implements View.OnClickListener {
	final SipHome home;
	private final RadioButton dialButton;
	private final RadioButton contactButton;
	private final RadioButton userButton;
	private final RadioButton recentButton;

	SipHome$3(SipHome home, RadioButton dialButton, RadioButton contactButton, RadioButton userButton, RadioButton recentButton) {
		this.home = home;
		this.dialButton = dialButton;
		this.contactButton = contactButton;
		this.userButton = userButton;
		this.recentButton = recentButton;
	}

	@Override
	public void onClick(View paramView) {
		 // Reset the top icon first, so it holds this value whenever no toggle happens below.
		 dialButton.setCompoundDrawablesWithIntrinsicBounds(0, 0x7f020268, 0, 0);
		// This is tested before the switch at the end, so only a repeat tap while Dial is showing
		// toggles the keypad.
		if ((home.tabHost.getCurrentTabTag().equalsIgnoreCase("Dial"))
				&& (home.canChangedKeyVisible)) {
			// The cast requires the activity under the "Dial" tab to be a TabDial.
			int i = ((TabDial) home.getCurrentActivity()).changeDialpadVisiable();
			if (i == View.GONE)
				dialButton.setCompoundDrawablesWithIntrinsicBounds(0,0x7f020269, 0, 0);
			else
				dialButton.setCompoundDrawablesWithIntrinsicBounds(0,0x7f020268, 0, 0);
		}
		// Setting this to false elsewhere suppresses exactly one toggle.
		home.canChangedKeyVisible = true;
		dialButton.setChecked(true);
		contactButton.setChecked(false);
		userButton.setChecked(false);
		recentButton.setChecked(false);
		home.tabHost.setCurrentTabByTag("Dial");
	}
}
