/*
 * Carries the one commonWordsType filter for fetching the common-phrase list, alongside the fields
 * inherited from BaseNethosArgs.
 */
package com.drarodor.ysz.neteast.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 获取常用语列表
 */
public class GetCommonWordArgs extends BaseNethosArgs {
    /**
     * 常用语类型
     */
    private String commonWordsType;

    public String getCommonWordsType() {
        return commonWordsType;
    }

    public void setCommonWordsType(String commonWordsType) {
        this.commonWordsType = commonWordsType;
    }
}
