/*
 * Plain serializable holder for the data part of a NetBean: each field is a private property with
 * a matching getter and setter, and no method validates, copies or derives anything. Strings,
 * lists and nested beans start null, booleans false and ints 0, except certUpdateTipDay, which
 * starts at 30. UserBean.setValues reads the user name, dates, openId, deviceId and
 * certUpdateTipDay from it to fill its own fields. Two nested beans hold an agreement entry and a
 * self-sign session.
 */
package cn.org.bjca.sdk.core.inner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized instances from reading back.
 */
public class DataBean implements Serializable {
    /** 是否有用户证书 */
    private boolean hasCert;
    private String authCode;
    /**
     * Spelled with a double s in the field, getter and setter alike; businessGroupId below is a
     * separate field, and setting one never touches the other.
     */
    private String bussinessId;
    private String msspAppId;
    private String userId;
    private String phoneNum;
    /**
     * Independent of the pin field further down; each has its own accessors and neither is derived
     * from the other.
     */
    private String pinForNet;
    private String clientId;
    private String openId;
    /**
     * UserBean.isSameDevice compares this value with the deviceId entry of the network header map;
     * a null here matches a null there.
     */
    private String deviceId;
    private String cardNum;
    private String name;
    private String unit;
    private String stamp;
    private String idTypeDes;
    private String cardType;
    private String sex;
    /**
     * Dates are kept as raw strings with no parsing or format check; UserBean copies startDate,
     * endDate and nowDate into its startTime, endTime and nowTime.
     */
    private String startDate;
    private String endDate;
    private String nowDate;
    private String userName;
    private String type;
    private String stampPic;
    private String phone;

    private String businessGroupId;
    private String description;
    private String pin;
    /**
     * Both id lists are stored and returned by reference, so a caller editing the list it got
     * changes this bean's state too.
     */
    private List<String> uniqueIds;
    private List<String> failureUniqueIds;
    /**
     * Element type is Object, so any entry type is accepted and callers must cast on read.
     */
    private List<Object> certList;

    private String submitSignResultType;
    /**
     * Defaults to 0 until set; no check ties it to any list size.
     */
    private int signTotal;
    private String stampSigned;
    /**
     * Holds an instance of the private inner SelfSignBean; serializing it also writes its
     * enclosing DataBean, since inner-class instances keep a reference to the outer object.
     */
    private SelfSignBean selfSignSession;
    private boolean selfSign;

    private String stampType;

    private boolean enableCertUpdate;

    /**
     * Agreement entries as DataListBean; null until setList is called.
     */
    private List<DataListBean> list;

    /**
     * The field initializer sets 30 at construction, so the value stays 30 unless
     * setCertUpdateTipDay overwrites it; UserBean.setValues copies whatever is here.
     */
    private int certUpdateTipDay = 30;

    public String getAuthCode() {
        return authCode;
    }

    public String getBusinessGroupId() {
        return businessGroupId;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the stored list itself, not a copy; null if never set.
     */
    public List<Object> getCertList() {
        return certList;
    }

    public int getCertUpdateTipDay() {
        return certUpdateTipDay;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<String> getFailureUniqueIds() {
        return failureUniqueIds;
    }

    public String getIdTypeDes() {
        return idTypeDes;
    }

    public List<DataListBean> getList() {
        return list;
    }

    public String getMsspAppId() {
        return msspAppId;
    }

    public String getName() {
        return name;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPin() {
        return pin;
    }

    public String getPinForNet() {
        return pinForNet;
    }

    public SelfSignBean getSelfSignSession() {
        return selfSignSession;
    }

    public String getSex() {
        return sex;
    }

    public int getSignTotal() {
        return signTotal;
    }

    public String getStamp() {
        return stamp;
    }

    public String getStampPic() {
        return stampPic;
    }

    public String getStampSigned() {
        return stampSigned;
    }

    public String getStampType() {
        return stampType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubmitSignResultType() {
        return submitSignResultType;
    }

    public String getType() {
        return type;
    }

    public List<String> getUniqueIds() {
        return uniqueIds;
    }

    public String getUnit() {
        return unit;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isEnableCertUpdate() {
        return enableCertUpdate;
    }

    public boolean isHasCert() {
        return hasCert;
    }

    public boolean isSelfSign() {
        return selfSign;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBusinessGroupId(String businessGroupId) {
        this.businessGroupId = businessGroupId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCertList(List<Object> certList) {
        this.certList = certList;
    }

    /**
     * Accepts any int, including zero or negative values; no range is enforced.
     */
    public void setCertUpdateTipDay(int certUpdateTipDay) {
        this.certUpdateTipDay = certUpdateTipDay;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnableCertUpdate(boolean enableCertUpdate) {
        this.enableCertUpdate = enableCertUpdate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFailureUniqueIds(List<String> failureUniqueIds) {
        this.failureUniqueIds = failureUniqueIds;
    }

    public void setHasCert(boolean hasCert) {
        this.hasCert = hasCert;
    }

    public void setIdTypeDes(String idTypeDes) {
        this.idTypeDes = idTypeDes;
    }

    public void setList(List<DataListBean> list) {
        this.list = list;
    }

    public void setMsspAppId(String msspAppId) {
        this.msspAppId = msspAppId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPinForNet(String pinForNet) {
        this.pinForNet = pinForNet;
    }

    public void setSelfSign(boolean selfSign) {
        this.selfSign = selfSign;
    }

    public void setSelfSignSession(SelfSignBean selfSignSession) {
        this.selfSignSession = selfSignSession;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignTotal(int signTotal) {
        this.signTotal = signTotal;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setStampPic(String stampPic) {
        this.stampPic = stampPic;
    }

    public void setStampSigned(String stampSigned) {
        this.stampSigned = stampSigned;
    }

    public void setStampType(String stampType) {
        this.stampType = stampType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubmitSignResultType(String submitSignResultType) {
        this.submitSignResultType = submitSignResultType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueIds(List<String> uniqueIds) {
        this.uniqueIds = uniqueIds;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Static nested class, so it serializes without any DataBean and can be created from outside
     * as new DataBean.DataListBean().
     */
    public static class DataListBean implements Serializable {

        private String agreementName;
        /**
         * Kept as a plain string; nothing validates it as a URL.
         */
        private String agreementUrl;

        public String getAgreementName() {
            return agreementName;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementName(String agreementName) {
            this.agreementName = agreementName;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }
    }

    /**
     * Non-static and private: each instance is tied to a DataBean, and code outside DataBean
     * cannot name the type that getSelfSignSession returns.
     */
    private class SelfSignBean implements Serializable {
        private String clientId;
        private String clientName;
        private List<String> sysTags;
        /**
         * End time kept as an unparsed string.
         */
        private String endTime;

        public String getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Returns the stored tag list by reference.
         */
        public List<String> getSysTags() {
            return sysTags;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setSysTags(List<String> sysTags) {
            this.sysTags = sysTags;
        }
    }
}
