/*
 * Holds one row of the push-message settings dictionary: an id, a display name, a delete flag, a
 * network classification, the code that program logic compares against, and a default sort number.
 * All state is set through the six-argument constructor or the setters and read back unchanged
 * through the getters; no method checks or derives a value.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import java.io.Serializable;

/**
 * 消息推送设置实体类（不可编辑消息数据字典）
 */
public class PushMessageSettingDict implements Serializable {

    /**
     * Fixed serial version: serialized instances stay readable only while this value is left as it
     * is.
     */
    private static final long serialVersionUID = -2886264363092444275L;
    /**
     * Boxed Long, so an entry can exist with no id yet (null), unlike messageSortNo, which is a
     * primitive.
     */
    private Long id;
    /**
     * 消息类型
     */
    private String messageName;
    /**
     * 删除标志 （不显示）
     */
    private String deleteFlag;
    /**
     * 网络类密级(不显示)
     */
    private String netType;
    /**
     * 消息类型值（用于程序中判断）
     */
    private String messageCode;
    /**
     * 消息默认排序（不显示）
     */
    private int messageSortNo;

    /**
     * Copies every argument as given, with no null or range checks; a null messageCode will simply
     * be returned by getMessageCode.
     */
    public PushMessageSettingDict(Long id, String messageName, String deleteFlag, String netType, String messageCode, int messageSortNo) {
        this.id = id;
        this.messageName = messageName;
        this.deleteFlag = deleteFlag;
        this.netType = netType;
        this.messageCode = messageCode;
        this.messageSortNo = messageSortNo;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public Long getId() {
        return id;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMessageName() {
        return messageName;
    }

    public int getMessageSortNo() {
        return messageSortNo;
    }

    public String getNetType() {
        return netType;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public void setMessageSortNo(int messageSortNo) {
        this.messageSortNo = messageSortNo;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    /**
     * Leaves every reference field null and messageSortNo at 0, so all values must then be filled
     * in through the setters.
     */
    public PushMessageSettingDict() {
    }
}
