/*
 * Request body carrying a common-words id and the operateType string that picks pinning or
 * unpinning. Both stay null until set.
 */
package com.drarodor.ysz.neteast.models;

/**
 * @des 常用语置顶：operateType "0" 置顶，"1" 取消置顶
 */
public class TopWordArgs {

    private String id;
    private String operateType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
