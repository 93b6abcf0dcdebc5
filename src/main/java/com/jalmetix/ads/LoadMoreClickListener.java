/*
 * Footer click listener added by showData when cached rows are shown: when canLoad is 1 it shows
 * the loading label and bar, clears canLoad and starts PageLoadThread.
 */
package com.jalmetix.ads;

import android.view.View;

// 点击加载更多事件
final class LoadMoreClickListener implements View.OnClickListener {
    final FavoritesController controller;

    LoadMoreClickListener(FavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.canLoad == 1) {
            controller.loadMoreButton.setText("\u4e00\u5c0f\u6ce2\u6570\u636e\u6b63\u5728\u9760\u8fd1\u2026\u2026");
            controller.loadMoreBar.setVisibility(View.VISIBLE);
            controller.canLoad = 0;
            new PageLoadThread(controller).start();
        }
    }
}
