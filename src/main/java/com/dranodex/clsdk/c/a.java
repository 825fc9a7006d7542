/*
 * Runs before the game starts: creating it loads the plug-in parameters, and a() collects every
 * permission declared in the manifest that is not yet granted. If none is missing, the callback
 * runs at once; otherwise it requests the missing ones, and the callback runs when the matching
 * result is passed to the three-argument a.
 */
package com.dranodex.clsdk.c;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 闪屏助手: 读取插件参数, 申请清单中尚未授予的权限, 完成后执行回调
 */
public class a {

    /**
     * Matched in the result handler, so results of other permission requests do not trigger the
     * callback.
     */
    private static final int REQUEST_CODE = 4399;
    private final Activity mActivity;
    private final Runnable mCallback;

    private a(Activity activity, Runnable callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Params are loaded here, before any plug-in exists, so they are already in PluginHandler
     * during the splash.
     */
    public static a a(Activity activity, Runnable callback) {
        PluginHandler.getInstance().loadParams(activity);
        return new a(activity, callback);
    }

    public void a() {
        List<String> missing = new ArrayList<>();
        try {
            String[] requested = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest declares none; the missing list then
            // stays empty and the callback runs.
            if (requested != null) {
                for (String permission : requested) {
                    if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, nothing is requested and the callback still runs
            // below.
            LogUtil.e("读取权限列表失败, " + e);
        }
        if (missing.isEmpty()) {
            mCallback.run();
        } else {
            LogUtil.i("申请权限: " + missing);
            mActivity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void a(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // Runs whether or not anything was granted; grantResults and the activity parameter
            // are not read.
            mCallback.run();
        }
    }
}
