// Stand-in for the 4399 ad SDK (a network ad service, not rebuilt here): init succeeds when the params hold an
// app id. Callbacks are posted to the main looper, as the network SDK's are.
package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void init(Activity activity, final AdUnionParams params, final OnAuInitListener listener) {
        if (params.mDebug) {
            Log.d("AdUnionSDK", "init, appId=" + params.mAppId);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.mAppId)) {
                    listener.onFailed("app id is empty");
                } else {
                    listener.onSucceed();
                }
            }
        });
    }
}
