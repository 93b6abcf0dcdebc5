/*
 * A radio button that draws its own button image so that the image and the text sit together as
 * one centred group. The constructor takes the drawable from a custom attribute and hides the
 * standard button. onDraw places the image to the left of the text block. adjustPadding pushes the
 * text right, past the image, and runs after layout, on text changes and when the gap changes.
 */
package cn.ralrinia.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import cn.ralrinia.R;

public class RadioButtonCenter extends RadioButton {

    Drawable  buttonDrawable;
    int buttonPadding = 4;

    public RadioButtonCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in layout previews, where the custom drawable is not loaded and the standard
        // button stays.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonCenter, 0, 0);
            buttonDrawable = typedArray.getDrawable(1);
            typedArray.recycle();
            setButtonDrawable(android.R.color.transparent);
        }
    }

    private void adjustPadding() {
        try {
            if (buttonDrawable != null) {
                final int textWidth = (int) getLayout().getPaint()
                        .measureText(getText().toString());
                final int drawW= buttonDrawable.getIntrinsicWidth();
                // The left padding is the centring margin plus the image width plus the gap. For
                // example, width 200, image 20, text 60 and gap 4 give (200-20-60)/2+20+4 = 84.
                final int left = (getWidth() - drawW - textWidth) / 2 + drawW + buttonPadding;

                // Top, right and bottom padding are reset to zero here.
                setPadding(left, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);

        if (buttonDrawable != null) {
            buttonDrawable.setState(getDrawableState());
            // Any vertical gravity other than bottom or centre leaves the image at the top.
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            final int drawHeight = buttonDrawable.getIntrinsicHeight();
            final int drawWidth = buttonDrawable.getIntrinsicWidth();
            int left = 0;
            int top = 0;
            switch(verticalGravity) {
            case Gravity.BOTTOM:
                top = getHeight() - drawHeight;
            break;
            case Gravity.CENTER_VERTICAL:
                top = (getHeight() - drawHeight) / 2;
            break;
            }

            final int textWidth = (int) getLayout().getPaint()
                    .measureText(getText().toString());
            // This uses the same margin as adjustPadding, minus the gap. With the numbers above,
            // the image spans 56 to 76.
            left = (getWidth() - drawWidth - textWidth) / 2 - buttonPadding;

            buttonDrawable.setBounds(left, top, left + drawWidth, top + drawHeight);
            buttonDrawable.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        adjustPadding();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
            int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjustPadding();
    }

    public void setButtonPadding(int padding){
        buttonPadding=padding;
        adjustPadding();
    }
}
