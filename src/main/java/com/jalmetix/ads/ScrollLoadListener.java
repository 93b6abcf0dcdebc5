/*
 * Starts a load-more request when scrolling stops with the footer row in view and canLoad is 1,
 * using the same steps as the footer click listeners.
 */
package com.jalmetix.ads;

import android.view.View;
import android.widget.AbsListView;

// 滚动事件监听器
final class ScrollLoadListener implements AbsListView.OnScrollListener {
    final FavoritesController controller;

    ScrollLoadListener(FavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position of the last row on screen, kept for the idle check below.
        controller.lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = controller.adapter.getCount();

        // The footer follows all adapter rows, so its position equals the adapter count. Example:
        // with 20 rows the footer sits at position 20, and stopping with lastVisibleIndex 20
        // starts a request.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && controller.lastVisibleIndex == itemsLastIndex) {
            if (controller.canLoad == 1) {
                controller.loadMoreButton.setText("\u4e00\u5c0f\u6ce2\u6570\u636e\u6b63\u5728\u9760\u8fd1\u2026\u2026");
                controller.loadMoreBar.setVisibility(View.VISIBLE);
                controller.canLoad = 0;
                new PageLoadThread(controller).start();
            }
        }
    }
}
