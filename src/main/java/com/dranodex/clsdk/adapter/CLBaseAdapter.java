/*
 * Gives every plug-in empty lifecycle hooks, so a subclass overrides only the events it needs;
 * CLSingleSdk calls these hooks on every created plug-in in creation order. The subtypes
 * CLAdAdapter, CLDataAdapter and CLJointAdapter add the operations their facades route, and
 * PluginHandler.getPlugins picks plug-ins out by these types.
 */
package com.dranodex.clsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * <p>
 * 插件基类: CLSingleSdk 把游戏Activity的生命周期转给每个插件, 插件按需重写.
 * 插件需要一个 public (Activity) 构造方法, 由 PluginHandler 按 cl_plugins 创建.
 */
public abstract class CLBaseAdapter {

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    /**
     * The same arrays are handed to each plug-in in turn, so a change made by one plug-in is seen
     * by the next.
     */
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions,
                                          int[] grantResults) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public void onBackPressed(Activity activity) {
    }
}
