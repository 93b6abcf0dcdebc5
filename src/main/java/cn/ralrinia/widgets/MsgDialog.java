/*
 * Builds prompt dialogs from the msg_dialog layout. The static Show methods fill a Builder, and
 * create inflates the layout, sets the title and message, and wires each button through bind. A
 * button whose text was never set is hidden, and a button with no listener just dismisses the
 * dialog.
 */
package cn.ralrinia.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.ralrinia.R;

/**
 * 对话框的扩展实现，用于显示提示消息
 */
public class MsgDialog extends Dialog {

	public MsgDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 显示只有一个确定按钮的提示对话框
	 */
	public static void Show(Context context, String title, String message) {
		// With both listeners null, OK keeps its default of dismissing the dialog and Cancel is
		// hidden.
		Show(context, title, message, null, null);
	}

	/**
	 * 显示带确定与取消按钮的对话框，取消回调为null时不显示取消按钮
	 */
	public static void Show(Context context, String title, String message,
			DialogInterface.OnClickListener ok_listener,
			DialogInterface.OnClickListener cancel_listener) {
		MsgDialog.Builder builder = new MsgDialog.Builder(context);
		builder.setTitle(title).setMessage(message).setPositiveButton("确定", ok_listener);
		// Without a cancel listener, setNegativeButton is never called, so its text stays null and
		// bind hides that button.
		if (cancel_listener != null)
			builder.setNegativeButton("取消", cancel_listener);
		builder.create().show();
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		DialogInterface.OnClickListener positiveButtonClickListener;
		DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * 按钮无回调时点击即关闭对话框
		 */
		private void bind(final MsgDialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// A null text means the button was never configured, so it is removed from the layout
			// with GONE rather than left blank.
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// A listener that is supplied must close the dialog itself; the dialog stays
					// open after the listener runs unless the listener calls dismiss.
					if (listener != null)
						listener.onClick(dialog, which);
					else
						dialog.dismiss();
				}
			});
		}

		public MsgDialog create() {
			// Each call makes a new dialog with the MsgDialog style, so one Builder can produce
			// several dialogs with the same content.
			final MsgDialog dialog = new MsgDialog(context, R.style.MsgDialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.msg_dialog, null);
			((TextView) layout.findViewById(R.id.title)).setText(title);
			((TextView) layout.findViewById(R.id.message)).setText(message);
			bind(dialog, (Button) layout.findViewById(R.id.positiveButton),
					positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
			bind(dialog, (Button) layout.findViewById(R.id.negativeButton),
					negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
			// The dialog is returned without being shown; callers call show() themselves, as Show
			// does.
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
