/*
 * Shows recommended apps with a single action button per row whose label reflects the app's state.
 * getView picks the label from the DownloadManager item if one exists, otherwise from whether the
 * package is installed or its APK is already on external storage. onItemButtonClicked dispatches
 * on that same label text to download, install, launch or change the item's state. A listener
 * registered in the constructor redraws the list on download progress, and destory must be called
 * to unregister it.
 */
package cn.ralrinia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrinia.R;
import cn.ralrinia.download.core.DownloadItem;
import cn.ralrinia.download.core.DownloadManager;
import cn.ralrinia.download.core.DownloadStateListener;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.App;
import cn.ralrinia.models.AppRecommendData;
import cn.ralrinia.utils.Common;
import cn.ralrinia.utils.Log;
import cn.ralrinia.utils.NetworkState;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CenterAppRecommendAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	List list;

	public static int loading_process = 0;
	private DownloadManager manager;
	Context context;
	/**
	 * Package names of non-system apps, filled once in the constructor and never refreshed
	 * afterwards.
	 */
	private HashMap installedPackages;

	/**
	 * Builds the path download/apk/<name>.apk under the ralrinia folder on external storage and
	 * returns it only if its canonical path stays inside that folder; a name containing "../" that
	 * escapes the folder, or an IOException, yields null. Callers must handle null.
	 */
	private static File getApkFile(String name) {
		File dir = new File(Environment.getExternalStorageDirectory() + "/ralrinia/download/apk/");
		File file = new File(Environment.getExternalStorageDirectory() + "/ralrinia/download/apk/" + name + ".apk");
		try {
			if (file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
				return file;
			}
		} catch (IOException e) {
			Log.logException(CenterAppRecommendAdapter.class, e);
		}
		return null;
	}

	private void getAppinfo() {
		final PackageManager pm = context.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		installedPackages = new HashMap();
		for (PackageInfo packageInfo : packages) {
			// The flag test is 0 for non-system apps, so only those packages are recorded.
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
				installedPackages.put(packageInfo.applicationInfo.packageName, true);
			}
		}
	}
	
	public CenterAppRecommendAdapter(List list, Context context, DownloadManager manager){
		this.list = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.manager = manager;
		// The manager keeps this listener until destory removes it.
		manager.addListener(this.downloadStateListener);
		getAppinfo();
	}    

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View holderView = convertView;
		if (holderView == null) {
			holderView = inflater.inflate(R.layout.recommend_list_item, null);
		}

		// The holder is cached in the view's tag, so lookups run only when a row is first
		// inflated.
		ViewHolder holder = (ViewHolder) holderView.getTag();

		if (holder == null) {
			holder = new ViewHolder();
			holder.name = (TextView) holderView.findViewById(R.id.recommend_list_item_name);
			holder.description = (TextView) holderView.findViewById(R.id.recommend_list_item_des);
			holder.appImage = (ImageView) holderView.findViewById(R.id.recommend_list_item_appimage);
			holder.downLoadBtn = (Button) holderView.findViewById(R.id.recommend_list_item_download);
			holder.percent = (TextView) holderView.findViewById(R.id.recommend_list_item_percent);
			holder.giftPoint = (TextView) holderView.findViewById(R.id.recommend_list_item_giftpoint);
			holderView.setTag(holder);
		}

		AppRecommendData appRecommendData = (AppRecommendData) list.get(position);

		// set downloadBtn according to state of download item or file
		DownloadItem item = manager.getItemById(appRecommendData.getId());
		File apkfile = getApkFile(((AppRecommendData) list.get(position)).getName());
		if (item != null) {
			// State 2 shows "取消" with a percentage, except at progress 1000, which reverts to
			// "下载"; 6 shows "安装", 3 "继续" with its percentage, 1 "等待", 4 "下载", and any other state
			// "未知".
			if (item.getState() == 2) {
				holder.percent.setVisibility(View.VISIBLE);
				holder.downLoadBtn.setText("取消");
				if (item.getProgress() != 1000) {
					holder.percent.setText(item.getProgress() + "%");
				} else {
					holder.downLoadBtn.setText("下载");
					holder.percent.setVisibility(View.GONE);
				}
				notifyDataSetChanged();
			} else if (item.getState() == 6) {
				holder.downLoadBtn.setText("安装");
				holder.percent.setVisibility(View.GONE);
			} else if (item.getState() == 3) {
				holder.percent.setVisibility(View.VISIBLE);
				holder.downLoadBtn.setText("继续");
				holder.percent.setText(item.getProgress() + "%");
			} else if (item.getState() == 1) {
				holder.percent.setVisibility(View.GONE);
				holder.downLoadBtn.setText("等待");
			} else if (item.getState() == 4) {
				holder.percent.setVisibility(View.GONE);
				holder.downLoadBtn.setText("下载");
			} else {
				holder.downLoadBtn.setText("未知");
			}

		} else {
			// Without a download item: an installed package shows "打开", an existing APK shows
			// "安装", otherwise "下载".
			if (installedPackages != null) {
				if (installedPackages.containsKey(appRecommendData.getPackName()))
					holder.downLoadBtn.setText("打开");
				else if (apkfile != null && apkfile.exists()) {
					holder.downLoadBtn.setText("安装");
					holder.percent.setVisibility(View.GONE);
				} else {
					holder.downLoadBtn.setText("下载");
					holder.percent.setVisibility(View.GONE);
				}
			}
		}

		holder.name.setText(appRecommendData.getName());
		holder.description.setText(appRecommendData.getSummary());

		int state = appRecommendData.getState();
		int point = appRecommendData.getPoint();
		// The gift text uses integer division by 8: a point value of 20 shows "+2分钟", 0 shows
		// nothing, and state 3 shows "已赠送" whatever the points are.
		if (state != 3) {
			if (point > 0) {
				holder.giftPoint.setText("+" + point / 8 + "分钟");
			} else
				holder.giftPoint.setText("");
		} else if (state == 3) {
			holder.giftPoint.setText("已赠送");
		}

		if (appRecommendData.getLogo() != null) {
			holder.appImage.setImageBitmap(appRecommendData.getLogo());
		}

		// A new listener is attached on every bind, capturing this row's final position.
		holder.downLoadBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				onItemButtonClicked(position, v);

			}
		});

		return holderView;
	}

	/**
	 * Dispatches purely on the button's current text, so every label assigned in getView must
	 * match one of these branches exactly.
	 */
	final void onItemButtonClicked(final int position, View v) {
		Button btn = (Button) v;
				
		if (btn.getText().equals("已赠送")) {
			Toast.makeText(context, "已下载赠送", Toast.LENGTH_SHORT).show();
		} else if (btn.getText().equals("下载")) {
			try {
				if (((AppRecommendData) list.get(position)).getUrl().toString() != null) {

					File file = getApkFile(((AppRecommendData) list.get(position)).getName());
					// If the APK is already on disk, the installer opens directly instead of
					// starting a new download.
					if (file != null && file.exists()) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
						context.startActivity(intent);
					} else {
						int networkState = (new NetworkState(context)).getNetworkType();
						if (networkState != NetworkState.STATE_DISCONNECTED) {
							DownloadItem item = new DownloadItem();
							AppRecommendData appRecommendData = (AppRecommendData) list.get(position);
							item.setData(appRecommendData);
							long currentTime = new Date().getTime();
							// at most one new download every 5 seconds
							if (!manager.getItems().contains(item) && (currentTime - lastTime > 5000)) {
								manager.addItem(item);
								lastTime = new Date().getTime();
							}
							// The app-state report and the click report run on a separate thread
							// on every "下载" click with a network, even when the item was not
							// queued.
							new Thread(new Runnable() {

								@Override
								public void run() {
									UserApi userApi = new UserApi();
									userApi.upAppState(App.getCurrentUser().getUsername(), ((AppRecommendData) list.get(position)).getId(), ((AppRecommendData) list.get(position)).getPoint(), 1);
									userApi.appClicked(String.valueOf(((AppRecommendData) list.get(position)).getKey()));
								}
							}).start();
						} else {

							Common.showMessage("网络异常", context);
						}

					}

				}

			} catch (Exception e) {
				Log.logException(this, e);
			}
		} else if (btn.getText().equals("已安装")) {
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(((AppRecommendData) list.get(position)).getPackName());
			if (launchIntent != null) {
				context.startActivity(launchIntent);
			}
		} else if (btn.getText().equals("安装")) {
			File file = getApkFile(((AppRecommendData) list.get(position)).getName());
			if (file == null) {
				return;
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK lets the installer start even when the context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
			context.startActivity(intent);
		} else if (btn.getText().equals("暂停")) {
			setState(((AppRecommendData) list.get(position)).getId(), 3);
			notifyDataSetChanged();
		} else if (btn.getText().equals("继续")) {
			setState(((AppRecommendData) list.get(position)).getId(), 2);
			notifyDataSetChanged();
		} else if (btn.getText().equals("打开")) {
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(((AppRecommendData) list.get(position)).getPackName());
			if (launchIntent != null) {
				context.startActivity(launchIntent);
			}
		} else if (btn.getText().equals("取消")) {
			setState(((AppRecommendData) list.get(position)).getId(), 4);
			notifyDataSetChanged();
		}

	}

	  /**
	   * Changes the state on the manager's item; the next getView reads the state back to relabel
	   * the button.
	   */
	  protected void setState(int id, int state){

		manager.getItemById(id).setState(state);

	}

	/**
	 * Time in milliseconds of the last queued download, used by the five-second limit.
	 */
	private long lastTime;
	
	 DownloadStateListener downloadStateListener = new DownloadStateListener() {
				@Override
				public void stateChanged(DownloadItem item, int newState) {
				}

				@Override
				public void progress(DownloadItem item, int progress) {
					((Activity)context).runOnUiThread(new Runnable(){
						@Override
						public void run() {
							notifyDataSetChanged();
							}					
					});
										
				}		
	};

	 /**
	  * Must be called when the adapter is discarded; otherwise the manager keeps the listener, and
	  * with it this adapter and its context.
	  */
	 public void destory() {
			manager.removeListener(this.downloadStateListener);
		}

	class ViewHolder {

		public TextView name;
		public ImageView appImage;
		public TextView percent;
		public TextView description;
		public Button downLoadBtn;
		public TextView giftPoint;
		public int state;
		public int point;
		
		public ViewHolder()
		{
		    name = null;
			appImage = null;
			percent = null;
			description = null;
			downLoadBtn = null;
			giftPoint = null;
			state = 0;
			point = 0;
		}
	}

}
