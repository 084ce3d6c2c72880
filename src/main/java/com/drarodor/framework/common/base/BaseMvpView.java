package com.drarodor.framework.common.base;

/**
 * The screen states every MVP view contract shares.
 */
public interface BaseMvpView extends BaseView {
}
