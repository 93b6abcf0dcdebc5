package cn.ralrinia.ui;

import android.view.View;

/**
 * Focus listener that does nothing, so focus changes are ignored.
 */
class SipHome$4 implements View.OnFocusChangeListener {
	final SipHome home;

	SipHome$4(SipHome home) {
		this.home = home;
	}

	@Override
	public void onFocusChange(View paramView, boolean paramBoolean) {
	}
}
