/*
 * Shows a dialog built from the text_edit_dialog layout with a title, one text field and OK and
 * Cancel buttons. Each listener receives the dialog itself, so after a cast it can call
 * getCurrentText to read what was typed.
 */
package cn.ralrinia.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.ralrinia.R;

/**
 * 带一个输入框的对话框
 */
public class TextEditDialog extends Dialog {

	/**
	 * Show sets this before the dialog appears; getCurrentText throws on a dialog built any other
	 * way.
	 */
	EditText editText;

	public TextEditDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 输入框当前的文本
	 */
	public String getCurrentText() {
		return editText.getText().toString();
	}

	/**
	 * 显示输入对话框，hint为输入框的提示；取消回调为null时点击取消关闭对话框
	 */
	public static void Show(Context context, String title, String hint,
			final DialogInterface.OnClickListener ok_listener,
			final DialogInterface.OnClickListener cancel_listener) {
		final TextEditDialog dialog = new TextEditDialog(context, R.style.MsgDialog);
		View layout = LayoutInflater.from(context).inflate(R.layout.text_edit_dialog, null);
		((TextView) layout.findViewById(R.id.title)).setText(title);
		dialog.editText = (EditText) layout.findViewById(R.id.text_edit_content);
		dialog.editText.setHint(hint);
		layout.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// As with Cancel, OK with no listener only dismisses the dialog; a listener must
				// dismiss it itself.
				if (ok_listener != null)
					ok_listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				else
					dialog.dismiss();
			}
		});
		layout.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (cancel_listener != null)
					cancel_listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
				else
					dialog.dismiss();
			}
		});
		dialog.setContentView(layout);
		// The dialog is shown at once and nothing is returned, so the only way to reach it is the
		// listener's first argument.
		dialog.show();
	}
}
