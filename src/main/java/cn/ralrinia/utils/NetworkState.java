/*
 * Classifies the active network as disconnected, Wi-Fi or a mobile generation, returned as bit
 * flags that callers can test with a mask.
 */
package cn.ralrinia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkState {
    Context context;

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_WIFI = 2;
    public static final int STATE_3G = 4;
    public static final int STATE_EDGE = 8;
    public static final int STATE_GPRS = 16;

    public NetworkState(Context ctx) {
        this.context = ctx;
    }

    public final int getNetworkType() {
        try {
            ConnectivityManager cMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cMgr.getActiveNetworkInfo();
            // With no active network getActiveNetworkInfo returns null; the resulting exception is
            // caught and disconnected is returned.
            if (info.isAvailable()) {
                int type = info.getType();
                int subtype = info.getSubtype();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    return STATE_WIFI;
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    int current = STATE_DISCONNECTED;
                    // UMTS and every higher subtype number, LTE included, count as 3G.
                    if (subtype >= TelephonyManager.NETWORK_TYPE_UMTS) {
                        current = current | STATE_3G;
                    }
                    if (subtype == TelephonyManager.NETWORK_TYPE_GPRS || subtype == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                        current = current | STATE_GPRS;
                    }
                    // EDGE gets the GPRS flag, so for EDGE callers receive 16.
                    if (subtype == TelephonyManager.NETWORK_TYPE_EDGE) {
                        current = current | STATE_GPRS;
                    }
                    // UMTS gives 4 and GPRS gives 16; a mobile subtype below UMTS other than GPRS,
                    // EDGE or unknown gives 0.
                    return current;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Network types other than Wi-Fi and mobile also end here.
        return STATE_DISCONNECTED;
    }
}
