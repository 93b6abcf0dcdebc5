package cn.ralrinia.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;
import android.provider.ContactsContract;

import cn.ralrinia.api.pojo.RequestResult;
import cn.ralrinia.download.core.DownloadManager;
import cn.ralrinia.hessian.UserApi;
import cn.ralrinia.models.OnlineUser;
import cn.ralrinia.models.notify.Notification;
import cn.ralrinia.notice.PreferenceStore;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.Log;

import java.util.List;

import org.json.JSONArray;

/**
 * 后台服务：运行期间定时更新系统消息和联系人中的本应用用户，并持有推荐应用的下载管理
 */
public class RalriNiaService extends Service {

	//更新间隔：30分钟
	private static final long UPDATE_INTERVAL = 30 * 60 * 1000;
	private static boolean started = false;

	private final MyBinder binder = new MyBinder();
	private final DownloadManager downloadManager = new DownloadManager();
	private Thread updateThread;

	public class MyBinder extends Binder {
		public RalriNiaService getService() {
			return RalriNiaService.this;
		}
	}

	public static boolean isServiceStarted(Context context) {
		return started;
	}

	public DownloadManager getDownloadManager() {
		return downloadManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		started = true;
		updateThread = new Thread(new Runnable() {
			public void run() {
				while (true) {
					updateNotifications();
					updateFriendsState();
					try {
						Thread.sleep(UPDATE_INTERVAL);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		updateThread.start();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		started = false;
		updateThread.interrupt();
		super.onDestroy();
	}

	/**
	 * 取本地最新一条之后的系统消息存入数据库，新消息数累加到notice_new
	 */
	void updateNotifications() {
		DBAdapter db = new DBAdapter(this);
		db.open();
		try {
			RequestResult result = new UserApi().getSystemNotification(db.getLastNotificationId());
			int count = 0;
			if (result != null && result.isCorrect()) {
				JSONArray array = new JSONArray(result.getString("notifications"));
				for (int i = 0; i < array.length(); i++) {
					Notification notification = new Notification();
					notification.fromJson(array.getJSONObject(i));
					if (db.insertNotification(notification) > 0) count++;
				}
			}
			if (count > 0) {
				PreferenceStore store = new PreferenceStore(this);
				store.putInt("notice_new", store.getInt("notice_new") + count);
			}
		} catch (Exception e) {
			Log.logException(this, e);
		} finally {
			db.close();
		}
	}

	/**
	 * 把联系人的号码交给服务器，哪些是本应用用户存入数据库，供findOnlineUser查询
	 */
	void updateFriendsState() {
		DBAdapter db = new DBAdapter(this);
		db.open();
		try {
			StringBuilder numbers = new StringBuilder();
			Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					if (numbers.length() > 0) numbers.append(",");
					numbers.append(ContactsUtils.normalizeNumber(cursor.getString(0)));
				}
				cursor.close();
			}
			if (numbers.length() > 0) {
				RequestResult result = new UserApi().getFriendsState(numbers.toString());
				if (result != null && result.isCorrect()) {
					List users = OnlineUser.getUserList(result.getString("users"));
					for (Object user : users) {
						db.saveOnlineUser((OnlineUser) user);
					}
				}
			}
		} catch (Exception e) {
			Log.logException(this, e);
		} finally {
			db.close();
		}
	}
}
