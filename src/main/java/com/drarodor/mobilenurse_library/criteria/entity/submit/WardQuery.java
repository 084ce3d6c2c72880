/*
 * Holds the two text parameters of a ward lookup, branchHosp and wardName, as a serializable
 * object.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 查询病区
 */
public class WardQuery implements Serializable {

    private static final long serialVersionUID = -7582164606890170762L;

    /**
     * 院区查询时传0 其他传2
     */
    private String branchHosp;

    /**
     * 可为空 为主查询模块为空 其余模块传2 若branchHosp为0 wardName对应wardName否则 对应stayHospZoneName
     */
    private String wardName;

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getWardName() {
        return wardName;
    }

    /**
     * Takes the code as a String, so the values described above are passed as text such as "0" or
     * "2", not as numbers.
     */
    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
