package cn.ralrinia.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.download.core.DownloadManager;
import cn.ralrinia.hessian.HessianUtils;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.AppRecommendData;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.service.RalriNiaService;
import cn.ralrinia.ui.adapter.CenterAppRecommendAdapter;
import cn.ralrinia.utils.Log;
import cn.ralrinia.widgets.MsgDialog.Builder;
import cn.ralrinia.widgets.ProgressDialogStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TabAppRecommend extends TyActivity {

	ListView appListview;
	DownloadManager downloadManager;
	CenterAppRecommendAdapter adapter;
	/**
	 * Static and reset in every onCreate; each load fills a list of its own and, once shown, sets it
	 * here, so getAppRecommendDatas returns the list shown last.
	 */
	static List listDatas;
	private ImageButton backButton;

	public static List getAppRecommendDatas() {
		return listDatas;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_recorme_list_layout);
		listDatas = new ArrayList();
		backButton = (ImageButton) this
				.findViewById(R.id.btn_back_centerlist_recommend);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TabAppRecommend.this.onBackPressed();

			}

		});
		appListview = (ListView) findViewById(R.id.app_listview);
		// Loading waits for the service connection because the adapter needs its download manager.
		getApplicationContext().bindService(
				new Intent(this, RalriNiaService.class), connection,
				Context.BIND_AUTO_CREATE | Context.BIND_DEBUG_UNBIND);
	}

	// app推荐的lv设一个adapter
	final void fillList() {
		new PreferenceStore(this).remove("recommend_update");
		new GetDataTask()
				.execute(App.getCurrentUser().getUsername());
	}

	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			downloadManager = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {

			// With a null binder, the list is never loaded.
			if (service != null) {
				RalriNiaService ralriNiaService = ((RalriNiaService.MyBinder) service)
						.getService();
				downloadManager = ralriNiaService.getDownloadManager();
				fillList();
			}
		}

	};

	class GetDataTask extends AsyncTask<String, Integer, List> {

		/**
		 * Replaced in onPreExecute, so only the dialog created there is shown and dismissed.
		 */
		ProgressDialogStyle dialog = new ProgressDialogStyle(
				TabAppRecommend.this);
		boolean isAddToList = false;
		List datas = new ArrayList();

		@Override
		protected List doInBackground(String... params) {

			UserApi userApi = new UserApi();
			try {
				RequestResult result = userApi.getAppInfo(params[0]);

				if (result.isCorrect()) {

					List infos = (List) result.getObj("app_Info");
					// A missing name, id, gift_point, summary, pack_name, url, logo or logo_root,
					// or a non-numeric id or point, throws and ends the loop; items added before
					// that stay in the list.
					for (int i = 0; i < infos.size(); i++) {

						// 进来的是每个pojo对象信息得map,要获得里面信息只要先用get（key）返回里面元素，再当条件取值就行
						Map appInfo = (Map) infos.get(i);

						AppRecommendData appRecommendData = new AppRecommendData();
						appRecommendData.setName(appInfo.get("name").toString());
						appRecommendData.setId(Integer.parseInt(appInfo.get(
								"id").toString()));

						appRecommendData.setPoint(Integer.parseInt(appInfo.get(
								"gift_point").toString()));

						// gift_user is optional; when absent, the gift point keeps
						// AppRecommendData's default.
						if (appInfo.get("gift_user") != null)
							appRecommendData.setGiftPoint(Integer
									.parseInt(appInfo.get("gift_user")
											.toString()));

						appRecommendData.setSummary(appInfo.get("summary")
								.toString());
						// 包名
						appRecommendData.setPackName(appInfo.get("pack_name")
								.toString());

						if (appInfo.get("appstate") != null) {
							appRecommendData.setState(Integer.parseInt(appInfo
									.get("appstate").toString()));
						} else {
							appRecommendData.setState(0);
						}
						appRecommendData.setUrl(appInfo.get("url").toString());
						// logo地址由根路径和文件名拼接
						String logo = appInfo.get("logo").toString();
						String root = appInfo.get("logo_root").toString();

						// Each logo is fetched here on the background thread, one request per
						// item, before anything is shown.
						appRecommendData.setLogo(HessianUtils
								.getHttpBitmap(root + logo));
						datas.add(appRecommendData);
					}
				}
			} catch (Exception e) {
				Log.logException(TabAppRecommend.this, e);
			}
			// Returns this task's list; after an error it may be empty or partial.
			return datas;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialogStyle
					.createDialog(TabAppRecommend.this);

			dialog.setTitle("热门推荐");
			dialog.setMessage("正在获取数据...");
			dialog.show();
		}

		@Override
		protected void onPostExecute(List result) {
			if (result != null) {
				listDatas = result;
				// An empty list gets a toast instead of an adapter; the dialog is dismissed either
				// way.
				if (result.size() > 0) {
					adapter = new CenterAppRecommendAdapter(result,
							TabAppRecommend.this, downloadManager);

					appListview.setAdapter(adapter);
				} else {
					Toast.makeText(TabAppRecommend.this, "暂无推荐", Toast.LENGTH_SHORT)
							.show();
				}
			}
			dialog.dismiss();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 是否已经显示过该次提示
		final PreferenceStore sp = new PreferenceStore(this);
		// The tip reappears on every resume until its button is tapped, which stores the flag.
		if (!sp.getBoolean("app_show_dialog")) {

			new Builder(TabAppRecommend.this)
					.setTitle("温馨提示")
					.setMessage("下载安装并启动应用，最高可获得30分钟免费直拨通话时长，来看看有没有应用合适你吧")
					.setPositiveButton("知道了",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									sp.putBoolean("app_show_dialog", true);
									dialog.dismiss();
								}
							}).create().show();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {

			// 与绑定时使用同一个Context解绑
			getApplicationContext().unbindService(connection);
			if (adapter != null)
				adapter.destory();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
}
