/*
 * Declares the ad operations that CLSingleAd routes; isSupportMethod receives the keys
 * load_video_ad and show_video_ad, and a false answer makes CLSingleAd try the next ad plug-in.
 */
package com.dranodex.clsdk.adapter;

import android.app.Activity;

import com.dranodex.clsdk.bean.Advertise;

/**
 * <p>
 * 广告插件
 */
public abstract class CLAdAdapter extends CLBaseAdapter {

    public abstract boolean isSupportMethod(String methodName);

    public abstract void loadVideoAd(Activity activity, Advertise advertise);

    public abstract void showVideoAd(Activity activity, Advertise advertise);
}
