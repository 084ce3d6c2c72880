/*
 * Carries the answer to one offline upload: a raw success flag string, a result message and the
 * key of the upload record.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

/**
 * 离线文件上传结果model
 */

public class OfflineUploadResultEntity {
    // 上传是否成功
    private String successFlag;
    // 上传结果信息
    private String message;
    // 离线上传记录主键
    private Long offlineUploadPkId;

    public String getMessage() {
        return message;
    }

    public Long getOfflineUploadPkId() {
        return offlineUploadPkId;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    /**
     * Turns the raw successFlag string into a boolean through the shared BooleanConvertEnum
     * helper, so callers can test the outcome without matching strings themselves.
     */
    public boolean isUploadSuccess() {
        return BooleanConvertEnum.booleanConvert(successFlag);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOfflineUploadPkId(Long offlineUploadPkId) {
        this.offlineUploadPkId = offlineUploadPkId;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }
}
