/*
 * Callbacks the game implements and passes to CLSingleSdk.init; onInitSuccess is called at the end
 * of init, and the ad and channel facades call onAdLoadFail, onAdShowFail and onGameExit
 * themselves when no plug-in supports the operation.
 */
package com.dranodex.clsdk.listener;

import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.bean.LoginResult;
import com.dranodex.clsdk.bean.Order;

/**
 * <p>
 * 游戏实现的SDK回调
 */
public interface CLInitListener {

    void onInitSuccess();

    void onLoginSuccess(LoginResult loginResult);

    void onSwitchAccount(LoginResult loginResult);

    void onLogout();

    void onPaySuccess(Order order);

    void onAdLoaded(Advertise advertise);

    void onAdLoadFail(Advertise advertise);

    void onAdShow(Advertise advertise);

    void onAdClick(Advertise advertise);

    void onAdReward(Advertise advertise);

    void onAdShowFail(Advertise advertise);

    void onGameExit();
}
