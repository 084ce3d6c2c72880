package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;

import app.core.handle.Releasable;

/**
 * Centre dialog shell: the builder names the content layout, which holds the shared title bar and
 * positive/negative button bar (ids bound by BaseDialog_ViewBinding) around the subclass's views.
 * The builder's values are read first (applyBuilder), then the layout is bound and setupViews runs.
 */
public abstract class BaseDialog implements Releasable {

    protected Context context;
    protected Dialog dialog;
    protected Unbinder unbinder;

    LinearLayout mLl_title;
    TextView mTv_title;
    LinearLayout mLL_bottom;
    protected TextView mTv_positive;
    protected TextView mTv_negative;
    View mView_centerLine;

    protected String title;
    protected String positiveText;
    protected String negativeText;
    protected boolean showTitle;
    protected boolean showPositive;
    protected boolean showNegative;

    protected BaseDialog(BaseBuilder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.showTitle = builder.showTitle;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.showPositive = builder.showPositive;
        this.showNegative = builder.showNegative;

        applyBuilder(builder);

        View rootView = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        unbinder = ButterKnife.bind(this, rootView);

        dialog = new Dialog(context, R.style.bottomDialog_fullStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        setCancelable(builder.cancelable, builder.outsideCancelable);

        refreshViews();
        setupViews(rootView);
    }

    /** Copies the subclass's own builder values; runs before the views are bound. */
    protected abstract <T extends BaseBuilder> void applyBuilder(T builder);

    /** Sets up the subclass's bound views. */
    protected abstract void setupViews(View rootView);

    private void refreshViews() {
        mLl_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(title)) {
            mTv_title.setText(title);
        }
        mTv_positive.setText(positiveText);
        mTv_negative.setText(negativeText);
        mTv_positive.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        mTv_negative.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        mView_centerLine.setVisibility(showPositive && showNegative ? View.VISIBLE : View.GONE);
        mLL_bottom.setVisibility(showPositive || showNegative ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title = title;
        this.showTitle = !TextUtils.isEmpty(title);
        refreshViews();
    }

    /**
     * @param cancelable        the back key closes the dialog
     * @param outsideCancelable a touch outside closes it
     */
    public void setCancelable(boolean cancelable, boolean outsideCancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Told when the dialog shows and when it closes. */
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /** The callers' names for show, dismiss, isShowing and setTitle. */
    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        refreshViews();
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        refreshViews();
    }

    public void setShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /** Closes the dialog; subclasses first empty what was entered. */
    public void reset() {
        dismiss();
    }

    /** Opens the dialog afresh (the callers' way to show it once built); subclasses first empty what was entered. */
    public void clear() {
        show();
    }

    @Override
    public void release() {
        dismiss();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Self-typed builder so setters inherited by subclasses return the subclass type.
     * Defaults: sure/cancel texts, no title, both buttons, a touch outside closes.
     */
    public static abstract class BaseBuilder<T extends BaseBuilder> {
        protected Context context;
        @LayoutRes
        private int layoutRes;

        private String title;
        private boolean showTitle;
        private String positiveText;
        private String negativeText;
        private boolean showPositive = true;
        private boolean showNegative = true;
        private boolean cancelable = true;
        private boolean outsideCancelable = true;

        @SuppressWarnings("unchecked")
        private final T self = (T) this;

        public BaseBuilder(Context context, @LayoutRes int layoutRes) {
            this.context = context;
            this.layoutRes = layoutRes;
            this.positiveText = ArmsUtils.getString(context, R.string.btn_sure);
            this.negativeText = ArmsUtils.getString(context, R.string.btn_cancel);
        }

        public T setTitle(String title) {
            this.title = title;
            this.showTitle = !TextUtils.isEmpty(title);
            return self;
        }

        public T setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return self;
        }

        public T setPositiveButtonText(String positiveText) {
            this.positiveText = positiveText;
            return self;
        }

        public T setNegativeButtonText(String negativeText) {
            this.negativeText = negativeText;
            return self;
        }

        public T setShowPositive(boolean showPositive) {
            this.showPositive = showPositive;
            return self;
        }

        public T setShowNegative(boolean showNegative) {
            this.showNegative = showNegative;
            return self;
        }

        /** The cancel (negative) button. */
        public T setShowCancelButton(boolean showCancelButton) {
            return setShowNegative(showCancelButton);
        }

        /** The confirm (positive) button. */
        public T setShowConfirmButton(boolean showConfirmButton) {
            return setShowPositive(showConfirmButton);
        }

        /** true: the back key closes the dialog. */
        public T setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self;
        }

        /** true: a touch outside the dialog closes it. */
        public T setOutsideCancelable(boolean outsideCancelable) {
            this.outsideCancelable = outsideCancelable;
            return self;
        }
    }
}
