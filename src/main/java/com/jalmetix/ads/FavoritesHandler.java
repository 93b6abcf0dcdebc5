/*
 * Applies worker results to the favorites screen on the handler's thread, dispatching on the
 * message code. Codes 11 and -11 delegate to the controller. Codes 33 and -33 update the footer,
 * cache and adapter directly from loadResponse, which PageLoadThread writes before sending. After
 * either load-more result, canLoad goes back to 1 so the next request may start.
 */
package com.jalmetix.ads;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

final class FavoritesHandler extends Handler {
    final FavoritesController controller;

    FavoritesHandler(FavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A reply from a worker that was still running when the screen was released is dropped.
        if (controller.released) {
            return;
        }
        if (msg.what == 11) { //首次请求数据成功
            controller.onPageLoaded();
        } else if (msg.what == -11) { //加载失败无数据
            controller.showEmptyView();
        } else if (msg.what == 33) { //加载更多数据成功
            // Example: totalCount 25, loadedCount 20 and a page of 10 give 30, at least 25, so the
            // footer is removed below.
            controller.loadMoreButton.setText("\u70b9\u51fb\u6b64\u5904\u67e5\u770b\u66f4\u591a");
            controller.loadMoreBar.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(controller.loadResponse.getTotal())) {
                controller.totalCount = Integer.parseInt(controller.loadResponse.getTotal());
            }
            if (controller.loadResponse.getList() != null) {
                controller.loadedCount += controller.loadResponse.getList().size();
            }
            if (controller.loadedCount >= controller.totalCount) {
                controller.listView.removeFooterView(controller.loadMoreLayout);
            }
            if (controller.loadResponse.getList() != null && controller.loadResponse.getList().size() > 0) {
                // Page 1 only occurs after showData reset pageIndex to 0, so this first load-more
                // replaces the cached rows: the table is emptied, the page inserted and the
                // adapter cleared before the new rows are appended.
                if (controller.pageIndex == 1) {
                    if (StringUtils.isNotEmpty(controller.loadResponse.getTotal())) {
                        controller.totalCount = Integer.parseInt(controller.loadResponse.getTotal());
                    }
                    SQLiteDatabase db = null;
                    try {
                        // The delete's own connection is closed in finally; if the delete fails it
                        // is printed and the insert still runs.
                        db = controller.dbHelper.openHelper.getWritableDatabase();
                        db.execSQL("delete from jzad_30_cache_store ", new Object[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (db != null) {
                            db.close();
                        }
                    }
                    controller.dbHelper.insertAll(controller.loadResponse.getList());
                    controller.adapter.clear();
                    controller.adapter.notifyDataSetChanged();
                } else {
                    controller.dbHelper.insertAll(controller.loadResponse.getList());
                }
                List items = controller.loadResponse.getList();
                // Processed the same way as the rows showData binds, before being appended.
                items = controller.resourceHelper.processAdList(controller.activity, items, "1212");
                controller.adapter.addItems(items);
            } else {
                // An empty or null page means there are no more rows, so the footer is removed.
                controller.listView.removeFooterView(controller.loadMoreLayout);
            }
            controller.adapter.notifyDataSetChanged();
            // Re-enables load-more for clicks and scrolls.
            controller.canLoad = 1;
        } else if (msg.what == -33) { //加载更多数据失败
            // The page number was already rolled back by PageLoadThread, so a retry asks for the
            // same page. Only the message shown differs: no network, server codes "101001" or
            // "201001", or any other failure.
            if (controller.resourceHelper.getNetworkType(controller.activity).equals("_NO_NETWORK")) {
                controller.loadMoreButton.setText("\u7f51\u7edc\u672a\u8fde\u63a5,\u70b9\u51fb\u6b64\u5904\u8bbe\u7f6e\u7f51\u7edc\u8fde\u63a5");
                controller.loadMoreBar.setVisibility(View.GONE);
                // Set on the footer layout, not the button, and left in place after later results.
                controller.loadMoreLayout.setOnClickListener(new NetworkSettingsClickListener(controller));
            } else if (controller.loadResponse != null && ("101001".equals(controller.loadResponse.getCode()) || "201001".equals(controller.loadResponse.getCode()))) {
                controller.loadMoreButton.setText("\u670d\u52a1\u5668\u7f51\u7edc\u7e41\u5fd9,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                controller.loadMoreBar.setVisibility(View.GONE);
            } else {
                controller.loadMoreButton.setText("\u5f53\u524d\u52a0\u8f7d\u4e0d\u7ed9\u529b,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                controller.loadMoreBar.setVisibility(View.GONE);
            }
            controller.adapter.notifyDataSetChanged();
            controller.canLoad = 1;
        }
    }

}
