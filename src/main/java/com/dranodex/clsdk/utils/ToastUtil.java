/*
 * Shows a toast with the given text on the given context, for a short or a long duration.
 */
package com.dranodex.clsdk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * <p>
 * Toast提示
 */
public class ToastUtil {

    public static void def(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void defL(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
