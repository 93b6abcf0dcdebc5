package cn.ralrinia.ui;

/**
 * NavigationActivity uses the page index to move its indicator dot.
 */
public interface OnViewChangeListener {
	/* Called with the index of the newly shown screen */
	public void OnViewChange(int screen);
}
