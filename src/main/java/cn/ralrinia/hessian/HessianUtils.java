/*
 * Static helpers that keep no state. They Base64-encode a file or a byte array, fetch and decode
 * an image over HTTP, save a bitmap as a PNG under external storage, and scale a bitmap. They also
 * build the fixed ClientInfo that PublicApi attaches to login, signup and IMSI checks. Failures
 * are printed and reported as null, except in saveBitmap, which always returns its target path.
 */
package cn.ralrinia.hessian;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import cn.ralrinia.api.pojo.ClientInfo;
import cn.ralrinia.models.App;
import cn.ralrinia.utils.MyBase64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HessianUtils {
    /**
     * 解析文件为base64
     */
    public static String fileToBase64(String filePath) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buf = new byte[8129];
            int len;
            // read returns -1 only at end of file, so the loop copies every chunk, including a
            // short last one, before stopping.
            while ((len = fis.read(buf)) >= 0) {
                os.write(buf, 0, len);
            }
            // The whole file is held in memory before encoding; any read or encode failure lands
            // in the catch, and the method returns null.
            return new String(MyBase64.encode(os.toByteArray()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }
	/**
	 * 解析字节数组为base64
	 */
	public static String fileToBase64(byte[]buff) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();  
        try {
        	// A null array throws here, so the method prints the exception and returns null.
        	os.write(buff, 0, buff.length);  
            return new String(MyBase64.encode(os.toByteArray()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
        	if (os != null) {
        		try {
        			os.close();
        		} catch (Exception e) {
        		}
        	}
        }
        return null;
	}

    public static Bitmap getHttpBitmap(String url) {
        URL myFileUrl;
        myFileUrl = null;
        Bitmap bitmap;
        InputStream is;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            // Only the connect timeout is set; no read timeout is set here.
            conn.setConnectTimeout(30 * 1000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            is = conn.getInputStream();
            // decodeStream returns null for bytes that are not an image, so callers get null both
            // for that and for any network error.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static String saveBitmap(Bitmap b) {
        String file = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        File d = new File(file + File.separator + "flybird");
        if (!d.exists())
            d.mkdirs();
        // The target is <external storage>/flybird/<current username>.png, so each user has one
        // file, and a later save overwrites it.
        File f = new File(file + File.separator + "flybird"
                + File.separator + App.getCurrentUser().getUsername() + ".png");
        FileOutputStream fos = null;
        try {
            f.createNewFile();
            fos = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned even when writing failed, so it does not prove that the file
        // exists.
        return f.getAbsolutePath();
    }

    /**
     * @comment 放大缩小图片
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();

        int height = bitmap.getHeight();
        // Scale factors are computed per axis: resizing 200x100 to 100x100 gives 0.5 and 1.0, so
        // the aspect ratio is not kept.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();

        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);

        // getBitmap on the new BitmapDrawable returns resizeBitmap itself.
        return new BitmapDrawable(resizeBitmap).getBitmap();

    }

    public static ClientInfo getClientInfo() {
        ClientInfo clienInfo = new ClientInfo();
        clienInfo.setAppName("niaoyu");
        clienInfo.setAppSource("nduo");
        clienInfo.setAppVersion("95.2074");
        return clienInfo;
    }
}
