/*
 * Robolectric tests of the launch path and of callback forwarding. The first two tests drive
 * SplashActivity until it starts MainActivity, once with the INTERNET permission left ungranted
 * and once with it granted. The third test has PluginHandler create two Recorder plug-ins for a
 * live MainActivity and checks that each forwarded lifecycle callback reaches both of them. Every
 * Recorder appends its tags to the one static CALLS list, so that test clears the list after the
 * plug-ins are made and then counts the tags.
 */
package com.dranodex.clsdk.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.SplashActivity;
import com.dranodex.clsdk.adapter.CLBaseAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LaunchTest extends DemoTest {

    @Test
    public void splashAsksForPermissionsThenMainInitsThePlugins() {
        // setup() runs create, start and resume. Robolectric reports a permission as denied until
        // a test grants it, so the splash asks for INTERNET during this step.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.INTERNET}, request.requestedPermissions);
        // While the permission answer is pending, the splash has to stay open.
        assertFalse(splash.isFinishing());
        // Clearing the queue means getNextStartedActivity below returns only the activity started
        // in answer to the permission result.
        shadow.clearNextStartedActivities();

        // A denied permission still lets the game start.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The splash closes itself once MainActivity has been started.
        assertTrue(splash.isFinishing());

        // MainActivity is built from the splash's own intent, so anything the splash put in it
        // reaches main as on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("1001", main.subPackageId);
        // This counts the CLBaseAdapter plug-ins that PluginHandler made while main was being set
        // up.
        assertEquals(3, PluginHandler.getInstance().getPlugins(CLBaseAdapter.class).size());
        assertTrue(logged("onInitSuccess"));
    }

    @Test
    public void splashWithEveryPermissionGrantedStartsMainAtOnce() {
        // Granting the permission on the application's shadow before the splash is built makes its
        // permission check pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Null means no request was made at all, and the next line shows that main was started
        // directly from setup.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * CALLS is static, so tags from any Recorder in any test end up here. Only the forwarding test
     * clears it before it counts.
     */
    static final List<String> CALLS = new ArrayList<>();

    /** A plug-in that records each lifecycle call it is handed. */
    public static class Recorder extends CLBaseAdapter {
        public Recorder(Activity activity) {
        }

        /**
         * Each callback adds one fixed tag. With two Recorders, a callback that is forwarded once
         * to every plug-in shows its tag twice.
         */
        @Override public void onStart(Activity activity) { CALLS.add("start"); }
        @Override public void onRestart(Activity activity) { CALLS.add("restart"); }
        @Override public void onResume(Activity activity) { CALLS.add("resume"); }
        @Override public void onPause(Activity activity) { CALLS.add("pause"); }
        @Override public void onStop(Activity activity) { CALLS.add("stop"); }
        @Override public void onDestroy(Activity activity) { CALLS.add("destroy"); }
        @Override public void onNewIntent(Activity activity, Intent intent) { CALLS.add("newIntent"); }
        @Override public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
            CALLS.add("activityResult");
        }
        @Override public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions,
                                                        int[] grantResults) {
            CALLS.add("permission");
        }
        @Override public void onSaveInstanceState(Activity activity, Bundle outState) { CALLS.add("save"); }
        @Override public void onConfigurationChanged(Activity activity, Configuration newConfig) { CALLS.add("config"); }
        @Override public void onWindowFocusChanged(Activity activity, boolean hasFocus) { CALLS.add("focus"); }
        @Override public void onBackPressed(Activity activity) { CALLS.add("back"); }
    }

    @Test
    public void everyForwardedCallbackReachesEveryPlugin() {
        // setup() brings main up to resumed, with the plug-ins from its default configuration.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Naming Recorder twice, comma separated, is what the test relies on for two separate
        // Recorder plug-ins. The count of 2 checked below depends on this.
        PluginHandler.getInstance().getParams().setProperty("cl_plugins", Recorder.class.getName() + "," + Recorder.class.getName());
        PluginHandler.getInstance().createPlugins(main);
        // The list is cleared after createPlugins, so only callbacks forwarded from this point on
        // are counted.
        CALLS.clear();

        // No explicit start() is called. The "start" tag comes from restart(), which runs
        // onRestart and then onStart, so each Recorder records it exactly once.
        controller.pause().stop().restart().resume().newIntent(new Intent())
                .saveInstanceState(new Bundle()).windowFocusChanged(true);
        // These callbacks have no controller step, so the test calls them on the activity
        // directly.
        main.onActivityResult(1, Activity.RESULT_OK, null);
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        main.onConfigurationChanged(new Configuration());
        main.onBackPressed();
        // destroy runs last because the activity must still be alive for the callbacks above.
        controller.destroy();

        for (String call : Arrays.asList("start", "restart", "resume", "pause", "stop", "destroy", "newIntent",
                "activityResult", "permission", "save", "config", "focus", "back")) {
            // The call name is the assertion message, so a failure names the callback that was
            // missed or repeated.
            assertEquals(call, 2, Collections.frequency(CALLS, call));
        }
    }
}
