package com.drarodor.framework.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarodor.framework.common.widget.ProgressDialogHelper;

import app.router.RouterNavigator;
import app.permission.PermissionHelper;

import scan2.ScanResultMsg;

/**
 * Base page fragment: the content comes from createCustomView or, when that gives none, from the
 * layout of getLayoutRes; then the hooks run in the order preInit (views), initData (listeners, such
 * as a list's refresh or swipe-menu creator, set before its adapter), bindListeners (presenter and
 * first load).
 */
public abstract class BaseFragment extends Fragment {
    private PermissionHelper.PermissionCallback permissionCallback;

    protected View rootView;
    protected Activity activity;
    protected Context mContext;
    public ActionListener presenter;
    public ActionListener basePresenter;
    private ProgressDialogHelper loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createCustomView(container);
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preInit();
        bindEvents();
        initData();
        bindListeners();
    }

    /** The page's own view, or null to inflate getLayoutRes. */
    public View createCustomView(ViewGroup viewGroup) {
        return null;
    }

    public int getLayoutRes() {
        return 0;
    }

    public void preInit() {
    }

    public void bindEvents() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    /** A code scanned while this page is the host screen's current page; pages that take scans override it. */
    public void onEvent(ScanResultMsg scanResult) {
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public void showLoadingDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogHelper(activity);
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void setLoadMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogHelper(activity);
        }
        loadingDialog.setMessageConfig(true, message);
    }

    /** Asks for permissions as BaseActivity does; the answer goes to the callback (the latest one). */
    public void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback) {
        permissionCallback = callback;
        PermissionHelper.request(permissions, callback, getActivity(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback);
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

    /** Opens the routed page with the arguments, as BaseActivity.startActivityWithRouter does. */
    public void startActivityWithRouter(String path, Bundle bundle) {
        RouterNavigator.navigateWithBundle(path, getActivity(), bundle);
    }

    /** Leaves the page the way BaseActivity.finishActivityWithAnim does: a back press on the host. */
    public void finishActivityWithAnim() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /** Opens the routed page, as BaseActivity.startActivityWithRouter(path) does. */
    public void routeTo(String path) {
        RouterNavigator.navigateSlideRight(path, getActivity());
    }
}
