/*
 * Shows the logged-in user's call bill for a time range passed in the launching intent. onCreate
 * reads the range, then starts CallTask with it. CallTask shows a progress dialog, fetches the
 * list from UserApi off the UI thread, and fills listViewBill through BillListAdapter. It reaches
 * the screen's views through the activity reference it holds.
 */
package cn.ralrinia.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.api.pojo.RequestResultBillList;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.ui.adapter.BillListAdapter;
import cn.ralrinia.utils.Common;
import cn.ralrinia.widgets.ProgressDialogStyle;

public class BillDetail extends TyActivity
{
	ListView listViewBill;

	private ImageButton backButton;

	private void init()
	{
		listViewBill = (ListView) findViewById(R.id.listViewBill);
		backButton = (ImageButton) findViewById(R.id.backButton);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The title-bar feature must be requested before setContentView, or the framework rejects
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.billdetail);

		init();

		backButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		String theBeginTime = "";
		// An extra whose string form is empty leaves the bound as ""; otherwise its string value
		// is passed on, so CallTask always receives two non-null strings.
		if (!getIntent().getExtras().get("begintime").toString().equals(""))
		{
			theBeginTime = getIntent().getExtras().getString("begintime");
		}
		String theEndTime = "";
		if (!getIntent().getExtras().get("endtime").toString().equals(""))
		{
			theEndTime = getIntent().getExtras().getString("endtime");
		}

		// The parameter order matters: doInBackground reads params[0] as the begin time and
		// params[1] as the end time.
		new CallTask(this).execute(theBeginTime, theEndTime);

	}

	/**
	 * 获取通话记录数据
	 * 
	 * 
	 */
	static class CallTask extends AsyncTask<String, Void, RequestResultBillList>
	{
		final BillDetail activity;

		ProgressDialogStyle dialogStyle;

		CallTask(BillDetail activity)
		{
			this.activity = activity;
		}

		// 后台执行
		@Override
		protected RequestResultBillList doInBackground(String... params)
		{
			UserApi userApi = new UserApi();
			// Runs on a background thread; the user name comes from App for this activity, and the
			// result is handed unchanged to onPostExecute.
			return userApi.getBillList(App.getUser(activity).getUsername(), params[0], params[1]);
		}

		// 结果
		@Override
		protected void onPostExecute(RequestResultBillList result)
		{
			// A null result and a result flagged as not correct both lead to the same
			// network-error message.
			if ((null == result) || (!result.isCorrect()))
			{
				Common.showMessage("网络异常", activity);
			}
			else
			{
				CallLogItem[] cl_list = result.getList();
				if (cl_list.length > 0)
				{
					BillListAdapter adapter = new BillListAdapter(cl_list, activity);
					activity.listViewBill.setAdapter(adapter);
				}
				else
				{
					Toast.makeText(activity, "数据为空", Toast.LENGTH_SHORT).show();
				}

			}
			// Reached on every branch, so the dialog opened in onPreExecute is always closed once
			// the result is handled.
			dialogStyle.dismiss();
		}

		// 准备
		@Override
		protected void onPreExecute()
		{
			dialogStyle = ProgressDialogStyle.createDialog(activity);
			dialogStyle.setMessage("正在读取通话记录...");
			dialogStyle.show();
		}
	}
}
