// Stand-in for the 4399 ad SDK (a network ad service, not rebuilt here): the init params.
package com.mob4399.adunion;

public class AdUnionParams {

    final String mAppId;
    final boolean mDebug;

    private AdUnionParams(Builder builder) {
        mAppId = builder.mAppId;
        mDebug = builder.mDebug;
    }

    public static class Builder {

        private final String mAppId;
        private boolean mDebug;

        public Builder(String appId) {
            mAppId = appId;
        }

        public Builder setDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public AdUnionParams build() {
            return new AdUnionParams(this);
        }
    }
}
