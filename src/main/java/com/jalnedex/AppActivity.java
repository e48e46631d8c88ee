/*
 * Registers, on creation, one YSDKCallback built around this activity as YSDKApi's user, pay and
 * Bugly listener.
 */
package com.jalnedex;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.ysdk.api.YSDKApi;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YSDKCallback callback = new YSDKCallback(this);
        YSDKApi.setUserListener(callback);
        YSDKApi.setPayListener(callback);
        YSDKApi.setBuglyListener(callback);
    }
}
