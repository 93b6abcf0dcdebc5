/*
 * A loading dialog whose layout shows an animated image and a message line. createDialog builds a
 * dialog with the custom theme and layout, centres its window and stores it in a static field.
 * onWindowFocusChanged and the setters then act on that stored dialog, which is always the most
 * recently created one and not necessarily the instance they are called on.
 */
package cn.ralrinia.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrinia.R;

public class ProgressDialogStyle extends Dialog {

    private static ProgressDialogStyle customProgressDialog = null;



    public ProgressDialogStyle(Context context) {
        super(context);
    }

    public ProgressDialogStyle(Context context, int theme) {
        super(context, theme);
    }

    public static ProgressDialogStyle createDialog(Context context) {

        customProgressDialog = new ProgressDialogStyle(context,
                R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.progress_dialog);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // There is nothing to animate until createDialog has run. After that, the loading image's
        // background must be an AnimationDrawable, and it is started each time focus changes.
        if (customProgressDialog == null) {
            return;
        }

        ImageView imageView = (ImageView) customProgressDialog.findViewById(R.id.loadingImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    /**
     *
     * [Summary]
     *       setTitile 标题
     * @param strTitle
     * @return
     *
     */
    public ProgressDialogStyle setTitile(String strTitle) {
        return customProgressDialog;
    }

    /**
     *
     * [Summary]
     *       setMessage 提示内容
     * @param strMessage
     * @return
     *
     */
    public ProgressDialogStyle setMessage(String strMessage) {
        // A missing message view is tolerated, and each setter returns the stored dialog so that
        // calls can be chained.
        TextView tvMsg = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);

        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return customProgressDialog;
    }

    public ProgressDialogStyle setBackGround(Drawable drawable){
        LinearLayout linearLayout = (LinearLayout) customProgressDialog.findViewById(R.id.loding_progress_layout);
        if(linearLayout != null){
            linearLayout.setBackgroundDrawable(drawable);
        }
        return customProgressDialog;
    }
}
