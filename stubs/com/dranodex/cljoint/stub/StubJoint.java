// Stand-in channel plug-in: the channel's sign-in and billing services are not rebuilt here. Login gives a guest
// user id made once and kept in SharedPreferences; pay answers unpaid unless a test's own call set it paid;
// submit logs the role data; the channel has no exit screen.
package com.dranodex.cljoint.stub;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.adapter.CLJointAdapter;
import com.dranodex.clsdk.bean.LoginResult;
import com.dranodex.clsdk.bean.Order;
import com.dranodex.clsdk.bean.UserExtraData;
import com.dranodex.clsdk.utils.LogUtil;

import java.util.Arrays;
import java.util.UUID;

public class StubJoint extends CLJointAdapter {

    private boolean mPaid;

    public StubJoint(Activity activity) {
    }

    /**
     * For tests only: makes the stand-in billing answer paid.
     */
    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.asList("login", "pay", "submit_extra_data").contains(methodName);
    }

    @Override
    public void login(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("cl_stub_joint", Activity.MODE_PRIVATE);
        String userId = prefs.getString("guest_id", null);
        if (userId == null) {
            userId = "guest_" + UUID.randomUUID().toString().substring(0, 8);
            prefs.edit().putString("guest_id", userId).apply();
        }
        LoginResult result = new LoginResult();
        result.setUserId(userId);
        CLSingleSdk.getInstance().getInitListener().onLoginSuccess(result);
    }

    @Override
    public void pay(Activity activity, Order order) {
        if (mPaid) {
            CLSingleSdk.getInstance().getInitListener().onPaySuccess(order);
        } else {
            LogUtil.e("支付失败: 未付款, order=" + order);
        }
    }

    @Override
    public void submitExtraData(Activity activity, UserExtraData data) {
        LogUtil.i("渠道收到用户数据: " + data);
    }

    @Override
    public void exit(Activity activity) {
    }
}
