package com.jalmetix.ads;

import android.os.Message;

// 请求线程
final class PageLoadThread extends Thread {
    final FavoritesController controller;

    PageLoadThread(FavoritesController controller) {
        this.controller = controller;
    }

    /**
     * Advances the page number before the request and rolls it back on a non-"100" code, no
     * response or a failed request, each reported as -33, so a retry asks for the same page.
     * loadResponse is written here and read by the handler after the message arrives.
     */
    @Override
	public final void run() {
        controller.pageIndex++;
        Message msg = new Message();
        ApiRequest infoProxy = AdRequesterFactory.getRequester(controller.activity);
        // 解析返回的数据
        try {
            controller.loadResponse = infoProxy.getFavoriteList(controller.activity, controller.pageIndex + "");
            if (controller.loadResponse != null) {
                if (controller.loadResponse.getCode().equals("100")) {
                    msg.what = 33;
                } else {
                    msg.what = -33;
                    controller.pageIndex--;
                }
            } else {
                msg.what = -33;
                controller.pageIndex--;
            }
            controller.handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            msg.what = -33;
            controller.pageIndex--;
            controller.handler.sendMessage(msg);
        }
    }
}
