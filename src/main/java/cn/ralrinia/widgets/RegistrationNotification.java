/*
 * Notification view layout whose status icon is shown when registered and removed from the layout,
 * via GONE, when not.
 */
package cn.ralrinia.widgets;

import android.view.View;
import android.widget.RemoteViews;

import cn.ralrinia.R;

public class RegistrationNotification extends RemoteViews {
    public RegistrationNotification(String packageName) {
        super(packageName, R.layout.registrationnotification);

    }

    public void setRegistered() {
        setViewVisibility(R.id.statusicon, View.VISIBLE);
    }

    public void setUnregistered() {
        setViewVisibility(R.id.statusicon, View.GONE);
    }
}
