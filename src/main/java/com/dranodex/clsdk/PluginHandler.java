/*
 * Reads the SDK's key/value parameters from an asset file and turns the comma-separated cl_plugins
 * entry into plug-in instances, which callers then filter by type. loadParams replaces the
 * parameters as a whole, and createPlugins rebuilds the list from whatever the parameters hold at
 * that moment, so editing getParams() and calling createPlugins again takes effect.
 */
package com.dranodex.clsdk;

import android.app.Activity;
import android.content.Context;

import com.dranodex.clsdk.adapter.CLBaseAdapter;
import com.dranodex.clsdk.utils.LogUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * <p>
 * 读取 assets 中的插件参数, 按 cl_plugins 创建插件
 */
public class PluginHandler {

    private static final String PARAMS_FILE = "cl_single_params.properties";
    private static PluginHandler sInstance;
    /**
     * Set by each loadParams call; false when is_debug is missing or is anything other than the
     * word true in any letter case.
     */
    public static boolean sIsDebug;

    private Properties mParams = new Properties();
    private final List<CLBaseAdapter> mPlugins = new ArrayList<>();

    public static synchronized PluginHandler getInstance() {
        if (sInstance == null) {
            sInstance = new PluginHandler();
        }
        return sInstance;
    }

    /**
     * Returns the live object, so edits made by callers are seen by the next createPlugins.
     */
    public Properties getParams() {
        return mParams;
    }

    public void loadParams(Context context) {
        Properties params = new Properties();
        try (InputStream in = context.getAssets().open(PARAMS_FILE)) {
            params.load(in);
        } catch (Exception e) {
            LogUtil.e("读取插件参数失败, " + e);
        }
        // On a read failure params is still the new empty object, so old values are dropped rather
        // than kept.
        mParams = params;
        sIsDebug = Boolean.parseBoolean(params.getProperty("is_debug"));
    }

    /**
     * Creates, in the order of cl_plugins, each plug-in through its public (Activity) constructor.
     */
    public void createPlugins(Activity activity) {
        // Cleared first, so calling this again replaces the plug-ins instead of adding duplicates.
        mPlugins.clear();
        // Example: "a.B, ,c.D" splits into three entries; the blank middle one is skipped after
        // trimming, and the other two are tried in turn.
        for (String name : mParams.getProperty("cl_plugins", "").split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            try {
                // Any failure (class not found, no public Activity constructor, a throwing
                // constructor, or a class that is not a CLBaseAdapter) is logged and that entry is
                // skipped; the remaining entries are still created.
                mPlugins.add((CLBaseAdapter) Class.forName(name).getConstructor(Activity.class).newInstance(activity));
                LogUtil.i("插件已创建: " + name);
            } catch (Exception e) {
                LogUtil.e("插件创建失败: " + name + ", " + e);
            }
        }
    }

    /**
     * The plug-ins of one kind, in the order they were created.
     */
    public <T> List<T> getPlugins(Class<T> kind) {
        // A new list on each call, so a caller looping over it is not affected when createPlugins
        // clears and refills mPlugins.
        List<T> plugins = new ArrayList<>();
        for (CLBaseAdapter plugin : mPlugins) {
            if (kind.isInstance(plugin)) {
                plugins.add(kind.cast(plugin));
            }
        }
        return plugins;
    }
}
