/*
 * Animation listener that, when the splash animation ends, starts the permission step by calling
 * a() on the activity's sdkHelper; the start and repeat events are ignored.
 */
package com.dranodex.clsdk;

import android.view.animation.Animation;

/**
 * <p>
 * 闪屏动画结束后继续: 申请权限, 然后启动主界面
 */
class f implements Animation.AnimationListener {

    private final SplashActivity mActivity;

    f(SplashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mActivity.sdkHelper.a();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
