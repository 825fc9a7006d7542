/*
 * Sends every analytics event to all data plug-ins in creation order; with no data plug-in, an
 * event is dropped without any log line or callback.
 */
package com.dranodex.clsdk.plugin;

import android.app.Activity;

import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.adapter.CLDataAdapter;
import com.dranodex.clsdk.bean.Statistics;

import java.util.List;

/**
 * <p>
 * 数据统计: 每个事件交给所有数据插件
 */
public class CLSingleData {

    private static CLSingleData sInstance;

    public static synchronized CLSingleData getInstance() {
        if (sInstance == null) {
            sInstance = new CLSingleData();
        }
        return sInstance;
    }

    /**
     * Looked up again for each event, so plug-ins created by a later createPlugins call receive
     * the next event.
     */
    private List<CLDataAdapter> plugins() {
        return PluginHandler.getInstance().getPlugins(CLDataAdapter.class);
    }

    public void onLogin(Activity activity, Statistics data) {
        // One Statistics instance goes to every plug-in in turn; a plug-in that throws ends the
        // loop, so the later plug-ins miss that event.
        for (CLDataAdapter plugin : plugins()) {
            plugin.onLogin(activity, data);
        }
    }

    public void onRegister(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onRegister(activity, data);
        }
    }

    public void onEconomy(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onEconomy(activity, data);
        }
    }

    public void onCreateOrder(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onCreateOrder(activity, data);
        }
    }

    public void onPaySuccess(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onPaySuccess(activity, data);
        }
    }

    public void onCustomEvent(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onCustomEvent(activity, data);
        }
    }

    /**
     * Only reports the event to analytics; showing an ad goes through CLSingleAd.
     */
    public void onAdShow(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onAdShow(activity, data);
        }
    }

    public void onAdClick(Activity activity, Statistics data) {
        for (CLDataAdapter plugin : plugins()) {
            plugin.onAdClick(activity, data);
        }
    }
}
