/*
 * Serializable, cloneable description of one function entry: codes, titles, URLs, an icon,
 * ordering, an operation type and selection state. Most string getters replace an empty value with
 * "" and write it back into the field, so reading a bean also changes its stored state. getUrl
 * picks between the hospital URL and the normal URL from AppStateUtil.isHospitalMode() at each
 * call. canManual and isOnlyScan compare operationType against OperationTypeEnum ids. clone makes
 * a shallow copy.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import app.util2.StringUtils;

import com.drarodor.framework.common.enums.OperationTypeEnum;

import app.home.AppStateUtil;

import java.io.Serializable;
import java.util.List;

public class CommonFunctionBean implements Serializable, Cloneable {

    /**
     * Fixed so that serialized instances stay compatible while the fields stay compatible.
     */
    private static final long serialVersionUID = -32820487839252917L;

    protected String functionCode;
    protected String functionName;
    protected String functionNote;
    protected String functionTitle;
    protected String functionType;
    protected String iconUrl;
    protected String openFlag;
    /**
     * Starts at 11111 when no setter has run, and getOrderNo returns the number unchanged.
     */
    protected int orderNo = 11111;
    protected int resId;
    protected String url;
    protected String hosUrl;
    protected String routerUrl;
    protected String operationType;
    /**
     * Not normalized by its getter, so it may be null. clone shares this same list between copy
     * and original.
     */
    protected List<String> checkedItemIds;
    protected boolean isLocalChecked;
    protected boolean isShared;
    /**
     * 是否设置为选择模式
     */
    protected boolean selectMode;
    private String jsMethodPrefix;

    public boolean canManual() {
        // True for the ONLY_MANUAL and BOTH ids, so a BOTH entry counts as manual while isOnlyScan
        // stays false for it.
        return OperationTypeEnum.ONLY_MANUAL.operationTypeId().equals(operationType) || OperationTypeEnum.BOTH.operationTypeId().equals(operationType);
    }

    public List<String> getCheckedItemIds() {
        return checkedItemIds;
    }

    public String getFunctionCode() {
        // When StringUtils.isEmpty reports the field empty, it is overwritten with "" before
        // returning. A clone or serialization taken afterwards therefore sees "" rather than the
        // original value. The same pattern repeats in the name, note, title, type, icon and
        // open-flag getters.
        if (StringUtils.isEmpty(functionCode)) {
            functionCode = "";
        }
        return functionCode;
    }

    public String getFunctionName() {
        if (StringUtils.isEmpty(functionName)) {
            functionName = "";
        }
        return functionName;
    }

    public String getFunctionNote() {
        if (StringUtils.isEmpty(functionNote)) {
            functionNote = "";
        }
        return functionNote;
    }

    public String getFunctionTitle() {
        if (StringUtils.isEmpty(functionTitle)) {
            functionTitle = "";
        }
        return functionTitle;
    }

    public String getFunctionType() {
        if (StringUtils.isEmpty(functionType)) {
            functionType = "";
        }
        return functionType;
    }

    public String getHosUrl() {
        return hosUrl;
    }

    public String getIconUrl() {
        if (StringUtils.isEmpty(iconUrl)) {
            iconUrl = "";
        }
        return iconUrl;
    }

    public String getJsMethodPrefix() {
        return jsMethodPrefix;
    }

    public String getOpenFlag() {
        if (StringUtils.isEmpty(openFlag)) {
            openFlag = "";
        }
        return openFlag;
    }

    public String getOperationType() {
        return operationType;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getResId() {
        return resId;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public String getUrl() {
        String requestUrl;
        // Only the URL for the current mode is used, with no fallback to the other. For example,
        // in hospital mode with hosUrl empty and url set, this returns "". Unlike the other
        // getters, the normalized value is not written back.
        if (AppStateUtil.isHospitalMode()) {
            requestUrl = hosUrl;
        } else {
            requestUrl = url;
        }
        if (StringUtils.isEmpty(requestUrl)) {
            requestUrl = "";
        }
        return requestUrl;
    }

    public boolean isLocalChecked() {
        return isLocalChecked;
    }

    public boolean isOnlyScan() {
        // True only for the ONLY_SCAN id. BOTH and ONLY_MANUAL give false here.
        return OperationTypeEnum.ONLY_SCAN.operationTypeId().equals(operationType);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setCheckedItemIds(List<String> checkedItemIds) {
        this.checkedItemIds = checkedItemIds;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionNote(String functionNote) {
        this.functionNote = functionNote;
    }

    public void setFunctionTitle(String functionTitle) {
        this.functionTitle = functionTitle;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setHosUrl(String hosUrl) {
        this.hosUrl = hosUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJsMethodPrefix(String jsMethodPrefix) {
        this.jsMethodPrefix = jsMethodPrefix;
    }

    public void setLocalChecked(boolean localChecked) {
        isLocalChecked = localChecked;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public CommonFunctionBean clone() {
        CommonFunctionBean o = null;
        try {
            o = (CommonFunctionBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
