package cn.ralrinia.download.core;

/**
 * 下载状态监听：状态改变和下载进度（百分比）
 */
public interface DownloadStateListener {

	public void stateChanged(DownloadItem item, int newState);

	public void progress(DownloadItem item, int progress);
}
