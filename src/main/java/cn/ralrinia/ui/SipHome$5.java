package cn.ralrinia.ui;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click handler for the recent tab.
 */
class SipHome$5 implements View.OnClickListener {
	final SipHome home;
	private final RadioButton recentButton;
	private final RadioButton contactButton;
	private final RadioButton userButton;
	private final RadioButton dialButton;

	SipHome$5(SipHome home, RadioButton recentButton, RadioButton contactButton, RadioButton userButton, RadioButton dialButton) {
		this.home = home;
		this.recentButton = recentButton;
		this.contactButton = contactButton;
		this.userButton = userButton;
		this.dialButton = dialButton;
	}

	@Override
	public void onClick(View paramView) {
		// The buttons are checked and unchecked by hand, so the other tabs' buttons must be kept
		// in the same order.
		recentButton.setChecked(true);
		contactButton.setChecked(false);
		userButton.setChecked(false);
		dialButton.setChecked(false);
		// Gives the dial button the icon it shows while another tab is active.
		dialButton.setCompoundDrawablesWithIntrinsicBounds(0,0x7f020263, 0, 0);
		// The tag must match the registered tab tag exactly. TabHost compares tags
		// case-sensitively.
		home.tabHost.setCurrentTabByTag("recent");
	}
}
