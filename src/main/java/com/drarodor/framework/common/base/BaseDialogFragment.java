package com.drarodor.framework.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.framework.common.widget.ProgressDialogHelper;

/**
 * Base dialog: the content comes from getContentView or, when that gives none, from the layout
 * of getLayoutRes; then the hooks run in the order preInit, bindEvents, loadData.
 */
public abstract class BaseDialogFragment extends BaseSwipeFragment {

    protected View rootView;
    protected ViewGroup container;
    /** The parent the content view is made for (the same as container). */
    protected ViewGroup contentLayout;
    public ActionListener presenter;
    public ActionListener basePresenter;
    private ProgressDialogHelper loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        this.contentLayout = container;
        rootView = getContentView();
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        return wrapSwipeLayout(rootView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preInit();
        bindEvents();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            setStatusBarTransparent();
        }
    }

    /** The dialog's own view, or null to inflate getLayoutRes. */
    public View getContentView() {
        return null;
    }

    public int getLayoutRes() {
        return 0;
    }

    public void preInit() {
    }

    public void bindEvents() {
    }

    public void loadData() {
    }

    /**
     * The guide shown over the dialog once it is laid out; the openers pass the argument
     * "showTeachView" false, and no dialog here has a guide, so nothing is shown.
     */
    public void showTeachView() {
    }

    /** Window look of the dialog; subclasses that draw under the status bar set it here. */
    public void setStatusBarTransparent() {
    }

    public void showLoadingDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogHelper(getActivity());
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoadingDialog();
        if (presenter != null) {
            presenter.onAction();
        }
        if (basePresenter != null && basePresenter != presenter) {
            basePresenter.onAction();
        }
    }
}
