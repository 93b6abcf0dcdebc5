/*
 * A CheckBox that hides the platform button and paints its own drawable, so the icon and text sit
 * together in the horizontal center. The constructor loads the drawable from styled attributes.
 * onLayout and onTextChanged recompute the left padding that pushes the text to the right of the
 * icon, and onDraw paints the icon at the matching x position. Both places use the same centering
 * formula, so they must be changed together.
 */
package cn.ralrinia.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import cn.ralrinia.R;

/**
 * 勾选框控件，将勾选框图标与文本一起居中绘制。
 */
public class CheckBoxCenter extends CheckBox {
	//勾选框背景
	Drawable buttonDrawable;
	
	public CheckBoxCenter(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// In the layout editor the styled attributes are skipped, which leaves buttonDrawable
		// null, so nothing custom is drawn or padded there.
		if( !isInEditMode() ) {
			//获取扩展属性中的勾选框背景
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonCenter, 0, 0);
	        buttonDrawable = typedArray.getDrawable( 1 );
	        typedArray.recycle();
	        
	        //自定义了勾选框显示以后，默认的背景将被手动输出
	        setButtonDrawable( android.R.color.transparent );
		}       
 	}

	/**
	 * 对控件各元素进行布局调整，因为控件文本的长短不一样，会造成勾选框按钮左右晃动，所以预先进行美化
	 * 自动调整左右padding，形成居中样式
	 */
	private void adjustPadding() {
		//文本尚未完成布局时无法测量
		if( buttonDrawable != null && getLayout() != null ) {
			//获取文本实际长度
			Paint textPaint = getLayout().getPaint();
			float textWidth = textPaint.measureText(getText().toString());
			
			//获取背景的实际宽度
			int drawbleWidth = buttonDrawable.getIntrinsicWidth();
			
			//根据控件的可用长度，计算padding
			int padding = (getWidth()-drawbleWidth-(int)textWidth)/2;
			// Example: width 200, icon 30 and text 100 give a padding of 35, so the icon spans 35
			// to 65 and the text starts at 69, a 4-pixel gap. The right padding is 0.
			setPadding(padding + drawbleWidth + 4, 0, 0, 0);
		}
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if( buttonDrawable != null ) {
			//根据控件样式设置勾选框位置
			int drawbleTop = 0;
			buttonDrawable.setState(this.getDrawableState());	
			
			final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
			final int drawableHeight = buttonDrawable.getIntrinsicHeight();
			// Any vertical gravity other than these three leaves the icon at the top.
			switch( verticalGravity ) {
				case Gravity.BOTTOM:
					drawbleTop = getHeight() - drawableHeight;
					break;
				case Gravity.TOP:					
					break;
				case Gravity.CENTER_VERTICAL:
					drawbleTop = (getHeight() - drawableHeight) / 2;
			}
			
			//获取文本实际长度
			Paint textPaint = getLayout().getPaint();
			float textWidth = textPaint.measureText(getText().toString());
			
			//获取背景的实际宽度
			int drawbleWidth = buttonDrawable.getIntrinsicWidth();
			
			//根据控件的可用长度，计算勾选框左边位置
			int padding = (getWidth()-drawbleWidth-(int)textWidth)/2;
			
			//设置勾选框的绝对左右位置
			buttonDrawable.setBounds(padding, drawbleTop, padding+drawbleWidth, drawbleTop+drawableHeight);
			buttonDrawable.draw(canvas);
		}
	}

	/**
	 * 修改原始方法，在内部调整按钮padding
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		adjustPadding();
	}

	
	/**
	 * 修改原始方法，在调用后，立刻调整按钮padding
	 */
	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore,
			int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		adjustPadding();
	}


}
