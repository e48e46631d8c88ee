/*
 * Launches AppActivity under Robolectric and checks, through ShadowLog, that login, recharge and
 * crash events from the YSDKApi stub reach YSDKCallback and PlatformLoginUtil. Every test calls
 * launch first, since onCreate registers the callback as the stub's listeners. Logs are read by
 * tag and message prefix, so unrelated output doesn't disturb the assertions.
 */
package com.jalnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Fails early if the manifest stops naming AppActivity as the launcher; setup() then runs
     * onCreate.
     */
    private AppActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnedex");
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** The messages logged under tag that start with prefix, in order. */
    private static List<String> logged(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    private static PayRet payRet(int ret, int flag, int payState) {
        PayRet payRet = new PayRet();
        payRet.ret = ret;
        payRet.flag = flag;
        payRet.payState = payState;
        return payRet;
    }

    @Test
    public void launch_registersCallbackForActivity() {
        AppActivity activity = launch();
        assertSame(activity, YSDKCallback.mainActivity);
    }

    @Test
    public void login_reachesPlatformLoginUtil() {
        launch();
        // Only "QQ" and "WX" sign in, so login flags 0 then 1 reach the callback, expected as
        // userLogin true then false.
        YSDKApi.login("QQ");
        YSDKApi.login("");
        assertEquals(Arrays.asList("userLogin true", "userLogin false"),
                logged("PlatformLoginUtil", "userLogin"));
    }

    @Test
    public void recharge_answersUnloginParamErrorAndUnpaid() {
        launch();
        // Traced: signed out gives flag 3100; once signed in, an empty saveValue fails the digit
        // pattern (4002), and "60" passes and returns payState 1.
        YSDKApi.login("");
        YSDKApi.recharge("1", "60");
        YSDKApi.login("WX");
        YSDKApi.recharge("1", "");
        YSDKApi.recharge("1", "60");
        assertEquals(Arrays.asList("on pay user unlogin", "on pay user pay param error", "on pay fail"),
                logged(YSDKCallback.LOG_TAG, "on pay"));
    }

    @Test
    public void callback_sortsPayStatesFlagsAndLoginFlags() {
        YSDKCallback callback = new YSDKCallback(launch());
        // The first three differ by payState with ret 0; the last two differ by flag with ret 1.
        callback.OnPayNotify(payRet(0, 0, 0));
        callback.OnPayNotify(payRet(0, 0, 2));
        callback.OnPayNotify(payRet(0, 0, -1));
        callback.OnPayNotify(payRet(1, 4001, 0));
        callback.OnPayNotify(payRet(1, 9999, 0));
        assertEquals(Arrays.asList("on pay succ", "on pay excpetion", "on pay unkown",
                        "on pay user cancle pay", "on pay user error"),
                logged(YSDKCallback.LOG_TAG, "on pay"));

        UserLoginRet loginRet = new UserLoginRet();
        loginRet.flag = 1001;
        // Flag 1001 is not the success value 0, so false is expected.
        callback.OnLoginNotify(loginRet);
        assertEquals(Arrays.asList("userLogin false"), logged("PlatformLoginUtil", "userLogin"));
    }

    @Test
    public void crash_isReportedWithCallbackExtras() throws InterruptedException {
        launch();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("crash after launch");
            }
        });
        thread.start();
        // join returns only after the dying thread has run the stub's default handler, so the log
        // entry already exists.
        thread.join();
        List<String> reports = logged("YSDKApi", "crash report");
        // The stub installs its handler only while no crash listener is set, so repeated launches
        // add no second report.
        assertEquals(1, reports.size());
        String report = reports.get(0);
        assertTrue(report, report.contains("java.lang.IllegalStateException: crash after launch"));
        // Expects a yyyy-MM-dd date in the callback's extra message; null extra data prints as
        // none.
        assertTrue(report, report.matches(
                "(?s).*new Upload extra crashing message for bugly on \\d{4}-\\d{2}-\\d{2} .*"));
        assertTrue(report, report.contains("extra data: none"));
    }
}
