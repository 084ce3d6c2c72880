/*
 * Declares the display callbacks a screen implements: content, empty state with message, loading
 * dialog, closing and refresh stop.
 */
package com.drarodor.framework.common.base;

/**
 * 描述 ： 以下方法子类具体实现
 */
public interface BaseView {
    void showContent();
    void showNoContent(String errorMsg);
    void showMyLoadingDialog();
    void cancelMyLoadingDialog();
    void finishActivityWithAnim();
    void stopRefresh();

}
