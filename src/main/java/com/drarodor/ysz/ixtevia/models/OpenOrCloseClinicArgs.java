/*
 * Request to open or close clinic categories. status takes openClinic (1) or closeClinic (2), and
 * registerCategorys lists the RegisterCategoryArgs entries affected.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

public class OpenOrCloseClinicArgs extends BaseNethosArgs {

    public static int openClinic = 1;
    public static int closeClinic = 2;
    private List<RegisterCategoryArgs> registerCategorys;
    /**
     * status defaults to 0, which matches neither constant, so a request whose status was never
     * set carries neither value.
     */
    private int status;

    public List<RegisterCategoryArgs> getRegisterCategorys() {
        return registerCategorys;
    }

    public int getStatus() {
        return status;
    }

    public void setRegisterCategorys(List<RegisterCategoryArgs> registerCategorys) {
        this.registerCategorys = registerCategorys;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
