package com.drarodor.arms.base;

import com.drarodor.arms.mvp.BasePresenter;

/**
 * Sets the presenter of a BaseFragment; the fragments' components call it when they inject.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
