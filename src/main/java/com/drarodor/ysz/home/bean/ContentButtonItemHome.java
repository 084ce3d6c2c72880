/*
 * Builds a home menu entry from its name and either an icon URL or a local resource id, storing
 * them through the HomeFunctionItem setters.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;

/**
 * @filename:ContentButtonItemHome
 * @Desc:首页功能菜单项
 */
public class ContentButtonItemHome extends HomeFunctionItem {
    public ContentButtonItemHome(String iconUrl, String functionName) {
        this.setIconUrl(iconUrl);
        this.setFunctionName(functionName);
    }

    public ContentButtonItemHome(int resId, String functionName) {
        this.setFunctionName(functionName);
        this.setResId(resId);
    }
}
