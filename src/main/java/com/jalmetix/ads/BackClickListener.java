/*
 * Click listener that closes the favorites screen by finishing the activity held by its
 * controller.
 */
package com.jalmetix.ads;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final FavoritesController controller;

    BackClickListener(FavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        controller.activity.finish();
    }
}
