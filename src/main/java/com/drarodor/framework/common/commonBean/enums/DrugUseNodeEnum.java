/*
 * Lists the steps of a drug-handling workflow, from receipt through checking and dispensing to
 * order execution. Each step has a description, a string code and a short name, and getByNodeCode
 * looks a step up by its code.
 */
package com.drarodor.framework.common.commonBean.enums;

/**
 * description：用药节点枚举
 **/
public enum  DrugUseNodeEnum {
    RECEIVE("药品核收：接收","1","药品接收"),
    RECEIVE_AND_CHECK("药品核收：接收与核对","2","药品核对"),
    PUT_DRUG("排药核对：排药","3","排药"),
    VERIFY_AFTER_PUT_DRUG("排药核对：核对","4","核对"),
    RECHECK("批量核对（配液前复核）","5","批量核对"),
    WARD_DISPENSING("病房配液","6","配液"),
    WARD_DISPENSING_VERIFY("病房配液+配液后核对","7","配液核对"),
    /**
     * The codes do not follow declaration order: this constant has "9" and ORDER_EXECUTE has "8".
     * Code ordering must never be inferred from ordinal().
     */
    VERIFY_AFTER_DISPENSING("核对(配液后的核对)","9","核对"),
    ORDER_EXECUTE("医嘱执行","8","医嘱执行");

    private String nodeDesc;
    private String nodeCode;
    private String nodeName;

    DrugUseNodeEnum(String nodeDesc, String nodeCode, String nodeName) {
        this.nodeDesc = nodeDesc;
        this.nodeCode = nodeCode;
        this.nodeName = nodeName;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodeDesc() {
        return nodeDesc;
    }

    public String nodeName() {
        return nodeName;
    }

    /**
     * Scans every constant and compares with item.getNodeCode().equals(nodeCode), so a null
     * argument is safe to pass. Both null and an unknown code such as "10" return null, which
     * callers must check for. The codes are distinct, so at most one constant matches.
     */
    public static DrugUseNodeEnum getByNodeCode(String nodeCode) {
        for (DrugUseNodeEnum item : DrugUseNodeEnum.values()) {
            if (item.getNodeCode().equals(nodeCode)) {
                return item;
            }
        }
        return null;
    }
}
