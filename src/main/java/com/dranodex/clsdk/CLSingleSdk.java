/*
 * Holds the game's callback listener and passes each Activity lifecycle event on to every created
 * plug-in. init must run first: it loads the parameters through PluginHandler, builds the plug-ins
 * from them and only then reports success to the listener, so lifecycle calls made before init
 * reach no plug-ins. Every forwarding method asks PluginHandler for a fresh list of CLBaseAdapter
 * instances, so a later createPlugins call changes who receives the next event.
 */
package com.dranodex.clsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dranodex.clsdk.adapter.CLBaseAdapter;
import com.dranodex.clsdk.listener.CLInitListener;

import java.util.List;

/**
 * <p>
 * SDK入口: 初始化插件, 把游戏Activity的生命周期转给每个插件
 */
public class CLSingleSdk {

    /**
     * Created lazily by getInstance; the synchronized accessor keeps two threads from each
     * building an instance.
     */
    private static CLSingleSdk sInstance;
    /**
     * Stays null until init runs; CLSingleAd and CLSingleJoint read it through getInitListener to
     * report failures and exits.
     */
    private CLInitListener mInitListener;

    public static synchronized CLSingleSdk getInstance() {
        if (sInstance == null) {
            sInstance = new CLSingleSdk();
        }
        return sInstance;
    }

    public void init(Activity activity, CLInitListener listener) {
        // Stored before the plug-ins are built, so a plug-in constructor can already reach the
        // listener through getInitListener.
        mInitListener = listener;
        // Params must be loaded before createPlugins, which reads the cl_plugins list from them;
        // if the asset cannot be read, both steps still run with empty params, which yields no
        // plug-ins.
        PluginHandler.getInstance().loadParams(activity);
        PluginHandler.getInstance().createPlugins(activity);
        // Called unconditionally: a failed asset read or a plug-in that failed to construct is
        // only logged, never reported here.
        listener.onInitSuccess();
    }

    public CLInitListener getInitListener() {
        return mInitListener;
    }

    public String getSubPackageId() {
        // Returns null when the key is absent; Properties loaded from a file hold strings, so the
        // cast holds for loaded values.
        return (String) PluginHandler.getInstance().getParams().get("sub_package_id");
    }

    private List<CLBaseAdapter> plugins() {
        return PluginHandler.getInstance().getPlugins(CLBaseAdapter.class);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // Plug-ins are called in cl_plugins order; with none the loop does nothing, and an
        // exception from one plug-in ends the loop before the rest are called, as in every
        // forwarding method below.
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onCreate(activity, savedInstanceState);
        }
    }

    public void onStart(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onStart(activity);
        }
    }

    public void onRestart(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onRestart(activity);
        }
    }

    public void onResume(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onPause(activity);
        }
    }

    public void onStop(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onDestroy(activity);
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onNewIntent(activity, intent);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onActivityResult(activity, requestCode, resultCode, intent);
        }
    }

    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions,
                                          int[] grantResults) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onRequestPermissionResult(activity, requestCode, permissions, grantResults);
        }
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onSaveInstanceState(activity, outState);
        }
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onConfigurationChanged(activity, newConfig);
        }
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onWindowFocusChanged(activity, hasFocus);
        }
    }

    public void onBackPressed(Activity activity) {
        for (CLBaseAdapter plugin : plugins()) {
            plugin.onBackPressed(activity);
        }
    }
}
