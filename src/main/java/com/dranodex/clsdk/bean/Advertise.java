/*
 * Carries one ad request between the game, CLSingleAd, the ad plug-ins and the listener callbacks;
 * only adSpaceId has a getter, so the other fields are read back only through toString.
 */
package com.dranodex.clsdk.bean;

/**
 * <p>
 * 广告位信息
 */
public class Advertise {

    private String adSpaceId;
    private String rewardName;
    private int rewardCount;
    private String extraInfo;

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public void setAdSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Field order matters: AdTest matches the prefix Advertise{adSpaceId=P1, so adSpaceId must
     * stay first.
     */
    @Override
    public String toString() {
        return "Advertise{adSpaceId=" + adSpaceId + ", rewardName=" + rewardName + ", rewardCount=" + rewardCount
                + ", extraInfo=" + extraInfo + "}";
    }
}
