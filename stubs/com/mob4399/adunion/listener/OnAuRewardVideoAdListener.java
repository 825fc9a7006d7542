// Stand-in for the 4399 ad SDK (a network ad service, not rebuilt here): its reward video callbacks.
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {

    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);

    void onVideoAdShow();

    void onVideoAdClicked();

    void onVideoAdClosed();

    void onVideoAdComplete();
}
