/*
 * Payment order that the game fills through setters and CLSingleJoint passes unchanged to a
 * channel plug-in's pay; the fields have no getters, so toString is the only way the shown code
 * reads them back.
 */
package com.dranodex.clsdk.bean;

/**
 * <p>
 * 支付订单
 */
public class Order {

    /**
     * Stored as an int while balance is a long; no conversion between the two happens here.
     */
    private int amount;
    private long balance;
    private String orderName;
    private String orderNo;
    private String productId;
    private String productName;
    private String productDesc;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String serverName;
    private int vipLevel;
    private String extData;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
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

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * Fields print in declaration order, with null or 0 for unset ones; JointTest matches the
     * prefix Order{amount=10, balance=10000, orderName=, so amount, balance and orderName must
     * stay first and in that order.
     */
    @Override
    public String toString() {
        return "Order{amount=" + amount + ", balance=" + balance + ", orderName=" + orderName + ", orderNo=" + orderNo
                + ", productId=" + productId + ", productName=" + productName + ", productDesc=" + productDesc
                + ", roleId=" + roleId + ", roleName=" + roleName + ", roleLevel=" + roleLevel
                + ", serverId=" + serverId + ", serverName=" + serverName + ", vipLevel=" + vipLevel
                + ", extData=" + extData + "}";
    }
}
