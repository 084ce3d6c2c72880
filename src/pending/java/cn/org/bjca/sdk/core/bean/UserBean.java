/*
 * Builds a user summary from a NetBean: setValues copies status and message and, when status is
 * "0", fills user, date, stamp and device fields from the DataBean, then packs them into a
 * UserDataBean. Stamp flags and the device match come from local StampManager and network header
 * state rather than from the response. toJson serializes the whole bean with Gson.
 */
package cn.org.bjca.sdk.core.bean;

import android.text.TextUtils;

import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.utils.network.NetHeaderManager;
import cn.org.bjca.sdk.core.v3.bean.UserDataBean;
import cn.org.bjca.sdk.core.v3.manage.StampManager;

import com.google.gson.Gson;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String status;
    private String message;
    private String openId;
    private String userName;
    private String startTime;
    private String endTime;
    private String nowTime;
    /**
     * 是否存在印章
     */
    private boolean existsStamp;

    /**
     * 是否有印章
     */
    @Deprecated
    private boolean hasStamp;

    /**
     * 是否同一台设备
     */
    private boolean deviceFit;

    /**
     * 证书更新提示天数(默认30)
     */
    private int certUpdateTipDay = 30;

    /**
     * Set only by setData or a successful setValues; otherwise null, and Gson leaves null fields
     * out of toJson output by default.
     */
    private UserDataBean data;

    public int getCertUpdateTipDay() {
        return certUpdateTipDay;
    }

    public UserDataBean getData() {
        return data;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMessage() {
        return message;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOpenId() {
        return openId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDeviceFit() {
        return deviceFit;
    }

    public boolean isExistsStamp() {
        return existsStamp;
    }

    @Deprecated
    public boolean isHasStamp() {
        return hasStamp;
    }

    public void setCertUpdateTipDay(int certUpdateTipDay) {
        this.certUpdateTipDay = certUpdateTipDay;
    }

    public void setData(UserDataBean data) {
        this.data = data;
    }

    public void setDeviceFit(boolean deviceFit) {
        this.deviceFit = deviceFit;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExistsStamp(boolean existsStamp) {
        this.existsStamp = existsStamp;
    }

    @Deprecated
    public void setHasStamp(boolean hasStamp) {
        this.hasStamp = hasStamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns this so calls chain, e.g. new UserBean().setValues(net).toJson(); a null netBean
     * leaves every field as it was.
     */
    public UserBean setValues(NetBean netBean) {
        if (netBean == null) {
            return this;
        }
        setStatus(netBean.getStatus());
        setMessage(netBean.getMessage());
        // success() runs after status is set, so it tests the new status; on any other status the
        // user fields and data keep their previous values.
        if (success()) {
            // Dereferenced without a null check, so a status "0" result must carry a DataBean.
            final DataBean dataBean = netBean.getDataBean();
            userName = dataBean.getUserName();
            startTime = dataBean.getStartDate();
            endTime = dataBean.getEndDate();
            nowTime = dataBean.getNowDate();
            openId = dataBean.getOpenId();
            // Both flags get the same value from the local StampManager, not from the response.
            hasStamp = existsStamp = StampManager.getInstance().hasStamp();
            // Replaces the default of 30 with DataBean's value, which itself starts at 30 if never
            // set.
            certUpdateTipDay = dataBean.getCertUpdateTipDay();
            deviceFit = isSameDevice(dataBean.getDeviceId());
            data = new UserDataBean(openId, userName, startTime, endTime, nowTime, existsStamp, deviceFit, certUpdateTipDay);
        }
        return this;
    }

    public boolean success() {
        // TextUtils.equals is null-safe: a null status gives false, not an exception.
        return TextUtils.equals(status, "0");
    }

    public String toJson() {
        final Gson gson = new Gson();
        return gson.toJson(this);
    }

    private boolean isSameDevice(String remoteDeviceId) {
        final String currentId = NetHeaderManager.getStance().getNetHeaderMap().get("deviceId");
        // True when both ids are null, since TextUtils.equals treats two nulls as equal; a null on
        // one side only gives false.
        return TextUtils.equals(currentId, remoteDeviceId);
    }
}
