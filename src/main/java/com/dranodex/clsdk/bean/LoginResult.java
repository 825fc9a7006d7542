/*
 * Holds the user id that the game's listener receives on login or account switch.
 */
package com.dranodex.clsdk.bean;

/**
 * <p>
 * 登录结果
 */
public class LoginResult {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "LoginResult{userId=" + userId + "}";
    }
}
