/*
 * Checks the channel flow through the demo's menu: the login text, payment gated by the stub's
 * paid flag, role data reaching the channel, and exit falling back to the game's own dialog.
 */
package com.dranodex.clsdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.cljoint.stub.StubJoint;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class JointTest extends DemoTest {

    @Test
    public void loginShowsTheSameGuestIdEachTimeAndLogoutClearsIt() {
        MainActivity main = startMain();
        TextView userInfo = main.findViewById(R.id.userinfo_tv);
        pick(main, R.id.joint_sdk_btn, 0);
        String welcome = userInfo.getText().toString();
        assertTrue(welcome, welcome.startsWith("欢迎您,guest_"));
        pick(main, R.id.joint_sdk_btn, 0);
        // A second login must show the same guest id, not a new one.
        assertEquals(welcome, userInfo.getText().toString());

        // Calls the game's listener directly and expects the welcome text without a user id.
        CLSingleSdk.getInstance().getInitListener().onLogout();
        assertEquals("欢迎您", userInfo.getText().toString());
    }

    @Test
    public void payReachesTheGameOnlyOncePaid() {
        MainActivity main = startMain();
        pick(main, R.id.joint_sdk_btn, 1);
        assertTrue(logged("支付失败: 未付款, order=Order{amount=10"));
        // Before setPaid, the stub reports the failure in the log, and onPaySuccess must not reach
        // the game.
        assertFalse(logged("onPaySuccess"));

        // getPlugins also accepts a concrete class, since it filters with isInstance; this takes
        // the first StubJoint created from cl_plugins.
        PluginHandler.getInstance().getPlugins(StubJoint.class).get(0).setPaid(true);
        pick(main, R.id.joint_sdk_btn, 1);
        assertTrue(logged("onPaySuccess, order : Order{amount=10, balance=10000, orderName=购买10元宝"));
    }

    @Test
    public void submitReachesTheChannel() {
        pick(startMain(), R.id.joint_sdk_btn, 2);
        assertTrue(logged("渠道收到用户数据: UserExtraData{dataType=3, roleId=007, roleName=至尊宝"));
    }

    @Test
    public void exitWithoutAChannelExitScreenShowsTheGamesDialog() {
        MainActivity main = startMain();
        main.onBackPressed();
        assertEquals("退出确认", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The back press only opens the dialog; the activity is not finishing while it is shown.
        assertFalse(main.isFinishing());
        pick(main, R.id.joint_sdk_btn, 3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Even after the positive button closes the dialog, the activity is expected not to be
        // finishing.
        assertFalse(main.isFinishing());
    }
}
