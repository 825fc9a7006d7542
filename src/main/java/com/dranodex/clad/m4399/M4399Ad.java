/*
 * Adapts the 4399 ad union SDK's rewarded video to the plugin's ad interface. A load that comes
 * before init marks itself as pending and starts init. The init success callback reruns that load,
 * and the init failure callback reports it as a load failure. A load after init builds a reward
 * video for the placement id mapped from the ad space id. Its listener passes load, show, click
 * and reward events to the game's listener, and also sends show and click to the data plugin.
 * Showing plays the last built video once that video reports ready.
 */
package com.dranodex.clad.m4399;

import android.app.Activity;
import android.text.TextUtils;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.adapter.CLAdAdapter;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.bean.Statistics;
import com.dranodex.clsdk.plugin.CLSingleData;
import com.dranodex.clsdk.utils.LogUtil;
import com.dranodex.clsdk.utils.ToastUtil;
import com.mob4399.adunion.AdUnionParams;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

/**
 * <p>
 * 4399广告接入
 */
public class M4399Ad extends CLAdAdapter {

    /**
     * These are the only method names this adapter claims. isSupportMethod matches them exactly
     * and case-sensitively, so null or "LOAD_VIDEO_AD" gives false.
     */
    private String[] supportMethodArr = new String[]{"load_video_ad", "show_video_ad"};
    /**
     * Replaced on each load after init, so showVideoAd plays whichever video was built last.
     */
    private AdUnionRewardVideo mAdVideo;
    private boolean mDebug;
    private boolean isInitSuc = false;
    /**
     * Set on each load after init and cleared by the first loaded callback. A second loaded
     * callback without a new load call is logged but not reported.
     */
    private boolean callLoad = false;
    /**
     * Marks a load that is waiting on init. Either init callback clears it, so the pending load is
     * retried or failed once.
     */
    private boolean loadAfterInit = false;

    private String m4399AppId = (String) PluginHandler.getInstance().getParams().get("4399_Ad_AppId");

    /**
     * A non-empty cl_ad_debug param overrides the global debug flag. Boolean.parseBoolean makes
     * "TRUE" true but "yes" or "1" false.
     */
    public M4399Ad(Activity activity) {
        String debug = (String) PluginHandler.getInstance().getParams().get("cl_ad_debug");
        if (!TextUtils.isEmpty(debug)) {
            mDebug = Boolean.parseBoolean(debug);
            LogUtil.i("debug=cl_ad_debug=" + mDebug);
        } else {
            mDebug = PluginHandler.sIsDebug;
            LogUtil.i("debug=is_debug=" + mDebug);
        }
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        boolean isSup = false;
        for (String str : supportMethodArr) {
            if (str.equals(methodName)) {
                isSup = true;
                break;
            }
        }
        return isSup;
    }

    private void init(final Activity activity, final Advertise advertise) {
        AdUnionParams params = new AdUnionParams.Builder(m4399AppId).setDebug(mDebug).build();
        AdUnionSDK.init(activity, params, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                // Must be set before the reload below; otherwise loadVideoAd would still see init
                // as unfinished and start init again.
                isInitSuc = true;
                LogUtil.i("4399 ad 初始化成功");
                if (loadAfterInit) {
                    loadAfterInit = false;
                    loadVideoAd(activity, advertise);
                    LogUtil.i("4399 load after init");
                }
            }

            @Override
            public void onFailed(String msg) {
                // Leaving this false makes the next loadVideoAd call start init again.
                isInitSuc = false;
                LogUtil.e("4399 ad 初始化失败, msg=" + msg);
                if (loadAfterInit) {
                    loadAfterInit = false;
                    CLSingleSdk.getInstance().getInitListener().onAdLoadFail(advertise);
                }
            }
        });
    }

    @Override
    public void loadVideoAd(Activity activity, final Advertise advertise) {
        if (!isInitSuc) {
            loadAfterInit = true;
            init(activity, advertise);
        } else {
            callLoad = true;
            String spaceId = advertise.getAdSpaceId();
            // The ad space id is itself a params key; for space id P1 the placement id is
            // params.get("P1").
            final String posId = (String) PluginHandler.getInstance().getParams().get(spaceId);
            LogUtil.i("4399 load video, spaceId=" + spaceId + ", posId=" + posId);
            mAdVideo = new AdUnionRewardVideo(activity, posId, new OnAuRewardVideoAdListener() {
                @Override
                public void onVideoAdLoaded() {//视频广告加载成功回调
                    LogUtil.i("4399 ad 加载视频广告成功");
                    if (callLoad) {
                        callLoad = false;
                        CLSingleSdk.getInstance().getInitListener().onAdLoaded(advertise);
                    }
                }

                @Override
                public void onVideoAdFailed(String msg) {//视频广告加载失败回调
                    LogUtil.e("4399 ad 加载视频广告出错，msg=" + msg);
                    CLSingleSdk.getInstance().getInitListener().onAdLoadFail(advertise);
                }

                @Override
                public void onVideoAdShow() {//视频广告显示回调
                    LogUtil.i("4399 ad 视频广告正在播放");

                    Statistics data = new Statistics();
                    // Statistics get the 4399 placement id, while the game listener gets the
                    // original Advertise.
                    data.setAdSpaceId(posId);
                    CLSingleData.getInstance().onAdShow(activity, data);

                    CLSingleSdk.getInstance().getInitListener().onAdShow(advertise);
                }

                @Override
                public void onVideoAdClicked() { //视频广告被点击回调
                    LogUtil.i("4399 ad 视频广告被点击");

                    Statistics data = new Statistics();
                    data.setAdSpaceId(posId);
                    CLSingleData.getInstance().onAdClick(activity, data);

                    CLSingleSdk.getInstance().getInitListener().onAdClick(advertise);
                }

                @Override
                public void onVideoAdClosed() {//视频广告被关闭的回调
                    LogUtil.i("4399 ad 视频广告被关闭");
                }

                @Override
                public void onVideoAdComplete() {//视频广告完整结束回调，在此给用户发放奖励
                    LogUtil.e("4399 ad 给用户发放奖励");
                    // Completion, not closing, triggers the reward; onVideoAdClosed only logs.
                    CLSingleSdk.getInstance().getInitListener().onAdReward(advertise);
                }
            });
        }
    }

    @Override
    public void showVideoAd(Activity activity, Advertise advertise) {
        // Plays only when a video was built and has finished caching. Otherwise a long toast is
        // shown and no listener callback is made.
        if (mAdVideo != null && mAdVideo.isReady()) {//true表示广告缓存完毕可以进行播放
            mAdVideo.show();
        } else {
            ToastUtil.defL("初始化或加载失败", activity);
        }
    }
}
