/*
 * Shared Robolectric helpers; assertions read the SDK's output from ShadowLog entries under
 * LogUtil.TAG rather than from the plug-ins directly.
 */
package com.dranodex.clsdk.demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dranodex.clsdk.utils.LogUtil;

import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Helpers for the job tests: the demo game started as the launcher would, the SDK's log, and menu taps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DemoTest {

    MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, so the game's
        // startup code has run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogUtil.TAG)) {
            // Substring match over every entry under the tag, so a match anywhere earlier in the
            // test counts.
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
        // Throws IndexOutOfBoundsException when nothing has been logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of MainActivity, then item {@code which} of the menu it opens. */
    static void pick(MainActivity main, int buttonId, int which) {
        main.findViewById(buttonId).performClick();
        // Clicks item which of the most recently shown dialog, so the button must open a list
        // dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        idle();
    }
}
