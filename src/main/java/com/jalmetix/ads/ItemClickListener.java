/*
 * Opens the tapped favorite through resourceHelper, with the global clickEnabled flag as a
 * one-shot gate: each handled click clears it, so further taps do nothing until it is set true
 * again.
 */
package com.jalmetix.ads;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final FavoritesController controller;

    ItemClickListener(FavoritesController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (AppConfig.getInstance().clickEnabled) {
            AppConfig.getInstance().clickEnabled = false;
            AdData item = (AdData) controller.adapter.getItem((int) id);
            controller.resourceHelper.openAd(controller.activity, item, "1212");
        }
    }
}
