/*
 * Routes channel operations to the first channel plug-in, in creation order, whose isSupportMethod
 * accepts the operation key. For login, pay and submit_extra_data a missing plug-in is only logged
 * and the game hears nothing; exit alone falls back to the game's listener.
 */
package com.dranodex.clsdk.plugin;

import android.app.Activity;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.adapter.CLJointAdapter;
import com.dranodex.clsdk.bean.Order;
import com.dranodex.clsdk.bean.UserExtraData;
import com.dranodex.clsdk.utils.LogUtil;

/**
 * <p>
 * 渠道: 登录, 支付, 提交用户数据, 退出, 交给支持该方法的渠道插件
 */
public class CLSingleJoint {

    private static CLSingleJoint sInstance;

    public static synchronized CLSingleJoint getInstance() {
        if (sInstance == null) {
            sInstance = new CLSingleJoint();
        }
        return sInstance;
    }

    /**
     * Unlike the ad lookup, a miss is not logged here; each caller logs or falls back on its own.
     */
    private CLJointAdapter find(String methodName) {
        for (CLJointAdapter adapter : PluginHandler.getInstance().getPlugins(CLJointAdapter.class)) {
            if (adapter.isSupportMethod(methodName)) {
                return adapter;
            }
        }
        return null;
    }

    public void login(Activity activity) {
        CLJointAdapter adapter = find("login");
        if (adapter != null) {
            adapter.login(activity);
        } else {
            // No listener callback on this path, so the game gets no login result.
            LogUtil.e("没有支持登录的渠道插件");
        }
    }

    public void pay(Activity activity, Order order) {
        CLJointAdapter adapter = find("pay");
        if (adapter != null) {
            adapter.pay(activity, order);
        } else {
            LogUtil.e("没有支持支付的渠道插件");
        }
    }

    public void submitExtraData(Activity activity, UserExtraData data) {
        CLJointAdapter adapter = find("submit_extra_data");
        if (adapter != null) {
            adapter.submitExtraData(activity, data);
        } else {
            LogUtil.e("没有支持提交用户数据的渠道插件");
        }
    }

    /**
     * A channel without an exit screen leaves the exit dialog to the game.
     */
    public void exit(Activity activity) {
        CLJointAdapter adapter = find("exit");
        if (adapter != null) {
            adapter.exit(activity);
        } else {
            // JointTest's exit test expects the game's own confirmation dialog when this branch is
            // taken.
            CLSingleSdk.getInstance().getInitListener().onGameExit();
        }
    }
}
