/*
 * Extends BaseNethosArgs with one common-words type String, stored as given.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetReturnReasonArgs extends BaseNethosArgs {
    private String commonWordsType;

    public String getCommonWordsType() {
        return commonWordsType;
    }

    public void setCommonWordsType(String commonWordsType) {
        this.commonWordsType = commonWordsType;
    }

}
