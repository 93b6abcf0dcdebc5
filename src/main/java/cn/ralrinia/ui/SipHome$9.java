package cn.ralrinia.ui;

import android.view.View;
import android.widget.Toast;

import cn.ralrinia.utils.ContactsUtils;

/**
 * Call button. It dials only input accepted as a mobile or fixed-line number.
 */
class SipHome$9 implements View.OnClickListener {
	final SipHome home;

	SipHome$9(SipHome home) {
		this.home = home;
	}

	@Override
	public void onClick(View paramView) {
		// The raw text is checked without trimming.
		String str = home.tabDial.unKnowContacter.getText().toString();
		// Any other input shows a short toast asking for the area code on landline numbers.
		if ((ContactsUtils.isMobileNumber(str))
				|| (ContactsUtils.isTelephoneNumber(str)))
			ContactsUtils.makeCall(home, str,
					ContactsUtils.getContactName(home, str));
		else
			Toast.makeText(home, "您输入的号码不正确,如果是固话请在前面加拨区号", 0)
					.show();
	}
}
