/*
 * Declares the analytics events that CLSingleData sends to every data plug-in, unlike the ad and
 * channel adapters, whose calls go to a single plug-in. Each event receives one Statistics object,
 * and fields the game did not set arrive as null or 0.
 */
package com.dranodex.clsdk.adapter;

import android.app.Activity;

import com.dranodex.clsdk.bean.Statistics;

/**
 * <p>
 * 数据统计插件
 */
public abstract class CLDataAdapter extends CLBaseAdapter {

    public abstract void onLogin(Activity activity, Statistics data);

    public abstract void onRegister(Activity activity, Statistics data);

    public abstract void onEconomy(Activity activity, Statistics data);

    public abstract void onCreateOrder(Activity activity, Statistics data);

    public abstract void onPaySuccess(Activity activity, Statistics data);

    public abstract void onCustomEvent(Activity activity, Statistics data);

    public abstract void onAdShow(Activity activity, Statistics data);

    public abstract void onAdClick(Activity activity, Statistics data);
}
