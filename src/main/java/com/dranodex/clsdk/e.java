/*
 * Runnable that, when run, hands its SplashActivity to SplashActivity.startMainActivity.
 */
package com.dranodex.clsdk;

/**
 * <p>
 * 权限处理完成后启动游戏主界面
 */
class e implements Runnable {

    private final SplashActivity mActivity;

    e(SplashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        SplashActivity.startMainActivity(mActivity);
    }
}
