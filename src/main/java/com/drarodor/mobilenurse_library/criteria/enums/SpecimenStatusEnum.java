/*
 * Models a specimen's progress through ordered stages whose string IDs run from "0" to "4". Each
 * isX check is true when the given ID is that stage or any later one, so the checks nest: every
 * submitted specimen also counts as packed, sampled and distributed.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

/**
 * 标本状态枚举
 */
public enum SpecimenStatusEnum {

    NONE("0", "未操作"),
    DISTRIBUTE("1", "容器发放"),
    SAMPLING("2", "采集"),
    PACK("3", "打包"),
    SUBMIT("4", "送检");

    private String nodeId;
    private String nodeDesc;

    SpecimenStatusEnum(String nodeId, String nodeDesc) {
        this.nodeId = nodeId;
        this.nodeDesc = nodeDesc;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeDesc() {
        return nodeDesc;
    }

    /**
     * True for IDs "1" to "4"; "0", an empty string, null and unknown IDs all give false.
     */
    public static boolean isDistributed(String nodeId) {
        return !TextUtils.isEmpty(nodeId) &&
                (DISTRIBUTE.getNodeId().equals(nodeId)
                        || SAMPLING.getNodeId().equals(nodeId)
                        || PACK.getNodeId().equals(nodeId)
                        || SUBMIT.getNodeId().equals(nodeId));
    }

    /**
     * "3" gives true because packing comes after sampling, while "1" gives false.
     */
    public static boolean isSamplinged(String nodeId) {
        return !TextUtils.isEmpty(nodeId) &&
                (SAMPLING.getNodeId().equals(nodeId)
                        || PACK.getNodeId().equals(nodeId)
                        || SUBMIT.getNodeId().equals(nodeId));
    }

    public static boolean isPacked(String nodeId) {
        return !TextUtils.isEmpty(nodeId) &&
                (PACK.getNodeId().equals(nodeId)
                        || SUBMIT.getNodeId().equals(nodeId));
    }

    /**
     * Only the final stage "4" qualifies.
     */
    public static boolean isSubmitted(String nodeId) {
        return !TextUtils.isEmpty(nodeId) &&
                SUBMIT.getNodeId().equals(nodeId);
    }
}
