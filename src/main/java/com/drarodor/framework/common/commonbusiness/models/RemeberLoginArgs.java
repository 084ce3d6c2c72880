/*
 * Holds the fields of a login-remember request: the address, app version, client system,
 * department, device id, equipment, login and operation type, and the user's id and name. The
 * class has no constructor, so all ten strings start as null, and the getters and setters only
 * store and return them.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * @desc 配置初始化参数
 */
public class RemeberLoginArgs {

    private String address;
    /**
     * appVersion, clientSystem, deviceId and equipment describe the calling client. No format is
     * checked here.
     */
    private String appVersion;
    private String clientSystem;
    private String deptId;
    private String deviceId;
    private String equipment;
    /**
     * loginType and operationType are free strings, and no allowed values are enforced in this
     * class.
     */
    private String loginType;
    private String operationType;
    /**
     * The id and the display name are kept in separate fields and are set independently.
     */
    private String userId;
    private String userName;

    public String getAddress() {
        return this.address;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getClientSystem() {
        return this.clientSystem;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEquipment() {
        return this.equipment;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientSystem(String clientSystem) {
        this.clientSystem = clientSystem;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
