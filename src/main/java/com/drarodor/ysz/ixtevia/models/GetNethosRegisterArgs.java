/*
 * Extends BaseNethosArgs with one chronic-disease flag. It is a String, so an unset flag is null
 * rather than a default code.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetNethosRegisterArgs extends BaseNethosArgs {
    private String chronicDiseasepeFlag;

    public String getChronicDiseasepeFlag() {
        return chronicDiseasepeFlag;
    }

    public void setChronicDiseasepeFlag(String chronicDiseasepeFlag) {
        this.chronicDiseasepeFlag = chronicDiseasepeFlag;
    }
}
