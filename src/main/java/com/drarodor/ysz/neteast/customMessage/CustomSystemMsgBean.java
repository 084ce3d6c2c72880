/*
 * Plain holder for a custom system notification. The integer type defaults to 0 and the content
 * stays null until set.
 */
package com.drarodor.ysz.neteast.customMessage;

/**
 * 自定义系统通知的内容：{"type":n,"content":"..."}
 */
public class CustomSystemMsgBean {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
