// Stand-in for the 4399 ad SDK (a network ad service, not rebuilt here): a reward video that loads at once for a non-empty
// position id and "plays" by reporting show, complete and closed. Callbacks are posted to the main looper.
package com.mob4399.adunion;

import android.app.Activity;
import android.text.TextUtils;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo {

    private final OnAuRewardVideoAdListener mListener;
    private boolean mLoaded;
    private boolean mShown;

    public AdUnionRewardVideo(Activity activity, final String posId, OnAuRewardVideoAdListener listener) {
        mListener = listener;
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    mListener.onVideoAdFailed("position id is empty");
                } else {
                    mLoaded = true;
                    mListener.onVideoAdLoaded();
                }
            }
        });
    }

    public boolean isReady() {
        return mLoaded && !mShown;
    }

    public void show() {
        mShown = true;
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                mListener.onVideoAdShow();
                mListener.onVideoAdComplete();
                mListener.onVideoAdClosed();
            }
        });
    }
}
