package cn.ralrinia.download.core;

import cn.ralrinia.models.AppRecommendData;

/**
 * 一个下载项：下载推荐应用的apk。
 * 状态：1 等待，2 下载中，3 暂停，4 取消，6 完成
 */
public class DownloadItem {

	private AppRecommendData data;
	private volatile int state;
	private volatile int progress;
	DownloadManager manager;

	public AppRecommendData getData() {
		return data;
	}

	public void setData(AppRecommendData data) {
		this.data = data;
	}

	public int getState() {
		return state;
	}

	/**
	 * 改变状态（暂停、继续、取消），唤醒等待中的下载线程并通知监听
	 */
	public void setState(int state) {
		synchronized (this) {
			this.state = state;
			notifyAll();
		}
		if (manager != null) {
			manager.fireStateChanged(this, state);
		}
	}

	public int getProgress() {
		return progress;
	}

	void setProgress(int progress) {
		this.progress = progress;
	}

	// 同一个应用的两个下载项相等
	@Override
	public boolean equals(Object o) {
		return o instanceof DownloadItem && data != null
				&& ((DownloadItem) o).data != null
				&& ((DownloadItem) o).data.getId() == data.getId();
	}

	@Override
	public int hashCode() {
		return data == null ? 0 : data.getId();
	}
}
