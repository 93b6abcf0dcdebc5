package cn.ralrinia.ui;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click handler for the contact button. After switching to "Contacter", each click swaps which
 * group layout is visible.
 */
class SipHome$7 implements View.OnClickListener {
	final SipHome home;
	private final RadioButton dialButton;
	private final RadioButton contactButton;
	private final RadioButton defaultContactButton;
	private final RadioButton userButton;
	private final RadioButton recentButton;

	SipHome$7(SipHome home, RadioButton dialButton, RadioButton contactButton, RadioButton defaultContactButton, RadioButton userButton, RadioButton recentButton) {
		this.home = home;
		this.dialButton = dialButton;
		this.contactButton = contactButton;
		this.defaultContactButton = defaultContactButton;
		this.userButton = userButton;
		this.recentButton = recentButton;
	}

	@Override
	public void onClick(View paramView) {		
		// The tab switches before the test below, so the tag check sees the result of this switch.
		home.tabHost.setCurrentTabByTag("Contacter");
		dialButton.setCompoundDrawablesWithIntrinsicBounds(0,0x7f020263, 0, 0);
		if ((home.tabHost.getCurrentTabTag().equalsIgnoreCase("Contacter")) && (home.canChangedKeyVisible))
		{
			// The dialpad state always ends up equal to the new visibility of defaultGroupLayout,
			// and groupLayout always gets the opposite.
			if (home.defaultGroupLayout.getVisibility() == View.VISIBLE) 
			{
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
}
