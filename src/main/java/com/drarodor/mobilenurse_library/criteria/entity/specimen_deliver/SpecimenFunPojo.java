/*
 * Holds the function list for the specimen transport screen: a button flag string and the
 * SyviMexFun entries. Both stay null until they are set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.util.List;

public class SpecimenFunPojo {


    private String buttonFlag;
    private List<SyviMexFun> mnstFunctionDictPOJOList;

    public String getButtonFlag() {
        return buttonFlag;
    }

    public List<SyviMexFun> getMnstFunctionDictPOJOList() {
        return mnstFunctionDictPOJOList;
    }

    public void setButtonFlag(String buttonFlag) {
        this.buttonFlag = buttonFlag;
    }

    public void setMnstFunctionDictPOJOList(List<SyviMexFun> mnstFunctionDictPOJOList) {
        this.mnstFunctionDictPOJOList = mnstFunctionDictPOJOList;
    }
}
