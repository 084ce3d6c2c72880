/*
 * Describes one node of a module tree, where sonNodeList holds child nodes of the same type.
 * Callers use the node to decide how a module is shown and opened: isVisible reads the visibility
 * flag, and canManual and isOnlyScan compare operationType against OperationTypeEnum ids. The
 * nested ModuleDictConverter turns a whole child list into fastjson text and back, so a list of
 * nodes can be stored as a single string value.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.alibaba.fastjson.JSON;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;

import java.io.Serializable;
import java.util.List;

/**
 * （模块的树状结构）
 */
public class ModuleDict implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across compatible class edits.
     */
    private static final long serialVersionUID = 4784933179886382516L;

    private String moduleId;    //模块Id
    private String moduleName;  //模块名称
    private String moduleType;  //模块类型，0=主节点，1=子节点
    private String operationType;   //操作类型
    private String visibility;  //可见性：0=不显示,1=显示
    private String openWay;     //打开方式:0=WebView，1=Native，2=小程序
    private String openRoute;   //打开路由
    private String jsMethodPrefix;  //js 方法前缀
    /**
     * Starts as "0" for every constructor, since none of them assigns it; only setCount changes
     * it.
     */
    private String count = "0";         //业务数量
    /**
     * Child nodes; the list reference is kept as passed, so changes made to the caller's list
     * affect this node's tree.
     */
    private List<ModuleDict> sonNodeList;       //混入子节点数组
    /**
     * Not set by any constructor, so it stays 0 until setIconRes is called.
     */
    @DrawableRes
    private int iconRes;        //图片资源id

    /**
     * Stores the child list reference directly without copying it; count and iconRes keep their
     * defaults.
     */
    public ModuleDict(String moduleId, String moduleName, String moduleType, String operationType, String visibility, String openWay, String openRoute, String jsMethodPrefix, List<ModuleDict> sonNodeList) {
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.operationType = operationType;
        this.visibility = visibility;
        this.openWay = openWay;
        this.openRoute = openRoute;
        this.jsMethodPrefix = jsMethodPrefix;
        this.sonNodeList = sonNodeList;
    }//子节点专用

    public ModuleDict() {
    }

    // _id 参数不被保存
    public ModuleDict(Long _id, String moduleId, String moduleName, String moduleType, String operationType) {
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.operationType = operationType;
    }

    /**
     * True when operationType equals the ONLY_MANUAL id or the BOTH id; the field is the argument
     * of equals, so a null operationType yields false and does not throw.
     */
    public boolean canManual(){
        return OperationTypeEnum.ONLY_MANUAL.operationTypeId().equals(operationType)||
                OperationTypeEnum.BOTH.operationTypeId().equals(operationType);
    }

    public String getCount() {
        return count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getJsMethodPrefix() {
        return jsMethodPrefix;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getOpenRoute() {
        return openRoute;
    }

    public String getOpenWay() {
        return openWay;
    }

    public String getOperationType() {
        return operationType;
    }

    public List<ModuleDict> getSonNodeList() {
        return sonNodeList;
    }

    public String getVisibility() {
        return visibility;
    }

    /**
     * Matches only the ONLY_SCAN id; a BOTH node returns false here, while canManual returns true
     * for it.
     */
    public boolean isOnlyScan(){
        return OperationTypeEnum.ONLY_SCAN.operationTypeId().equals(operationType);
    }

    /**
     * Null or empty visibility returns false before the converter is reached; any other text is
     * passed to BooleanConvertEnum.booleanConvert.
     */
    public boolean isVisible(){
        return !TextUtils.isEmpty(visibility)&& BooleanConvertEnum.booleanConvert(visibility);
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setJsMethodPrefix(String jsMethodPrefix) {
        this.jsMethodPrefix = jsMethodPrefix;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setOpenRoute(String openRoute) {
        this.openRoute = openRoute;
    }

    public void setOpenWay(String openWay) {
        this.openWay = openWay;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setSonNodeList(List<ModuleDict> sonNodeList) {
        this.sonNodeList = sonNodeList;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public String toString() {
        // sonNodeList is printed through List.toString, which calls each child's toString, so the
        // output covers the whole subtree and grows with its depth.
        return "ModuleDict{" +
                "moduleId='" + moduleId + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", operationType='" + operationType + '\'' +
                ", visibility='" + visibility + '\'' +
                ", iconRes=" + iconRes +
                ", count='" + count + '\'' +
                ", sonNodeList=" + sonNodeList +
                '}';
    }




    /**
     * Pairs the two conversions for a List<ModuleDict> field kept as text; both map absence to
     * null in each direction.
     */
    public static class ModuleDictConverter{
        public String convertToDatabaseValue(List<ModuleDict> entityProperty) {
            if (entityProperty != null) {
                // An empty list is written as "[]", which is non-empty text, so it is parsed back
                // rather than being turned into null.
                return JSON.toJSONString(entityProperty);
            } else {
                return null;
            }
        }

        public List<ModuleDict> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one gives back a null
            // list instead of a parse attempt.
            if (!TextUtils.isEmpty(databaseValue)) {
                return JSON.parseArray(databaseValue, ModuleDict.class);
            } else {
                return null;
            }
        }
    }


}
