/*
 * Shows the account's balance, remaining callback package minutes with their expiry, and gift
 * minutes. Gift minutes come straight from PreferenceStore and are set at once. The other values
 * arrive from QueryTask, which asks UserApi for the user's package in the background, fills the
 * text views on the UI thread, and saves pack_point to PreferenceStore for later reads.
 */
package cn.ralrinia.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.Common;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.util.HashMap;

public class CenterAccountDetail extends TyActivity
{
	private ImageButton backButton;

	TextView surplusMoney;

	TextView callBackMinute;

	TextView packEndTime;

	private TextView giftPoint;

	private TextView directMinute;

	public void init()
	{
		giftPoint = (TextView) findViewById(R.id.centerAccountDetail_textView_giftPoint);
		backButton = (ImageButton) findViewById(R.id.backButton);
		surplusMoney = (TextView) findViewById(R.id.valueDetail_textView_surplusMoney);
		callBackMinute = (TextView) findViewById(R.id.valueDetail_textView_callBackMinute);
		packEndTime = (TextView) findViewById(R.id.valueDetail_textView_packEndTime);

		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.centeraccountdetail);

		// 读取赠送点
		PreferenceStore preferenceStore = new PreferenceStore(this);
		int theGiftPoint = preferenceStore.getInt("gift_point");

		init();
		// The task runs asynchronously, so the gift text below is set before its result arrives;
		// onPostExecute then fills the remaining views on the UI thread.
		new QueryTask(this).execute(App.getUser(this).getUsername());

		// Integer division drops any remainder: a stored gift_point of 20 shows as 2 minutes.
		giftPoint.setText((theGiftPoint / 8) + "分钟");

	}

	static class QueryTask extends AsyncTask<String, Void, RequestResult>
	{
		final CenterAccountDetail activity;

		ProgressDialogStyle dialogStyle = null;

		QueryTask(CenterAccountDetail activity)
		{
			this.activity = activity;
		}

		// 后台执行
		@Override
		protected RequestResult doInBackground(String... params)
		{
			UserApi userApi = new UserApi();
			return userApi.queryPack(params[0]);
		}

		// 结果
		@SuppressWarnings({ "unchecked" })
		@Override
		protected void onPostExecute(RequestResult result)
		{
			// When the result is not correct, only the network-error message is shown and no view
			// or preference is changed.
			if (result.isCorrect())
			{
				HashMap<String, Object> pack = (HashMap<String, Object>) result.getObj("pack");
				if (pack.size() > 0)
				{
					// The point value is divided by 100 as a float: "1234" shows as 12.34 followed
					// by the yuan sign.
					activity.surplusMoney.setText((Float.parseFloat(pack.get("point").toString()) / 100) + "元");

					// 设置回拨剩余分钟数
					PreferenceStore preferenceStore = new PreferenceStore(activity);
					// The raw pack_point is stored before the display branch, so a value of 0 is
					// saved too.
					preferenceStore.putInt("pack_point", Integer.parseInt(pack.get("pack_point").toString()));

					if (Integer.parseInt(pack.get("pack_point").toString()) > 0)
					{
						// Integer division by 8: a pack_point of 100 shows as 12 minutes, and the
						// expiry shows only the first 10 characters of pack_expired.
						activity.callBackMinute.setText("套餐剩余分钟（回拨）：" + Integer.parseInt(pack.get("pack_point").toString()) / 8
								+ "分钟");
						activity.packEndTime.setText(pack.get("pack_expired").toString().subSequence(0, 10));
					}
					else
					{
						activity.callBackMinute.setText("套餐剩余分钟（回拨）：未购买");
						activity.packEndTime.setText("无");
					}
				}
				else
				{
					Toast.makeText(activity, "数据为空", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Common.showMessage("网络异常", activity);
			}

			// Runs after both the success and failure branches, closing the dialog opened in
			// onPreExecute.
			dialogStyle.dismiss();
		}

		// 准备
		@Override
		protected void onPreExecute()
		{
			dialogStyle = ProgressDialogStyle.createDialog(activity);
			dialogStyle.setMessage("正在获取套餐详情...");
			dialogStyle.show();
		}

	}
}
