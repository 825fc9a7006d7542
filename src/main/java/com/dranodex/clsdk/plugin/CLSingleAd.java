/*
 * Routes each ad call to the ad plug-in, in creation order, whose isSupportMethod accepts the
 * operation key. When none accepts it, the failure goes back to the game through the init
 * listener, so CLSingleSdk.init must have run first.
 */
package com.dranodex.clsdk.plugin;

import android.app.Activity;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.adapter.CLAdAdapter;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.utils.LogUtil;

/**
 * <p>
 * 广告: 交给第一个支持该方法的广告插件
 */
public class CLSingleAd {

    private static CLSingleAd sInstance;

    public static synchronized CLSingleAd getInstance() {
        if (sInstance == null) {
            sInstance = new CLSingleAd();
        }
        return sInstance;
    }

    private CLAdAdapter find(String methodName) {
        for (CLAdAdapter adapter : PluginHandler.getInstance().getPlugins(CLAdAdapter.class)) {
            if (adapter.isSupportMethod(methodName)) {
                return adapter;
            }
        }
        // Logged before returning null, so on the fallback path this error comes before the
        // listener's failure callback.
        LogUtil.e("没有支持 " + methodName + " 的广告插件");
        return null;
    }

    public void loadVideoAd(Activity activity, Advertise advertise) {
        CLAdAdapter adapter = find("load_video_ad");
        if (adapter != null) {
            adapter.loadVideoAd(activity, advertise);
        } else {
            // The same Advertise object is handed back, so the game can tell which ad failed to
            // load.
            CLSingleSdk.getInstance().getInitListener().onAdLoadFail(advertise);
        }
    }

    public void showVideoAd(Activity activity, Advertise advertise) {
        CLAdAdapter adapter = find("show_video_ad");
        if (adapter != null) {
            adapter.showVideoAd(activity, advertise);
        } else {
            CLSingleSdk.getInstance().getInitListener().onAdShowFail(advertise);
        }
    }
}
