package cn.ralrinia.ui;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click handler for the user tab.
 */
class SipHome$8 implements View.OnClickListener {
	final SipHome home;
	private final RadioButton userButton;
	private final RadioButton recentButton;
	private final RadioButton contactButton;
	private final RadioButton dialButton;

	SipHome$8(SipHome home, RadioButton userButton, RadioButton recentButton, RadioButton contactButton, RadioButton dialButton) {
		this.home = home;
		this.userButton = userButton;
		this.recentButton = recentButton;
		this.contactButton = contactButton;
		this.dialButton = dialButton;
	}

	@Override
	public void onClick(View paramView) {
		// Exactly one tab button is left checked after each click.
		userButton.setChecked(true);
		recentButton.setChecked(false);
		contactButton.setChecked(false);
		dialButton.setChecked(false);
		// Gives the dial button the icon it shows while another tab is active.
		dialButton.setCompoundDrawablesWithIntrinsicBounds(0,0x7f020263, 0, 0);
		home.tabHost.setCurrentTabByTag("User");
	}
}
