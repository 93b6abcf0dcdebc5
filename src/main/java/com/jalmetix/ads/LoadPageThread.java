/*
 * Worker thread that runs fetchPage, the first-page request, off the UI thread.
 */
package com.jalmetix.ads;

// 请求线程
final class LoadPageThread extends Thread {

    final FavoritesController controller;

    LoadPageThread(FavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.fetchPage();
    }

}
