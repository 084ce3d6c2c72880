/*
 * Paged search for patients in a department. Page settings come from PageEntity, and this class
 * adds only a search string and a department code.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

/**
 * 科室病人查询参数
 */
public class FennoViaListParam extends PageEntity {

    /**
     * Free-form text; no parsing or trimming happens here.
     */
    private String choose; // 搜索条件
    private String groupCode; // 科室code
    public String getChoose() {
        return choose;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

}
