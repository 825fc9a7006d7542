/*
 * Event payload that CLSingleData hands, as one shared object, to every data plug-in for a single
 * event. It has setters only, so the shown code reads the values back solely through toString, and
 * a field the event does not set prints as null for strings or 0 for ints.
 */
package com.dranodex.clsdk.bean;

/**
 * <p>
 * 数据统计事件的内容, 每个事件只设置它用到的字段
 */
public class Statistics {

    /**
     * Spelled userID, unlike the userId of LoginResult; the name appears as it stands in the
     * toString text that DataTest matches (userID=uid_12345).
     */
    private String userID;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String productId;
    /**
     * An int count that prints as 0 when the event does not set it, as every int field here does.
     */
    private int productNum;
    private String virCurrency;
    private int virAmount;
    private int amount;
    private String orderNo;
    private String productName;
    private String paymentType;
    private String customEvent;
    private String adSpaceId;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setVirCurrency(String virCurrency) {
        this.virCurrency = virCurrency;
    }

    public void setVirAmount(int virAmount) {
        this.virAmount = virAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setCustomEvent(String customEvent) {
        this.customEvent = customEvent;
    }

    public void setAdSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    /**
     * DataTest matches fragments such as userID=uid_12345, roleName= and productNum=2, and AdTest
     * expects the adSpaceId field followed by the closing brace, so userID must stay directly
     * before roleName and adSpaceId must stay last.
     */
    @Override
    public String toString() {
        return "Statistics{userID=" + userID + ", roleName=" + roleName + ", roleLevel=" + roleLevel
                + ", serverId=" + serverId + ", productId=" + productId + ", productNum=" + productNum
                + ", virCurrency=" + virCurrency + ", virAmount=" + virAmount + ", amount=" + amount
                + ", orderNo=" + orderNo + ", productName=" + productName + ", paymentType=" + paymentType
                + ", customEvent=" + customEvent + ", adSpaceId=" + adSpaceId + "}";
    }
}
