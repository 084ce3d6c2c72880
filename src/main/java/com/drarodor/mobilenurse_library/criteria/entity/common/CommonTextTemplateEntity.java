/*
 * Holds one stored text template together with its owning function and group codes and its create,
 * update and delete audit fields. It is a serializable data holder: each member is a getter or
 * setter, and nothing checks or derives a value, so the delete flag and the delete time or user
 * are not kept consistent with each other here.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import java.io.Serializable;

/**
 * 模版实体
 *
 */
public class CommonTextTemplateEntity implements Serializable {

    /**
     * Fixed serial version so that serialized templates still read back when compatible fields are
     * added.
     */
    private static final long serialVersionUID = 4219084722249812010L;

    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 创建者id
     */
    private String createUserId;
    /**
     * 是否删除
     */
    private String deleteFlag;
    /**
     * 删除时间
     */
    private Long deleteTime;
    /**
     * 删除用户id
     */
    private String deleteUserId;
    /**
     * 功能
     */
    private String functionCode ;
    /**
     * 所属组
     */
    private String groupCode;
    /**
     * 主键
     */
    private String id;
    /**
     * 文本模板
     */
    private String templateText;
    /**
     * 更新时间
     */
    private Long updateTime;
    /**
     * 更新者id
     */
    private String updateUserId;

    /**
     * Time fields are boxed Long, so an unset time returns null rather than 0; unboxing it into a
     * long without a null check throws NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    /**
     * The flag is a free String with no allowed-value check, and setting it does not fill
     * deleteTime or deleteUserId.
     */
    public String getDeleteFlag() {
        return deleteFlag;
    }

    public Long getDeleteTime() {
        return deleteTime;
    }

    public String getDeleteUserId() {
        return deleteUserId;
    }

    /**
     * Together with getGroupCode, this gives the two codes the template is filed under; both are
     * returned exactly as set.
     */
    public String getFunctionCode() {
        return functionCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getTemplateText() {
        return templateText;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Primary key accessor with a lowercase suffix, so callers use getid and setid rather than
     * getId and setId.
     */
    public String getid() {
        return id;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDeleteUserId(String deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Stores the key as given; nothing here rejects null or an empty string.
     */
    public void setid(String id) {
        this.id = id;
    }
}
