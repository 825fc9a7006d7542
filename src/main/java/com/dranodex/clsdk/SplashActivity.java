/*
 * Shows a splash layout whose image fades in over two seconds, and passes the animation events to
 * the listener set on it. Permission results are forwarded to sdkHelper. startMainActivity opens
 * the demo main screen by class name and closes the splash.
 */
package com.dranodex.clsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dranodex.clsdk.c.a;
import com.dranodex.clsdk.utils.LogUtil;

/**
 * <p>
 * 易接SDK需要的闪屏Activity
 */
public class SplashActivity extends Activity {

    a sdkHelper;
    private String needSplash;

    // 通过反射启动 demo 的 MainActivity 并关闭闪屏
    static void startMainActivity(SplashActivity activity) {
        // The class is loaded by name, so if it is absent the exception is only printed and the
        // splash stays open.
        try {
            Class<?> mainClass = Class.forName("com.dranodex.clsdk.demo.MainActivity");
            activity.startActivity(new Intent(activity, mainClass));
            activity.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkHelper = a.a(SplashActivity.this, new e(SplashActivity.this));
        needSplash = "YES";
        if ("YES".equals(needSplash)) {
            LogUtil.i("need splash");
            // The layout and the view are looked up by resource name at run time, so
            // cl_single_splash and cl_single_splash_img must exist in the app package.
            setContentView(getResources().getIdentifier("cl_single_splash", "layout", getPackageName()));
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            // A repeat count of 0 plays the fade once, from transparent to opaque over 2000 ms.
            alphaAnimation.setRepeatCount(0);
            alphaAnimation.setDuration(2000);
            ImageView imageView = findViewById(getResources().getIdentifier("cl_single_splash_img", "id",
                    getPackageName()));
            imageView.setAnimation(alphaAnimation);
            alphaAnimation.setAnimationListener(new f(SplashActivity.this));
        } else {
            LogUtil.i("don't need splash");
            // 不需要闪屏，直接继续
            sdkHelper.a();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        sdkHelper.a(this, requestCode, grantResults);
    }
}
