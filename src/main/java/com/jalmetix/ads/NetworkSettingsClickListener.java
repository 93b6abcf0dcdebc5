/*
 * Click listener set on the load-more footer after a -33 result with no network. It opens the
 * system settings screen on API levels above 10 and the wireless settings screen on older levels.
 */
package com.jalmetix.ads;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

final class NetworkSettingsClickListener implements View.OnClickListener {
    final FavoritesController controller;

    NetworkSettingsClickListener(FavoritesController controller) {
        this.controller = controller;
    }

    // 打开设置界面
    @Override
    public final void onClick(View v) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            controller.activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            controller.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }
}
