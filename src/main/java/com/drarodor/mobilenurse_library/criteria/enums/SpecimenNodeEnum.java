/*
 * Four specimen flow nodes, declared in flow order with string ids "1" to "4"; the accessors are
 * nodeId() and nodeName(), and no method maps an id back to its node.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 标本流程节点：分发 -> 采集 -> 装袋 -> 送检（节点编码为这里选定的值，服务端替身按此发送）
 */
public enum SpecimenNodeEnum {
    NODE_DISTRIBUTE("1", "标本分发"),
    NODE_GATHER("2", "标本采集"),
    NODE_PACK("3", "标本装袋"),
    NODE_SUBMIT("4", "标本送检");

    private final String nodeId;
    private final String nodeName;

    SpecimenNodeEnum(String nodeId, String nodeName) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
    }

    public String nodeId() {
        return nodeId;
    }

    public String nodeName() {
        return nodeName;
    }
}
