package cn.ralrinia.download.core;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载管理：推荐应用的apk依次下载到 SD卡/ralrinia/download/apk/应用名.apk
 */
public class DownloadManager {

	private final List<DownloadItem> items = new CopyOnWriteArrayList<DownloadItem>();
	private final List<DownloadStateListener> listeners = new CopyOnWriteArrayList<DownloadStateListener>();
	// 一次下载一个，其余等待
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	public void addListener(DownloadStateListener listener) {
		listeners.add(listener);
	}

	public void removeListener(DownloadStateListener listener) {
		listeners.remove(listener);
	}

	public List getItems() {
		return items;
	}

	public DownloadItem getItemById(int id) {
		for (DownloadItem item : items) {
			if (item.getData().getId() == id) {
				return item;
			}
		}
		return null;
	}

	public void addItem(final DownloadItem item) {
		item.manager = this;
		items.add(item);
		item.setState(1);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				download(item);
			}
		});
	}

	void fireStateChanged(DownloadItem item, int state) {
		for (DownloadStateListener l : listeners) {
			l.stateChanged(item, state);
		}
	}

	private void fireProgress(DownloadItem item, int progress) {
		item.setProgress(progress);
		for (DownloadStateListener l : listeners) {
			l.progress(item, progress);
		}
	}

	private void download(DownloadItem item) {
		if (item.getState() == 4) {
			items.remove(item);
			return;
		}
		item.setState(2);
		File dir = new File(Environment.getExternalStorageDirectory() + "/ralrinia/download/apk/");
		File file = new File(dir, item.getData().getName() + ".apk");
		// 下载完成前写到临时文件，完成后改名
		File temp = new File(dir, item.getData().getName() + ".apk.tmp");
		try {
			dir.mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(item.getData().getUrl()).openConnection();
			conn.setConnectTimeout(30 * 1000);
			int length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			try {
				byte[] buf = new byte[8192];
				long done = 0;
				int n;
				int percent = 0;
				while ((n = in.read(buf)) != -1) {
					synchronized (item) {
						while (item.getState() == 3) {
							item.wait();
						}
					}
					if (item.getState() == 4) {
						break;
					}
					out.write(buf, 0, n);
					done += n;
					if (length > 0 && done * 100 / length != percent) {
						percent = (int) (done * 100 / length);
						fireProgress(item, percent);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			if (item.getState() != 4 && temp.renameTo(file)) {
				item.setState(6);
				fireProgress(item, 100);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 取消或失败：删除临时文件，移出列表
		temp.delete();
		items.remove(item);
		if (item.getState() != 4) {
			item.setState(4);
		}
		fireProgress(item, 0);
	}
}
