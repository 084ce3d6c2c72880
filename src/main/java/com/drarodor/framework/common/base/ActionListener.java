package com.drarodor.framework.common.base;

/**
 * 各种操作的回调接口
 */

public interface ActionListener {
    /**
     * when action triggered,callback it
     */
    void onAction();
}
