// Stand-in for the 4399 ad SDK (a network ad service, not rebuilt here): its init callback.
package com.mob4399.adunion.listener;

public interface OnAuInitListener {

    void onSucceed();

    void onFailed(String msg);
}
