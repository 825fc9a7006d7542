// Stand-in data plug-in: the analytics service is not rebuilt here. It logs each event with its Statistics.
package com.dranodex.cldata.stub;

import android.app.Activity;

import com.dranodex.clsdk.adapter.CLDataAdapter;
import com.dranodex.clsdk.bean.Statistics;
import com.dranodex.clsdk.utils.LogUtil;

public class StubData extends CLDataAdapter {

    public StubData(Activity activity) {
    }

    private void log(String event, Statistics data) {
        LogUtil.i("统计事件 " + event + ": " + data);
    }

    @Override
    public void onLogin(Activity activity, Statistics data) {
        log("login", data);
    }

    @Override
    public void onRegister(Activity activity, Statistics data) {
        log("register", data);
    }

    @Override
    public void onEconomy(Activity activity, Statistics data) {
        log("economy", data);
    }

    @Override
    public void onCreateOrder(Activity activity, Statistics data) {
        log("create_order", data);
    }

    @Override
    public void onPaySuccess(Activity activity, Statistics data) {
        log("pay_success", data);
    }

    @Override
    public void onCustomEvent(Activity activity, Statistics data) {
        log("custom_event", data);
    }

    @Override
    public void onAdShow(Activity activity, Statistics data) {
        log("ad_show", data);
    }

    @Override
    public void onAdClick(Activity activity, Statistics data) {
        log("ad_click", data);
    }
}
