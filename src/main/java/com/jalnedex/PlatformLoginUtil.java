package com.jalnedex;

import android.util.Log;

public class PlatformLoginUtil {

    public static String LOG_TAG = "PlatformLoginUtil";

    private static final PlatformLoginUtil instance = new PlatformLoginUtil();

    private PlatformLoginUtil() {
    }

    public static PlatformLoginUtil getInstance() {
        return instance;
    }

    public void userLogin(boolean success) {
        // The game code that would act on the login result is not part of this project.
        Log.d(LOG_TAG, "userLogin " + success);
    }
}
