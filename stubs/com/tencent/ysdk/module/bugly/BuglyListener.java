/*
 * Stand-in for Tencent's YSDK, which no registry serves: only what com.jalnedex uses.
 */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
    String OnCrashExtMessageNotify();

    byte[] OnCrashExtDataNotify();
}
