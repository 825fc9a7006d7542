/*
 * Demo screen that drives the SDK's joint, ad and data plugins from three buttons and forwards
 * every lifecycle callback to the CLSingleSdk singleton. onCreate registers one listener with the
 * SDK. Login, account switch and logout update the welcome text, a loaded ad is shown at once,
 * other ad events become toasts, and a game-exit request opens a confirmation dialog. The joint
 * and data buttons open item lists, and the tapped index picks which call to make, each with fixed
 * sample values. The back key goes through the SDK's exit path instead of closing the screen
 * directly.
 */
package com.dranodex.clsdk.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.bean.LoginResult;
import com.dranodex.clsdk.bean.Order;
import com.dranodex.clsdk.bean.Statistics;
import com.dranodex.clsdk.bean.UserExtraData;
import com.dranodex.clsdk.listener.CLInitListener;
import com.dranodex.clsdk.plugin.CLSingleAd;
import com.dranodex.clsdk.plugin.CLSingleData;
import com.dranodex.clsdk.plugin.CLSingleJoint;
import com.dranodex.clsdk.utils.LogUtil;
import com.dranodex.clsdk.utils.ToastUtil;

import java.util.UUID;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Only P1 is used. The 4399 adapter in this program treats the ad space id as a key into the
     * plugin params to find its placement id.
     */
    private static final String AD_SPACE_ID_1 = "P1";
    private static final String AD_SPACE_ID_2 = "P2";
    private static final String AD_SPACE_ID_3 = "P3";
    private static final String AD_SPACE_ID_4 = "P4";

    private CLSingleSdk mCLSingleSdk;
    private Activity mActivity;
    /**
     * Holds the id from the last login or account switch, and is null after logout.
     */
    private String mUserID;
    private TextView mUserInfoTv;
    private Button mJointSdkBtn;
    private Button mAdLoadBtn;
    private Button mDataSdkBtn;
    /**
     * Evaluated when the activity object is constructed, which is before onCreate assigns
     * mCLSingleSdk or calls init.
     */
    String subPackageId = CLSingleSdk.getInstance().getSubPackageId();


    /**
     * Must run after setContentView, because findViewById searches the current layout. All three
     * buttons share this activity as their click listener.
     */
    private void initUI() {
        mUserInfoTv = findViewById(R.id.userinfo_tv);
        mJointSdkBtn = findViewById(R.id.joint_sdk_btn);
        mAdLoadBtn = findViewById(R.id.ad_load_btn);
        mDataSdkBtn = findViewById(R.id.data_sdk_btn);
        mJointSdkBtn.setOnClickListener(this);
        mAdLoadBtn.setOnClickListener(this);
        mDataSdkBtn.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Like the other forwarding callbacks, this relies on onCreate having already assigned
        // mCLSingleSdk and mActivity.
        mCLSingleSdk.onActivityResult(mActivity, requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation, not the back press itself, finishes this activity.
        mCLSingleSdk.onBackPressed(mActivity);
        CLSingleJoint.getInstance().exit(mActivity);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; only the three buttons wired in initUI reach this method.
        switch (v.getId()) {
            case R.id.joint_sdk_btn: {
                // A list dialog closes on a tap and passes the tapped index to the listener below.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                String[] items = new String[]{"登录", "支付", "提交用户数据", "退出游戏"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index in items, so 0 is login, 1 is pay, 2 is submit
                        // user data and 3 is exit.
                        switch (which) {
                            case 0: {
                                CLSingleJoint.getInstance().login(mActivity);
                                break;
                            }
                            case 1: {
                                // A sample order with fixed role, server and product values.
                                // Amount is an int, while balance is a long.
                                Order order = new Order();
                                order.setAmount(10);// 下单金额
                                order.setBalance(10000L);// 用户当前余额
                                order.setOrderName("购买10元宝");// 订单名
                                // A fresh random UUID on each tap gives repeated test payments
                                // different order numbers.
                                order.setOrderNo(UUID.randomUUID().toString());// 游戏方订单号
                                order.setProductId("cl_single_001");// 商品ID
                                order.setProductName("10元宝");// 商品名
                                order.setProductDesc("购买10元宝");// 商品描述
                                order.setRoleId("007");// 角色ID
                                order.setRoleName("至尊宝");// 角色名
                                order.setRoleLevel(30);// 角色等级
                                order.setServerId("1194");// 区服ID
                                order.setServerName("测试服");// 区服名
                                order.setVipLevel(3);// VIP等级
                                order.setExtData("cl_single_order_extra");//额外信息

                                // The order is built fresh on each tap and handed to the joint
                                // plugin together with this activity.
                                CLSingleJoint.getInstance().pay(mActivity, order);
                                break;
                            }
                            case 2: {
                                // Uses the same sample role and server as the order above, so both
                                // describe one player.
                                UserExtraData userExtraData = new UserExtraData();
                                userExtraData.setDataType(3);// 数据类型
                                userExtraData.setRoleId("007");// 角色ID
                                userExtraData.setRoleName("至尊宝");// 角色名
                                userExtraData.setRoleLevel(30);// 角色等级
                                userExtraData.setServerId("1194");// 区服ID
                                userExtraData.setServerName("测试服");// 区服名
                                userExtraData.setExtData("cl_single_data_extra");//额外信息

                                CLSingleJoint.getInstance().submitExtraData(mActivity, userExtraData);
                                break;
                            }
                            case 3: {
                                // Makes the same exit call that onBackPressed makes.
                                CLSingleJoint.getInstance().exit(mActivity);
                                break;
                            }
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            }
            case R.id.ad_load_btn: {
                // The ad result comes later through the listener registered in onCreate, which
                // shows the video as soon as onAdLoaded fires.
                Advertise advertise = new Advertise();
                advertise.setAdSpaceId(AD_SPACE_ID_1);
                advertise.setRewardName("元宝");
                advertise.setRewardCount(30);
                advertise.setExtraInfo("cl_single_ad_extra");

                //加载广告
                CLSingleAd.getInstance().loadVideoAd(mActivity, advertise);
                break;
            }
            case R.id.data_sdk_btn: {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                String[] items = new String[]{"上报登录", "上报注册", "上报虚拟交易", "上报创建订单", "上报支付成功", "上报自定义事件"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index order matches items: login, register, virtual trade, create
                        // order, pay success, custom event.
                        switch (which) {
                            case 0: {
                                Statistics data = new Statistics();
                                data.setUserID("uid_12345");// 游戏方用户标示id
                                data.setRoleName("至尊宝");// 角色名
                                data.setRoleLevel(30);// 角色等级
                                data.setServerId("1194");// 区服ID

                                CLSingleData.getInstance().onLogin(mActivity, data);
                                break;
                            }
                            case 1: {
                                Statistics data = new Statistics();
                                data.setUserID("uid_12345");// 游戏方用户标示id
                                data.setRoleName("至尊宝");// 角色名
                                data.setServerId("1194");// 区服ID

                                CLSingleData.getInstance().onRegister(mActivity, data);
                                break;
                            }
                            case 2: {
                                Statistics data = new Statistics();
                                data.setProductId("GreatSword");/// 商品ID
                                data.setProductNum(2);// 商品数量
                                data.setVirCurrency("元宝");// 消耗的虚拟币名称
                                data.setVirAmount(10);// 消耗的虚拟币数量
                                data.setAmount(10);// 消耗人民币数量
                                data.setRoleLevel(30);// 角色等级

                                CLSingleData.getInstance().onEconomy(mActivity, data);
                                break;
                            }
                            case 3: {
                                Statistics data = new Statistics();
                                data.setOrderNo(UUID.randomUUID().toString());// 游戏方订单号
                                data.setProductId("cl_single_001");// 商品ID
                                data.setProductName("10元宝");// 商品名
                                data.setVirCurrency("元宝");// 消耗的虚拟币名称
                                data.setAmount(10);// 消耗人民币数量

                                CLSingleData.getInstance().onCreateOrder(mActivity, data);
                                break;
                            }
                            case 4: {
                                Statistics data = new Statistics();
                                // The create-order and pay-success reports each draw a new UUID,
                                // so the two reports carry different order numbers even for the
                                // same sample product.
                                data.setOrderNo(UUID.randomUUID().toString());// 游戏方订单号
                                data.setPaymentType("alipay");// 付款方式
                                data.setProductId("cl_single_001");// 商品ID
                                data.setProductName("10元宝");// 商品名
                                data.setVirCurrency("元宝");// 虚拟币名称
                                data.setVirAmount(10);// 虚拟币数量
                                data.setAmount(10);// 交易金额
                                data.setRoleLevel(30);// 角色等级

                                CLSingleData.getInstance().onPaySuccess(mActivity, data);
                                break;
                            }
                            case 5: {
                                Statistics data = new Statistics();
                                // A custom event carries only its event name here.
                                data.setCustomEvent("event_1");

                                CLSingleData.getInstance().onCustomEvent(mActivity, data);
                                break;
                            }
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCLSingleSdk.onConfigurationChanged(mActivity, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mActivity = this;
        initUI();

        // 初始化SDK模块
        mCLSingleSdk = CLSingleSdk.getInstance();
        // All SDK results handled in this activity arrive through this one listener, which is
        // registered before the onCreate forward at the end of this method.
        mCLSingleSdk.init(this, new CLInitListener() {

            @Override
            public void onInitSuccess() {
                LogUtil.i("onInitSuccess");
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                LogUtil.i("onLoginSuccess, login result : " + loginResult);
                // Login and account switch are handled the same way: store the user id and show it
                // in the welcome text.
                mUserID = loginResult.getUserId();
                mUserInfoTv.setText("欢迎您," + mUserID);
            }

            @Override
            public void onSwitchAccount(LoginResult loginResult) {
                LogUtil.i("onSwitchAccount, login result : " + loginResult);
                mUserID = loginResult.getUserId();
                mUserInfoTv.setText("欢迎您," + mUserID);
            }

            @Override
            public void onLogout() {
                LogUtil.i("onLogout");
                // Clearing the id and dropping it from the text returns the screen to its
                // logged-out state.
                mUserID = null;
                mUserInfoTv.setText("欢迎您");
            }

            @Override
            public void onPaySuccess(Order order) {
                LogUtil.i("onPaySuccess, order : " + order);
            }

            @Override
            public void onAdLoaded(Advertise advertise) {
                LogUtil.i("onAdLoaded, advertise : " + advertise);
                ToastUtil.def("视频广告加载成功", mActivity);

                // Shows the ad as soon as it loads. In the 4399 adapter, a video that is not ready
                // yet leads to a toast instead of playback.
                CLSingleAd.getInstance().showVideoAd(mActivity, advertise);
            }

            @Override
            public void onAdLoadFail(Advertise advertise) {
                LogUtil.i("onAdLoadFail, advertise : " + advertise);
                // A failed load only shows a toast; nothing here retries the load.
                ToastUtil.def("视频广告加载失败", mActivity);
            }

            @Override
            public void onAdShow(Advertise advertise) {
                LogUtil.i("onAdShow, advertise : " + advertise);
                ToastUtil.def("视频广告正在播放", mActivity);
            }

            @Override
            public void onAdClick(Advertise advertise) {
                LogUtil.i("onAdClick, advertise : " + advertise);
                ToastUtil.def("视频广告被点击", mActivity);
            }

            @Override
            public void onAdReward(Advertise advertise) {
                LogUtil.i("onAdReward, advertise : " + advertise);
                // Only a toast is shown here, and granting the reward is left to the game. The
                // 4399 adapter sends this event when a video completes, not when it closes.
                ToastUtil.def("给用户发放奖励", mActivity);
            }

            @Override
            public void onAdShowFail(Advertise advertise) {
                LogUtil.i("onAdShowFail, advertise : " + advertise);
                ToastUtil.def("视频广告播放失败", mActivity);
            }

            @Override
            public void onGameExit() {
                // Opens the exit confirmation; the activity finishes only through its neutral
                // button.
                LogUtil.i("onGameExit");
                //游戏退出弹出框
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("退出确认");
                builder.setMessage("主公，现在还早，要不要再玩一会？");
                // Cancelable, so the back key dismisses the dialog and the game keeps running.
                builder.setCancelable(true);
                // The positive button does nothing beyond the dialog's own dismissal, so the
                // player stays in the game.
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes the activity, then System.exit(0) ends the whole process with
                        // status 0.
                        mActivity.finish();
                        System.exit(0);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // 调用SDK的onCreate方法
        mCLSingleSdk.onCreate(mActivity, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle hook below calls super first and then hands the same event to the SDK
        // with this activity.
        super.onDestroy();
        mCLSingleSdk.onDestroy(mActivity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mCLSingleSdk.onNewIntent(mActivity, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCLSingleSdk.onPause(mActivity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and both arrays unchanged to the SDK.
        mCLSingleSdk.onRequestPermissionResult(mActivity, requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mCLSingleSdk.onRestart(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCLSingleSdk.onResume(mActivity);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has written the view state into outState.
        mCLSingleSdk.onSaveInstanceState(mActivity, outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCLSingleSdk.onStart(mActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCLSingleSdk.onStop(mActivity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded too, with the same activity reference as every other hook.
        mCLSingleSdk.onWindowFocusChanged(mActivity, hasFocus);
    }
}
