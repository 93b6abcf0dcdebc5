/*
 * Makes a rounded-corner copy of a bitmap by drawing a rounded-rectangle mask on a transparent
 * canvas and then drawing the picture through that mask.
 */
package cn.ralrinia.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 通话界面的联系人头像
 */
public class InCallInfo2 {

	/**
	 * 圆角头像：圆角半径为边长的八分之一；传入null时返回null
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// A 96 by 96 avatar gets a radius of 12; using the shorter side keeps the corners round on
		// pictures that are not square.
		float roundPx = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f;
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		// SRC_IN keeps the picture's pixels only where the mask drawn just before is opaque, so
		// the mask has to be drawn first.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
