/*
 * Holds the id, content and commonWordsType fields for adding or editing a common phrase, on top
 * of whatever BaseNethosArgs carries. The type is plain getters and setters with no checks, so any
 * field may be null.
 */
package com.drarodor.ysz.neteast.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 新增/修改常用语
 */
public class AddOrUpdateWordArgs extends BaseNethosArgs {
    /**
     * id
     */
    private String id;
    /**
     * 内容
     */
    private String content;
    /**
     * 常用语类型
     */
    private String commonWordsType;

    public String getCommonWordsType() {
        return commonWordsType;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setCommonWordsType(String commonWordsType) {
        this.commonWordsType = commonWordsType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}
