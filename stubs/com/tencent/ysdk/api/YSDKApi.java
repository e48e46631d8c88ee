/*
 * Stand-in for Tencent's YSDK, which no registry serves: only what com.jalnedex uses.
 */
package com.tencent.ysdk.api;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {
    private static final String LOG_TAG = "YSDKApi";
    private static final int LOGIN_FLAG_SUCCESS = 0;
    private static final int LOGIN_FLAG_UNKNOWN_PLATFORM = 1;
    private static final int PAY_RET_FAILED = 1;
    private static final int PAY_FLAG_UNLOGIN = 3100;
    private static final int PAY_FLAG_PARAM_ERROR = 4002;
    private static final int PAY_STATE_FAIL = 1;

    private static boolean loggedIn;
    private static UserListener userListener;
    private static PayListener payListener;
    private static BuglyListener buglyListener;

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setPayListener(PayListener listener) {
        payListener = listener;
    }

    /** Keeps the listener and, the first time, installs the crash reporter. */
    public static void setBuglyListener(BuglyListener listener) {
        if (buglyListener == null) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    byte[] data = buglyListener.OnCrashExtDataNotify();
                    // This stub only writes the report to the log, whereas real YSDK hands these
                    // extras to Bugly, which uploads the crash report.
                    Log.e(LOG_TAG, "crash report: " + e
                            + "\nextra message: " + buglyListener.OnCrashExtMessageNotify()
                            + "\nextra data: " + (data == null ? "none" : data.length + " bytes"), e);
                    if (previous != null) {
                        previous.uncaughtException(thread, e);
                    }
                }
            });
        }
        buglyListener = listener;
    }

    /** Signs in on "QQ" or "WX"; any other platform leaves the player signed out. */
    public static void login(String platform) {
        loggedIn = "QQ".equals(platform) || "WX".equals(platform);
        UserLoginRet ret = new UserLoginRet();
        ret.flag = loggedIn ? LOGIN_FLAG_SUCCESS : LOGIN_FLAG_UNKNOWN_PLATFORM;
        // The listener is notified at once on the calling thread; real YSDK login first goes
        // through the platform's own sign-in and answers later.
        userListener.OnLoginNotify(ret);
    }

    /** Checks the sign-in and the order, then answers unpaid: this stand-in never takes money. */
    public static void recharge(String zoneId, String saveValue) {
        PayRet ret = new PayRet();
        if (!loggedIn) {
            ret.ret = PAY_RET_FAILED;
            ret.flag = PAY_FLAG_UNLOGIN;
        } else if (TextUtils.isEmpty(zoneId) || saveValue == null || !saveValue.matches("0*[1-9][0-9]*")) {
            ret.ret = PAY_RET_FAILED;
            ret.flag = PAY_FLAG_PARAM_ERROR;
        } else {
            ret.payState = PAY_STATE_FAIL;
        }
        payListener.OnPayNotify(ret);
    }
}
