package cn.ralrinia.ui;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click handler for the contacts tab.
 */
class SipHome$6 implements View.OnClickListener {
	final SipHome home;
	private final RadioButton contactButton;
	private final RadioButton recentButton;
	private final RadioButton userButton;
	private final RadioButton dialButton;

	SipHome$6(SipHome home, RadioButton contactButton, RadioButton recentButton, RadioButton userButton, RadioButton dialButton) {
		this.home = home;
		this.contactButton = contactButton;
		this.recentButton = recentButton;
		this.userButton = userButton;
		this.dialButton = dialButton;
	}

	@Override
	public void onClick(View paramView) {
		// Exactly one tab button is left checked after each click.
		contactButton.setChecked(true);
		recentButton.setChecked(false);
		userButton.setChecked(false);
		dialButton.setChecked(false);
		// Gives the dial button the icon it shows while another tab is active.
		dialButton.setCompoundDrawablesWithIntrinsicBounds(0,
				0x7f020263, 0, 0);
		// The tag must match the tag used in SipHome$7.
		home.tabHost.setCurrentTabByTag("Contacter");
	}
}
