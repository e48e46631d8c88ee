/*
 * Stand-in for Tencent's YSDK, which no registry serves: only what com.jalnedex uses.
 */
package com.tencent.ysdk.api;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.user.UserListener;

public class YSDKApi {
    private static UserListener userListener;
    private static PayListener payListener;
    private static BuglyListener buglyListener;

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setPayListener(PayListener listener) {
        payListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        buglyListener = listener;
    }
}
