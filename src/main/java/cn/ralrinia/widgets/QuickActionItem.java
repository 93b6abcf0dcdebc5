/*
 * A LinearLayout row that can be checked and reports state_checked in its drawable state, so
 * selector backgrounds can show the checked look. The icon and label setters expect children with
 * the matching ids.
 */
package cn.ralrinia.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrinia.R;

public class QuickActionItem extends LinearLayout implements Checkable {

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	private boolean mChecked;

	public QuickActionItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so the checked state can be merged in without overflowing the
		// array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}

		return drawableState;
	}

	public void setChecked(boolean checked) {
		// Redraws only when the value actually changes.
		if (mChecked != checked) {
			mChecked = checked;
			refreshDrawableState();
		}
	}

	public void setImageDrawable(Drawable drawable) {
		((ImageView) findViewById(R.id.IconImageView)).setImageDrawable(drawable);
	}

	public void setText(String text) {
		((TextView) findViewById(R.id.NameTextView)).setText(text);
	}

	public void toggle() {
		setChecked(!mChecked);
	}

}
