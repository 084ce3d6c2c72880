/*
 * Serializable NameCode that holds no state; getCode and getName both return null.
 */
package com.drarodor.mobilenurse_library.criteria.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class PunctureTypeDict implements NameCode,Serializable {
    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }
}
