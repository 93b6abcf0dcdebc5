/*
 * A LinearLayout whose pressed state is never changed through setPressed.
 */
package cn.ralrinia.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that ignores pressed state changes
 */
public class CustomPressedLinearLayout extends LinearLayout{

	public CustomPressedLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomPressedLinearLayout(Context context) {
		super(context);
	}

	/**
	 * The empty body skips the superclass call, so pressed-state drawables of this layout do not
	 * change when setPressed is called.
	 */
	@Override
	public void setPressed(boolean pressed) {
	}	
}
