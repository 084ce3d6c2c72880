/*
 * Configures the electronic-signature dialog for one node: a title, a note, two account hints, a
 * window type and a double flag. The two public checks convert the flag through BooleanConvertEnum
 * and combine it with the window type to choose a dialog style. For a given record at most one of
 * them is true, and both are false when the node is not a double-signature node.
 */
package com.drarodor.mobilenurse_library.criteria.dict;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

/**
 * @description 电子签名弹框样式数据字典配置bean类
 */
public class BtSignatureTypeDict{

    /**节点编号*/
    private String nodeCode;
    /**窗口类型，1：双人双账号密码验证，0：双人双账号验证*/
    private String windowType;
    /**窗口标题*/
    private String windowTitle;
    /**窗口备注*/
    private String windowNote;
    /**窗口填写第一个账户和密码部分的提示*/
    private String windowHint1;
    /**窗口填写第二个账户和密码部分的提示*/
    private String windowHint2;
    /**标记当前记录是否为双账户确认节点*/
    private Integer doubleFlag;

    /**判断是否为双账户节点*/
    private boolean isDoubleSignatureNode(){
        return BooleanConvertEnum.booleanConvert(doubleFlag);
    }

    /**
     * Uses "0".equals so a null window type gives false instead of throwing. For example, a
     * doubleFlag that converts to true with windowType "0" gives true here, while windowType "1"
     * gives false here and true from the password check below.
     */
    public boolean isDoubleAccountDialog() {
        return isDoubleSignatureNode() && "0".equals(windowType);
    }

    public boolean isAccountWithPasswordDialog(){
        return isDoubleSignatureNode() && "1".equals(windowType);
    }

    public Integer getDoubleFlag() {
        return doubleFlag;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getWindowHint1() {
        return windowHint1;
    }

    public String getWindowHint2() {
        return windowHint2;
    }

    public String getWindowNote() {
        return windowNote;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public String getWindowType() {
        return windowType;
    }

    public void setDoubleFlag(Integer doubleFlag) {
        this.doubleFlag = doubleFlag;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setWindowHint1(String windowHint1) {
        this.windowHint1 = windowHint1;
    }

    public void setWindowHint2(String windowHint2) {
        this.windowHint2 = windowHint2;
    }

    public void setWindowNote(String windowNote) {
        this.windowNote = windowNote;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public void setWindowType(String windowType) {
        this.windowType = windowType;
    }
}
