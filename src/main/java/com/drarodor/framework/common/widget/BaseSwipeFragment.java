/*
 * Wraps a fragment's content view in a SwipeBackLayout so that a swipe pops the back stack when it
 * starts and dismisses this dialog fragment when it finishes. It also passes runtime permission
 * results to PermissionHelper, together with the callback that requestRunPermission stored.
 * wrapSwipeLayout must run before disableSwipeBack, which uses the layout it creates.
 */
package com.drarodor.framework.common.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.permission.PermissionHelper;
import app.permission.PermissionHelper.PermissionCallback;
import io.reactivex.annotations.NonNull;

/**
 * 封装Fragment加入SwipeBackLayout。
 */
public abstract class BaseSwipeFragment extends DialogFragment {

    private SwipeBackLayout swipeBackLayout;
    /**
     * Mode handed to setModel when the layout is built in wrapSwipeLayout.
     */
    private int swipeModel = 4;
    /**
     * Set by requestRunPermission and read later when the permission result arrives.
     */
    private PermissionCallback permissionCallback;


    protected View wrapSwipeLayout(View view) {
        swipeBackLayout = new SwipeBackLayout(getActivity());
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeStart() {
                // 回退到页面栈的上一个页面
                getActivity().getFragmentManager().popBackStack();
            }

            @Override
            public void onSwipeFinish() {
                dismiss();
            }
        });
        swipeBackLayout.removeAllViews();



        // A view can have only one parent, so addView below would throw IllegalStateException if
        // the view were still attached elsewhere.
        if(view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }



        swipeBackLayout.addView(view);
        swipeBackLayout.setModel(swipeModel);
        swipeBackLayout.setComputeScrollFinish(false);
        return swipeBackLayout;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback);
    }

    public void disableSwipeBack() {
        // Throws NullPointerException if wrapSwipeLayout has not run yet.
        swipeBackLayout.setModel(0);
    }


    /**
     * 请求动态权限
     */
    public void requestRunPermission(final String[] permissions, PermissionCallback callback) {
        // Stored before the request so onRequestPermissionsResult can pass it along.
        this.permissionCallback = callback;
        PermissionHelper.request(permissions, callback, getActivity(), this);
    }
}
