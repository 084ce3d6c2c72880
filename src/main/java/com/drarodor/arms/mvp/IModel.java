package com.drarodor.arms.mvp;

/**
 * The data side of a screen. A model is released together with its presenter.
 */
public interface IModel {

    /**
     * Called by the presenter when it is destroyed.
     */
    void onDestroy();
}
