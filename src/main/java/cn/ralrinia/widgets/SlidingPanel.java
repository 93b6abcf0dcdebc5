/*
 * A sliding drawer that moves its handle after the normal layout. The handle sits flush left when
 * the drawer is open and flush right when it is closed, and it is raised 12 density-independent
 * pixels above the bottom edge.
 */
package cn.ralrinia.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

public class SlidingPanel extends SlidingDrawer {

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		final int holeWidth = r - l;
		final int sizeHeight = b - t;

        final View handle = getHandle();
        final int handleWidth = handle.getMeasuredWidth();
        final int handleHeight = handle.getMeasuredHeight();

        final View content = getContent();
        final float scale = content.getResources().getDisplayMetrics().density;
        int handleLeft = 0;

        if (isOpened()) {
            handleLeft = 0;
        } else {
            handleLeft = holeWidth - handleWidth;
        }

        // The offset scales by density: at density 2, with height 800 and a handle of 60, the top
        // is 800-60-24 = 716.
        final int handleTop = sizeHeight - handleHeight - (int) (12 * scale);
        handle.layout(handleLeft, handleTop, handleLeft + handleWidth, handleTop + handleHeight);
    }

}
