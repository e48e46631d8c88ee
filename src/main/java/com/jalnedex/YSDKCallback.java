/*
 * Receives callbacks from the YSDK user, crash-report and payment modules and turns them into log
 * output and a login result. A login notification forwards success or failure to the
 * PlatformLoginUtil singleton. Crash notifications supply a timestamped extra message and no extra
 * data. Payment notifications are only logged, by state or error flag.
 */
package com.jalnedex;

import android.app.Activity;
import android.util.Log;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YSDKCallback implements UserListener, BuglyListener, PayListener {

    public static String LOG_TAG = "YSDKCallback";

    /**
     * Static, so every construction overwrites the activity held here for all instances.
     */
    public static AppActivity mainActivity;

    public YSDKCallback(Activity act) {
        // Throws ClassCastException if the given activity is not an AppActivity.
        mainActivity = (AppActivity) act;
    }

    public void OnWakeupNotify(WakeupRet ret) {

    }

    public void OnLoginNotify(UserLoginRet ret) {
        Log.d(LOG_TAG,"called");

        Log.d(LOG_TAG, "ret.flag" + ret.flag);
        Log.d(LOG_TAG, ret.toString());
        // Only flag 0 counts as success; any other flag, including unknown ones, reports a failed
        // login.
        switch (ret.flag) {
            // 0: login succeeded
            case 0:
                PlatformLoginUtil.getInstance().userLogin(true);
                break;
            default:
                PlatformLoginUtil.getInstance().userLogin(false);
                break;
        }
    }

    @Override
    public String OnCrashExtMessageNotify() {
        Log.d(LOG_TAG, "OnCrashExtMessageNotify called");
        // Built per call, since SimpleDateFormat is not thread-safe and crash callbacks may arrive
        // on other threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return "new Upload extra crashing message for bugly on " + sdf.format(new Date());
    }

    @Override
    public byte[] OnCrashExtDataNotify() {
        // Null attaches no extra binary data to the crash report.
        return null;
    }

    public void OnRelationNotify(UserRelationRet relationRet) {

    }

    public void OnPayNotify(PayRet ret) {
        Log.d(LOG_TAG, ret.toString());
        // A zero ret selects the payState branch; any other ret falls through to the flag branch.
        if (ret.ret == 0) {
            switch (ret.payState) {
                case 0:
                    Log.d(LOG_TAG, "on pay succ");
                    break;
                case 1:
                    Log.d(LOG_TAG, "on pay fail");
                    break;
                case 2:
                    Log.d(LOG_TAG, "on pay excpetion");
                    break;
                case -1:
                    Log.d(LOG_TAG, "on pay unkown");
                    break;
                default:
                    break;
            }

        } else {

            // Unlisted flags all log the same generic error.
            switch (ret.flag) {
                case 4001:
                    Log.d(LOG_TAG, "on pay user cancle pay");
                    break;
                case 4002:
                    Log.d(LOG_TAG, "on pay user pay param error");
                    break;
                case 3100:
                    Log.d(LOG_TAG, "on pay user unlogin");
                    break;
                default:
                    Log.d(LOG_TAG, "on pay user error");
                    break;
            }
        }
    }
}
