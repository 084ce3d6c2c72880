/*
 * Abstract base for dialogs anchored to the bottom of the screen. It wraps a subclass layout in a
 * shared frame that has an optional title bar and a positive/negative button bar. The constructor
 * copies the builder's settings and calls applyBuilder so the subclass can read its own builder
 * fields. It then inflates the frame with the subclass layout inside, binds the frame's views with
 * ButterKnife, passes the frame to bindContent, and finally applies title and button visibility.
 * Callers then use show, dismiss and isShowing on the wrapped Dialog, and call release when done
 * to drop the view bindings.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

import app.core.handle.Releasable;

public abstract class BaseBottomDialog implements Releasable {

    protected Context context;
    protected Unbinder unbinder;
    protected Dialog dialog;

    @BindView(R2.id.ll_dialog_title)
    LinearLayout mLl_title;
    @BindView(R2.id.tv_dialog_title)
    TextView mTv_title;
    @BindView(R2.id.ll_dialog_bottom)
    LinearLayout mLl_bottom;
    @BindView(R2.id.tv_dialog_positive)
    protected TextView mTv_positive;
    @BindView(R2.id.tv_dialog_negative)
    protected TextView mTv_negative;

    protected String title;
    protected String positiveText;
    protected String negativeText;
    protected boolean showTitle;
    protected boolean showPositive;
    protected boolean showNegative;
    protected boolean showButtons;

    private View contentView;

    protected BaseBottomDialog(BaseBottomDialogBuilder builder) {
        this.context = builder.context;
        this.showButtons = builder.showButtons;
        this.negativeText = builder.negativeText;
        this.positiveText = builder.positiveText;
        this.showNegative = builder.showNegative;
        this.showPositive = builder.showPositive;
        this.title = builder.title;
        this.showTitle = builder.showTitle;

        // applyBuilder runs before any view exists, so subclasses should only copy settings there.
        // Work on views belongs in bindContent.
        applyBuilder(builder);

        // bindContent receives the whole frame and not just the subclass layout, so lookups by id
        // in the subclass search the frame and its own layout together.
        bindContent(createDialogView(builder.layoutRes));
        updateViews();
        this.dialog.setCancelable(builder.cancelable);
    }

    protected abstract <T extends BaseBottomDialogBuilder> void applyBuilder(T builder);

    protected abstract void bindContent(View layoutView);

    private View createDialogView(@LayoutRes int layoutRes) {
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_bottom_base, null);
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_bottomDialog_container);
        View childView = LayoutInflater.from(this.context).inflate(layoutRes, null);
        // Clears whatever the container already holds, so only the subclass layout is shown inside
        // the frame.
        linearLayout.removeAllViews();
        linearLayout.addView(childView);

        // Binding must come before updateViews, because that method reads the @BindView fields set
        // here.
        this.unbinder = ButterKnife.bind(this, contentView);

        this.dialog = new Dialog(this.context, R.style.bottomDialog_fullStyle);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(contentView);
        this.dialog.setCanceledOnTouchOutside(true);

        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog_animStyle);
        // The window takes the full width and only the height its content needs. Together with
        // Gravity.BOTTOM, this places the dialog along the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

//将背景设置成透明的
        window.setBackgroundDrawableResource(R.color.transparent);

        return contentView;
    }

    private void updateViews() {
        // Title bar visibility depends only on showTitle. The text is replaced only when the title
        // is non-empty, so showTitle with an empty title shows the layout's own title text.
        if (this.showTitle) {
            this.mLl_title.setVisibility(View.VISIBLE);
        } else {
            this.mLl_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            this.mTv_title.setText(this.title);
        }

        // Both buttons and the bar are first made visible, and the check below then hides what is
        // not wanted.
        mTv_positive.setText(this.positiveText);
        mTv_negative.setText(this.negativeText);
        mTv_positive.setVisibility(View.VISIBLE);
        mTv_negative.setVisibility(View.VISIBLE);
        mLl_bottom.setVisibility(View.VISIBLE);

        // With the builder defaults (buttons on, positive on, negative off) only the positive
        // button shows. With both buttons on, both show. If showButtons is off, or both buttons
        // are off, the whole bar is hidden.
        if (this.showButtons && (this.showPositive || this.showNegative)) {
            if (!this.showNegative) {
                mTv_negative.setVisibility(View.GONE);
            } else if (!this.showPositive) {
                mTv_positive.setVisibility(View.GONE);
            }
        } else {
            mLl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * The constructor always creates the dialog, so it is non-null here and in show.
     */
    public void dismiss() {
        this.dialog.dismiss();
    }

    public boolean isShowing() {
        if (this.dialog == null) {
            return false;
        }
        return this.dialog.isShowing();
    }

    public void show() {
        this.dialog.show();
    }

    @Override
    public void release() {
        // Unbinder.EMPTY stands for a bind that found no binding class, so there is nothing to
        // undo.
        if (this.unbinder != null && this.unbinder != Unbinder.EMPTY) {
            this.unbinder.unbind();
        }
    }

    /**
     * Self-typed builder: each setter returns self cast to T, so a subclass builder's chained
     * calls keep the subclass type. For example, a subclass builder's setTitle returns that
     * subclass builder.
     */
    @SuppressWarnings("unchecked")
    public abstract static class BaseBottomDialogBuilder<T extends BaseBottomDialogBuilder> {
        private Context context;
        @NonNull
        private T self = (T) this;
        @LayoutRes
        private int layoutRes;

        private boolean showButtons;
        private boolean showNegative;
        private boolean showPositive;
        private boolean showTitle;
        private String negativeText;
        private String positiveText;
        private String title;
        /**
         * Cancelable defaults to true, and the constructor applies it only after the views are
         * built.
         */
        private boolean cancelable = true;

        public BaseBottomDialogBuilder(Context context, @LayoutRes int layoutRes) {
            this.context = context;
            this.layoutRes = layoutRes;

            // Default button labels come from string resources. By default only the positive
            // button is shown and the title bar is hidden.
            positiveText = ArmsUtils.getString(context, R.string.btn_sure);
            negativeText = ArmsUtils.getString(context, R.string.btn_cancel);
            showTitle = false;
            showPositive = true;
            showNegative = false;
            showButtons = true;
        }

        public T setShowButtons(boolean showButtons) {
            this.showButtons = showButtons;
            return this.self;
        }

        public T setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this.self;
        }

        public T setShowNegative(boolean showNegative) {
            this.showNegative = showNegative;
            return this.self;
        }

        public T setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this.self;
        }

        public T setShowPositive(boolean showPositive) {
            this.showPositive = showPositive;
            return this.self;
        }

        public T setTitle(String title) {
            this.title = title;
            return this.self;
        }

        public T setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this.self;
        }

        public T setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this.self;
        }
    }
}
