/*
 * A dialog with a title, a scrollable message, up to two buttons and a checkbox, built from the
 * checkdialog layout. Builder collects texts and listeners, and create inflates the layout, wires
 * each button, stores the layout's checkbox in the dialog's check field and returns the dialog
 * without showing it. Show is a shortcut that fills a Builder with two fixed button labels and
 * shows the result, and getCheck reads the checkbox afterwards.
 */
package cn.ralrinia.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrinia.R;

/**
 * 对话框的扩展实现，用于显示可选择的提醒对话框
 */
public class CheckDialog extends Dialog {
	/**
	 * Assigned only by Builder.create, so getCheck works only on dialogs made through the builder.
	 */
	CheckBox check;

	public CheckDialog(Context context) {
		super(context);
	}
	
	public CheckDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 启动一个对话框，将给定的title， message设置到窗口对应的位置，并且设置了暂不更新与更新两个按钮的显示文本和消息处理代理 
	 * @param context 当前环境
	 * @param title 标题文本
	 * @param message 消息文本
	 * @param ok_listener 暂不更新按钮回调
	 * @param cancel_listener 更新按钮回调
	 */
	public static void Show(Context context, String title, String message, 
			DialogInterface.OnClickListener ok_listener,
			DialogInterface.OnClickListener cancel_listener) {
		CheckDialog.Builder builder = new CheckDialog.Builder(context);
		// ok_listener goes to the positive button labeled 暂不更新 and cancel_listener to the negative
		// one labeled 更新. setMessage comes last because it returns void and ends the chain.
		builder.setPositiveButton("暂不更新", ok_listener)
					  .setNegativeButton("更新", cancel_listener)
					  .setTitle(title)
					  .setMessage(message);

        builder.create().show();
	}
	
	public boolean getCheck() {
		return check.isChecked();
	}
	
	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		private DialogInterface.OnDismissListener dismissListener;
		private DialogInterface.OnKeyListener keyListener;

		/**
		 * A null listener makes the matching button just dismiss the dialog.
		 */
		DialogInterface.OnClickListener positiveButtonClickListener;
		DialogInterface.OnClickListener negativeButtonClickListener;

		/**
		 * Only the context is required; every other field stays null unless a setter is called,
		 * and a null button text hides that button.
		 */
		public Builder(Context context) {
			this.context = context;
		}

		public Builder setOnDismissListener(
				DialogInterface.OnDismissListener dismissListener) {
			this.dismissListener = dismissListener;
			return this;
		}

		public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
			this.keyListener = keyListener;
			return this;
		}

		/**
		 * Set the Dialog message from String
		 */
		public void setMessage(String message) {
			// Returns nothing, unlike the other setters, so no chained call can follow it.
			this.message = message;
		}

		/**
		 * Set the Dialog title from resource
		 * 
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 * 
		 * @param title
		 * @return
		 */

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 * 
		 * @param positiveButtonText
		 * @return
		 */
		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public CheckDialog create() {
			// The dialog uses the R.style.Dialog theme, and the layout is inflated without a
			// parent, then attached with full width and wrap-content height.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final CheckDialog dialog = new CheckDialog(context,
					R.style.Dialog);
			View layout = inflater.inflate(R.layout.checkdialog, null);

			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the dialog title
			((TextView) layout.findViewById(R.id.title)).setText(title);

			// set the confirm button
			if (positiveButtonText != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setText(positiveButtonText);
				((Button) layout.findViewById(R.id.positiveButton))
						.setOnClickListener(new View.OnClickListener() {
							// When a listener is set it receives the dialog and BUTTON_POSITIVE,
							// and the dialog stays open unless that listener dismisses it.
							public void onClick(View v) {
								if (positiveButtonClickListener != null) {
									positiveButtonClickListener.onClick(
											dialog, DialogInterface.BUTTON_POSITIVE);
								} else
									dialog.dismiss();
							}
						});
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.positiveButton).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setText(negativeButtonText);
				((Button) layout.findViewById(R.id.negativeButton))
						.setOnClickListener(new View.OnClickListener() {
							// Same rule as the positive button, passing BUTTON_NEGATIVE.
							public void onClick(View v) {
								if (negativeButtonClickListener != null) {
									negativeButtonClickListener.onClick(
											dialog, DialogInterface.BUTTON_NEGATIVE);
								} else
									dialog.dismiss();
							}
						});
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.negativeButton).setVisibility(
						View.GONE);
			}
			
			// Stored so getCheck can later read the checkbox state, for example inside a button
			// listener.
			dialog.check = (CheckBox)layout.findViewById(R.id.check);
			
			dialog.setContentView(layout);
			
			if (dismissListener != null)
				dialog.setOnDismissListener(dismissListener);
			TextView msg = (TextView) layout.findViewById(R.id.message);
			// Lets a long message scroll inside its TextView.
			msg.setMovementMethod(new ScrollingMovementMethod());
			// A message takes precedence: contentView is used only when no message was set, and
			// then it replaces every child of the content container.
			if (message != null) {
				msg.setText(message);
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((LinearLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(
						contentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			if (keyListener != null)
				dialog.setOnKeyListener(keyListener);
			if (dismissListener != null)
				dialog.setOnDismissListener(dismissListener);
			// The dialog is returned without being shown, so the caller must call show.
			return dialog;
		}
	}
}
