// Stand-in for Xiaomi's mediation ad SDK (not served by any registry): its log helper.
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
