/*
 * Defines the numbered kinds of input and selection controls, and pairs each int code with a
 * display label. getTypeNameByCode maps a stored code back to its label by scanning all constants
 * in declaration order.
 */
package com.drarodor.framework.common.constant;

public enum MultiFunType {
    INPUT_DEIT(0, "单行输入框"),
    MULTI_INPUT_DEIT(1, "多行输入框"),
    SINGLE_SELECTED_EDIT(2, "单项选择框"),
    MULTI_SELECTED_EDIT(3, "多项选择框，选好后流式布局排列"),
    MULTI_FLOW_SELECTED(4, "流式布局选择框"),
    HOR_SCROLL_SELECTED(5, "横向滑动单选框");
    private int type;
    private String typeName;

    MultiFunType(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * Returns the label of the first constant whose current type equals code; a code matching
     * none, such as 7, gets the fallback label.
     */
    public static String getTypeNameByCode(int code) {
        for (MultiFunType multiFunType : MultiFunType.values()) {
            if (code == multiFunType.getType()) {
                return multiFunType.getTypeName();
            }
        }
        return "未知类型";
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * These setters change the single shared enum constant, so every user and getTypeNameByCode
     * see the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
