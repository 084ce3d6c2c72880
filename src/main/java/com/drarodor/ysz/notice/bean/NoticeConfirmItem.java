/*
 * Option whose text is fixed at construction. Its selection flag starts false and changes only
 * through setSelected.
 */
package com.drarodor.ysz.notice.bean;

/**
 * 危急值处理方式选项：显示的处理内容及是否选中
 */
public class NoticeConfirmItem {

    private String value;
    private boolean selected;

    public NoticeConfirmItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
