/*
 * Query for the outcome of a check-order drug pickup, keyed by group code and barcode, with a type
 * and an execute result. Unlike most sibling classes, it neither extends BaseSubmit nor implements
 * Serializable.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 检查医嘱取药执行结果查询
 */
public class DaldaRelQuery {
    private String groupCode;
    private String barCode;
    private String type; // 类型A/B
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String executeResult;

    public String getBarCode() {
        return barCode;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getType() {
        return type;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
