/*
 * Shows one NorneRelBean in a bottom dialog. Builder stores the bean and sets the layout and
 * title, and build() constructs the dialog. applyBuilder copies the bean out of the builder, and
 * bindContent passes it to the bound NorneRelInfoLayout, which renders the fields. A
 * positive-button listener can be attached after construction.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog;

import app.listener.DialogCallback;

/**
 * Bottom dialog that shows one breast-milk record through NorneRelInfoLayout; create it with
 * Builder, which supplies the layout and title.
 */
public class NorneRelInfoDialog extends BaseBottomDialog {
    @BindView(R2.id.bmil_norneRelInfoDialog_milkInfoLayout)
    NorneRelInfoLayout mMilkInfoLayout;
    /**
     * Held only to hand to the layout in bindContent; it stays null if setBean was never called,
     * and the layout then clears itself.
     */
    private NorneRelBean milkBean;

    protected NorneRelInfoDialog(BaseBottomDialogBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBottomDialogBuilder> void applyBuilder(T builder) {
        // Because of this cast the dialog must be built from NorneRelInfoDialog.Builder; any other
        // BaseBottomDialogBuilder subclass throws ClassCastException here.
        this.milkBean = ((Builder) builder).milkBean;
    }

    @Override
    protected void bindContent(View view) {
        mMilkInfoLayout.setMilkInfo(this.milkBean);
    }

    /**
     * 设置确定按钮点击监听
     */
    public void setPositiveListener(final DialogCallback callback) {
        // The callback must be non-null, because the click handler calls it directly; the clicked
        // view is ignored.
        mTv_positive.setOnClickListener((view) -> dispatchPositive(callback, view));
    }

    private static void dispatchPositive(DialogCallback callback, View view) {
        callback.onPositive();
    }


    public static class Builder extends BaseBottomDialogBuilder<Builder> {
        private NorneRelBean milkBean;

        public Builder(Context context) {
            // The layout passed here must contain bmil_norneRelInfoDialog_milkInfoLayout, or
            // binding fails at runtime.
            super(context, R.layout.dialog_breast_milk_info);
            setShowTitle(true);
            setTitle(ArmsUtils.getString(context, R.string.title_norneRelDetail));
        }

        /**
         * Returns the builder so calls can be chained, e.g. new
         * Builder(context).setBean(bean).build().
         */
        public Builder setBean(NorneRelBean milkBean) {
            this.milkBean = milkBean;
            return this;
        }

        public NorneRelInfoDialog build() {
            return new NorneRelInfoDialog(this);
        }
    }
}
