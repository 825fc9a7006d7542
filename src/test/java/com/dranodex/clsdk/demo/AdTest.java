/*
 * Drives the demo game's ad flow under Robolectric and checks the SDK log and the latest toast: a
 * full load, show and reward from the button, and each failure path back to the game.
 */
package com.dranodex.clsdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.plugin.CLSingleAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdTest extends DemoTest {

    @Test
    public void theButtonLoadsShowsAndRewardsTheVideo() {
        startMain().findViewById(R.id.ad_load_btn).performClick();
        // Pending main-looper tasks are run before the checks, so work posted by the click has
        // finished.
        idle();
        assertTrue(logged("onAdLoaded, advertise : Advertise{adSpaceId=P1"));
        assertTrue(logged("onAdShow, advertise : Advertise{adSpaceId=P1"));
        // Two separate log searches: one for the event prefix, one for the adSpaceId field that
        // ends the Statistics text.
        assertTrue(logged("统计事件 ad_show: Statistics{") && logged("adSpaceId=4399_demo_pos_p1}"));
        assertEquals("给用户发放奖励", ShadowToast.getTextOfLatestToast());
    }

    private static Advertise ad(String adSpaceId) {
        Advertise advertise = new Advertise();
        advertise.setAdSpaceId(adSpaceId);
        return advertise;
    }

    @Test
    public void failuresReachTheGame() {
        MainActivity main = startMain();
        // Show is called with nothing loaded; the game is expected to report this as a toast.
        CLSingleAd.getInstance().showVideoAd(main, ad("P1"));
        assertEquals("初始化或加载失败", ShadowToast.getTextOfLatestToast());

        // An ad space with no position id in the params.
        CLSingleAd.getInstance().loadVideoAd(main, ad("P2"));
        idle();
        assertEquals("视频广告加载失败", ShadowToast.getTextOfLatestToast());

        // Without an app id the 4399 SDK does not initialise and nothing loads.
        PluginHandler handler = PluginHandler.getInstance();
        // Removes the key from the live params; createPlugins then rebuilds the plug-ins from the
        // edited params without reading the asset again.
        handler.getParams().remove("4399_Ad_AppId");
        handler.createPlugins(main);
        CLSingleAd.getInstance().loadVideoAd(main, ad("P1"));
        idle();
        assertTrue(logged("4399 ad 初始化失败"));
        // logged scans the whole log, so this also rules out an onAdLoaded from the earlier loads
        // in this test.
        assertFalse(logged("onAdLoaded"));

        // No ad plug-in at all.
        handler.getParams().setProperty("cl_plugins", "com.dranodex.cldata.stub.StubData");
        // With only a data plug-in listed, getPlugins(CLAdAdapter.class) is empty and CLSingleAd
        // falls back to the listener.
        handler.createPlugins(main);
        CLSingleAd.getInstance().loadVideoAd(main, ad("P1"));
        // The lookup's error is logged before the listener call, so the listener's onAdLoadFail
        // line is the last one.
        assertTrue(lastLog().startsWith("onAdLoadFail, advertise : Advertise{adSpaceId=P1"));
        CLSingleAd.getInstance().showVideoAd(main, ad("P1"));
        assertEquals("视频广告播放失败", ShadowToast.getTextOfLatestToast());
    }
}
