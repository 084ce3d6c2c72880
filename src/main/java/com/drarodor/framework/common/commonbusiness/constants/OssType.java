/*
 * Lists content categories, each with a string mode code and a display name, and maps a code back
 * to its name.
 */
package com.drarodor.framework.common.commonbusiness.constants;

public enum OssType {
    WARDMEMO("1","备忘录"),
    FEEDBACK("2","意见与反馈"),
    NURSING_HOME("3","护理到家"),
    SCIENCE("4","健康科普");


    private String mode;
    private String modeName;

    OssType(String mode, String modeName) {
        this.mode = mode;
        this.modeName = modeName;
    }

    public String getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * Returns the name of the first constant whose mode equals the argument, for example "3" gives
     * 护理到家. An unknown or null mode returns "".
     */
    public static String getModeName(String mode){
        for(OssType item : OssType.values()){
            if(item.getMode().equals(mode)){
                return item.getModeName();
            }
        }
        return "";
    }
}
