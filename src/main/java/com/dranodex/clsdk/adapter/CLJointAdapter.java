/*
 * Declares the channel operations that CLSingleJoint routes to the first plug-in whose
 * isSupportMethod accepts the key login, pay, submit_extra_data or exit.
 */
package com.dranodex.clsdk.adapter;

import android.app.Activity;

import com.dranodex.clsdk.bean.Order;
import com.dranodex.clsdk.bean.UserExtraData;

/**
 * <p>
 * 渠道插件: 登录, 支付, 提交用户数据, 退出
 */
public abstract class CLJointAdapter extends CLBaseAdapter {

    public abstract boolean isSupportMethod(String methodName);

    public abstract void login(Activity activity);

    public abstract void pay(Activity activity, Order order);

    public abstract void submitExtraData(Activity activity, UserExtraData data);

    public abstract void exit(Activity activity);
}
