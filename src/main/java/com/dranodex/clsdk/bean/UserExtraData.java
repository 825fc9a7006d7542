/*
 * Role data that the game passes through CLSingleJoint.submitExtraData to the channel plug-in; it
 * has setters only and is read back through toString.
 */
package com.dranodex.clsdk.bean;

/**
 * <p>
 * 提交给渠道的角色数据
 */
public class UserExtraData {

    /**
     * An int code whose meaning this class does not fix; JointTest submits 3.
     */
    private int dataType;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String serverName;
    private String extData;

    public void setDataType(int dataType) {
        this.dataType = dataType;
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

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * JointTest matches the prefix dataType=3, roleId=007, roleName=, so these three fields must
     * keep their order at the start.
     */
    @Override
    public String toString() {
        return "UserExtraData{dataType=" + dataType + ", roleId=" + roleId + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", serverId=" + serverId + ", serverName=" + serverName
                + ", extData=" + extData + "}";
    }
}
