package com.drarodor.arms.base;

import com.drarodor.arms.mvp.BasePresenter;

/**
 * Sets the presenter of a BaseActivity; the screens' components call it when they inject.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
