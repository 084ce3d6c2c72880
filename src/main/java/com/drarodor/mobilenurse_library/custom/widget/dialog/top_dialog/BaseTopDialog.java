/*
 * Builds a dialog that hangs from the top of the screen and places a caller-chosen content layout
 * inside a shared frame with an optional title bar and a bottom bar of positive and negative
 * buttons. A self-typed builder collects the flags and texts. The constructor copies them, lets
 * the subclass copy its own builder data through applyBuilder, inflates and binds the frame,
 * creates the Dialog, passes the content view to setContent, applies the cancel settings and
 * finally sets the bar visibility in refreshViews. show() moves the window down from the top
 * before showing it, and release() undoes the view binding.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.top_dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BaseTopDialog implements Releasable {
    protected Dialog dialog;

    protected Unbinder unbinder;

    @BindView(R2.id.ll_dialog_title)
    LinearLayout mLl_title;

    @BindView(R2.id.tv_dialog_title)
    TextView mTv_title;

    @BindView(R2.id.ll_dialog_bottom)
    LinearLayout mLl_bottom;

    @BindView(R2.id.tv_dialog_positive)
    TextView mTv_positive;
    @BindView(R2.id.tv_dialog_negative)
    TextView mTv_negative;

    @BindView(R2.id.view_dialog_bottomCenter)
    View mView_centerLine;

    protected Context context;

    private View dialogView;

    protected boolean showBottom;

    protected String negativeText;
    protected String positiveText;

    protected boolean showNegative;
    protected boolean showPositive;

    protected String title;
    private boolean showTitle;

    protected BaseTopDialog(BaseTopDialogBuilder builder) {
        this.context = builder.context;

        this.showBottom = builder.showBottom;

        this.negativeText = builder.negativeText;
        this.positiveText = builder.positiveText;

        this.showNegative = builder.showNegative;
        this.showPositive = builder.showPositive;

        this.title = builder.title;
        this.showTitle = builder.showTitle;

        // This runs inside the superclass constructor, before the subclass's own field
        // initializers, so any subclass field assigned here must have no initializer or Java would
        // overwrite the copied value once super() returns.
        applyBuilder(builder);

        setContent(inflateContent(builder.layoutRes));
        // These run after inflateContent, so the builder values replace the
        // setCanceledOnTouchOutside(true) made there; both default to true in the builder.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        refreshViews();
    }

    /**
     * Called before any view or Dialog exists, so implementations can only copy builder data into
     * fields.
     */
    protected abstract <T extends BaseTopDialogBuilder> void applyBuilder(T builder);

    /**
     * Called after binding, so the subclass's bound content views can be used here; the argument
     * is the inflated content layout.
     */
    protected abstract void setContent(View contentView);

    private View inflateContent(@LayoutRes int layoutId) {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_top_base, null);
        LinearLayout ll_container = dialogView.findViewById(R.id.ll_topDialog_container);
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        ll_container.removeAllViews();
        ll_container.addView(contentView);

        // Binding against the outer frame fills this class's bar fields and, through the runtime
        // class's generated binding, the subclass fields that point into the nested content
        // layout.
        unbinder = ButterKnife.bind(this, dialogView);

        //设置Dialog相关属性
        dialog = new Dialog(context, R.style.bottomDialog_fullStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // TOP gravity with full width and wrapped height makes the window a strip along the top
        // edge; the y offset set in show() is measured down from that edge.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.topDialog_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialogView;
    }

    /**
     * All bottom views are first made visible and then hidden case by case, so the result depends
     * only on the three flags. With the defaults (positive only) the negative button and center
     * divider are hidden. With both buttons off, or showBottom false, the whole bar is hidden.
     * With both on, everything shows.
     */
    private void refreshViews() {
        if (showTitle) {
            mLl_title.setVisibility(View.VISIBLE);
        } else {
            mLl_title.setVisibility(View.GONE);
        }
        // An empty title keeps the text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            mTv_title.setText(title);
        }

        mTv_positive.setText(positiveText);
        mTv_negative.setText(negativeText);

        mTv_positive.setVisibility(View.VISIBLE);
        mTv_negative.setVisibility(View.VISIBLE);
        mLl_bottom.setVisibility(View.VISIBLE);
        mView_centerLine.setVisibility(View.VISIBLE);

        if (showBottom) {
            if (showPositive || showNegative) {
                if (!showNegative) {
                    mView_centerLine.setVisibility(View.GONE);
                    mTv_negative.setVisibility(View.GONE);
                } else if (!showPositive) {
                    mView_centerLine.setVisibility(View.GONE);
                    mTv_positive.setVisibility(View.GONE);
                }
            } else {
                mLl_bottom.setVisibility(View.GONE);
            }
        } else {
            mLl_bottom.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Because the gravity is TOP, y pushes the dialog down from the top edge by the dp_45
        // dimension.
        wlp.y = ArmsUtils.getDimens(context, R.dimen.dp_45);
        window.setAttributes(wlp);

        dialog.show();
    }

    @Override
    public void release() {
        // Unbinder.EMPTY is ButterKnife's no-op result when no binding class is found, so only a
        // real binding is unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * The self-typed parameter lets the shared setters return the concrete subclass builder, so a
     * chain can go on to subclass-only setters.
     */
    public static abstract class BaseTopDialogBuilder<T extends BaseTopDialogBuilder> {
        private Context context;
        @LayoutRes
        private int layoutRes;

        private boolean showBottom;

        private String negativeText;
        private String positiveText;

        private boolean showNegative;
        private boolean showPositive;

        private String title;
        private boolean showTitle;

        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        @NonNull
        private T self = (T) this;

        public BaseTopDialogBuilder(Context context, @LayoutRes int layoutRes) {
            this.context = context;
            this.layoutRes = layoutRes;

            // Defaults are a single positive button with the btn_sure text, the btn_cancel text
            // kept for the negative button, no title bar and a visible bottom bar.
            this.positiveText = ArmsUtils.getString(context, R.string.btn_sure);
            this.negativeText = ArmsUtils.getString(context, R.string.btn_cancel);

            this.showTitle = false;
            this.showPositive = true;
            this.showNegative = false;
            this.showBottom = true;
        }

        public T setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return self;
        }

        public T setShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return self;
        }

        public T setShowNegative(boolean showNegative) {
            this.showNegative = showNegative;
            return self;
        }

        public T setShowPositive(boolean showPositive) {
            this.showPositive = showPositive;
            return self;
        }

        public T setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self;
        }

        public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return self;
        }
    }
}
