/*
 * Base for short-lived notice dialogs: the constructor inflates the subclass layout, binds its
 * fields with ButterKnife and sizes the window full width by content height. showForDuration runs
 * onViewBound and shows the dialog, and onStart posts a dismiss after the stored duration, so each
 * show closes itself. release unbinds the views.
 */
package com.drarodor.mobilenurse_library.custom.widget.toast;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.core.handle.Releasable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.Preconditions;

/**
 * desc: 漂浮提示 dialog
 */
public abstract class BaseNoticeDialog extends Dialog implements Releasable {
    //外层整体内容
    protected          View     contentView;
    protected          Context  context;
    protected abstract @LayoutRes int getLayoutId();

    private Unbinder unbinder;
    /**
     * Milliseconds until auto-dismiss; 2000 is used if show() is called without showForDuration.
     */
    private  long duration=2000;
    /**
     * Created on the constructing thread, so that thread's looper runs the dismiss callback.
     */
    private Handler handler = new Handler();


    public BaseNoticeDialog(@NonNull Context context) {
        super(context);
        initWindow(context);
    }

    protected abstract void onViewBound(View view);

    private void initWindow(@NonNull Context context) {
        this.context = context;
        // getLayoutId is called from the constructor, before subclass fields are set, so it must
        // return a constant; the check requires an id greater than 0.
        contentView = LayoutInflater.from(context).inflate(Preconditions.checkIntGreaterThan(getLayoutId(), 0, "layoutId"), null);
        unbinder = ButterKnife.bind(this, contentView);
        // Window features must be requested before setContentView, so this order cannot change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void showForDuration(long duration) {
        this.duration= duration;
        // Dismissing first makes the next show run onStart again, which restarts the timer with
        // the new duration.
        if (isShowing()){
            dismiss();
        }
        // Runs on every show, letting subclasses adjust the window or view before it appears.
        onViewBound(contentView);
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start posts a dismiss after the current duration. Earlier posts are removed first,
        // so an older timer cannot close a dialog that was shown again.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration);
    }

    @Override
    public void release() {
        // Unbinder.EMPTY means nothing was bound, so only a real binder is unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }
}
