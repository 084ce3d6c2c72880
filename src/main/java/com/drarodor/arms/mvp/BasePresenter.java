package com.drarodor.arms.mvp;

/**
 * Holds a screen's model and view. The screen that owns the presenter destroys it when the screen is
 * destroyed (see BaseActivity and BaseFragment), and destroying the presenter destroys the model.
 */
public class BasePresenter<M extends IModel, V extends IView> {

    protected M mModel;

    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public BasePresenter() {
    }

    /**
     * Releases the model and the view.
     */
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
