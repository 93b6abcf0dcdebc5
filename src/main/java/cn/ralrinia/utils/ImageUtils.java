/*
 * Converts between Bitmap and byte arrays, and turns a picture into a 96-pixel square avatar with
 * rounded corners drawn by InCallInfo2.
 */
package cn.ralrinia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.ralrinia.widgets.InCallInfo2;

import java.io.ByteArrayOutputStream;

/**
 * 图片与字节数组的转换
 */
public class ImageUtils {

	/**
	 * 列表中头像的边长（像素）
	 */
	private static final int AVATAR_SIZE = 96;

	/**
	 * 图片转为PNG字节数组；传入null时返回null
	 */
	public static byte[] convertBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 does not change the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		return os.toByteArray();
	}

	/**
	 * 字节数组解码为图片；传入null或空数组时返回null
	 */
	public static Bitmap toBitmap(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		// decodeByteArray returns null when the bytes are not an image it can decode.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * 缩放为列表头像大小并加圆角；传入null时返回null
	 */
	public static Bitmap toAvatarBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		// The picture is scaled to 96 by 96 without keeping its aspect ratio, so a non-square
		// picture is stretched; the corner radius then works out to 96 / 8 = 12 pixels.
		return InCallInfo2.getRoundedCornerBitmap(Bitmap.createScaledBitmap(bitmap,
				AVATAR_SIZE, AVATAR_SIZE, true));
	}
}
