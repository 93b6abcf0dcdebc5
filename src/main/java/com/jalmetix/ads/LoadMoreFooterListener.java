/*
 * Same load-more click behaviour as LoadMoreClickListener, but attached by onPageLoaded when the
 * first server page holds fewer rows than the reported total.
 */
package com.jalmetix.ads;

import android.view.View;

// 点击加载更多事件
final class LoadMoreFooterListener implements View.OnClickListener {
    final FavoritesController controller;

    LoadMoreFooterListener(FavoritesController controller) {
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
