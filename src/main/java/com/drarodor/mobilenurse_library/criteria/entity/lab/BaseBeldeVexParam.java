/*
 * Base for the barcode-based lab parameters: the varargs constructor turns the given codes into a
 * list, and the subclasses add their own nurse and time fields on top.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础标本提交参数
 */

public class BaseBeldeVexParam extends BaseSubmit{
    /**
     * 检验项目
     */
    private String groupCode;

    /**
     * 条码
     */
    private List<String> barCode;


    public BaseBeldeVexParam(String... barCode) {
        // Null or zero-length varargs leave barCode null rather than an empty list; otherwise the
        // codes are copied in order, nulls included.
        if (barCode != null && barCode.length > 0) {
            this.barCode = new ArrayList<>();
            for (String code : barCode) {
                this.barCode.add(code);
            }
        }
    }

    public List<String> getBarCode() {
        return barCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPosition0BarCode() {
        // Returns the empty string when there are no codes, else the first one; for example, codes
        // "A","B" give "A".
        return barCode == null || barCode.isEmpty() ? "" : barCode.get(0);
    }

    public void setBarCode(List<String> barCode) {
        this.barCode = barCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
