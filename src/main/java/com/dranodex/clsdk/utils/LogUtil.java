/*
 * Writes SDK info and error messages under one tag, which the tests filter on to read the SDK's
 * log.
 */
package com.dranodex.clsdk.utils;

import android.util.Log;

/**
 * <p>
 * SDK日志
 */
public class LogUtil {

    public static final String TAG = "CLSingleSdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
