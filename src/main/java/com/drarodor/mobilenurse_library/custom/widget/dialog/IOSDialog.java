/*
 * Shows a two-button confirmation dialog with a message, configured through IOSDialogBuilder, and
 * reports the choice to a DialogCallback. onCreate inflates the layout, binds the three text views
 * and wires the buttons. show then sizes the window to a share of the screen width. Either button
 * calls the matching callback method and then dismisses the dialog. release undoes the view
 * binding, after which the view fields are null.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

import app.core.handle.Releasable;
import app.util2.ScreenUtils;
import app.listener.DialogCallback;

/**
 * 自定义iOS风格的Dialog
 */

public class IOSDialog extends Dialog implements Releasable {

    public Context context;

    private String content;

    /**
     * Share of the screen width given to the dialog; on a 1080 px wide screen, updateWidth sets
     * 1080 * 0.8 = 864 px.
     */
    private double widthRatio = 0.8;

    private DialogCallback listener;

    /**
     * Assigned only here, so onCreate always writes Gravity.CENTER into the window attributes.
     */
    private int gravity = Gravity.CENTER;

    private Unbinder unbinder;

    /**
     * Reachable only through IOSDialogBuilder.build; widthRatio and gravity keep their defaults.
     */
    private IOSDialog(@NonNull IOSDialogBuilder builder) {
        super(builder.context);
        this.context = builder.context;
        this.content = builder.content;
        this.listener = builder.listener;
    }

    /*********************************Below is begin for Views************************************/

    @BindView(R2.id.tv_dialog_content)
    TextView mTvContent;

    @BindView(R2.id.tv_dialog_cancel)
    TextView mTvCancel;

    @BindView(R2.id.tv_dialog_sure)
    TextView mTvSure;

    private void initViews() {
        // Binding needs the content view, which is why initViews runs in onCreate after
        // setContentView.
        this.unbinder = ButterKnife.bind(this, this);
        mTvSure.setOnClickListener(this::onPositiveClick);
        mTvCancel.setOnClickListener(this::onNegativeClick);
        mTvContent.setText(content);
    }

    private void onPositiveClick(View v) {
        // The callback is optional; the dialog closes whether or not one is set.
        if (listener != null) {
            listener.onPositive();
        }
        dismiss();
    }

    private void onNegativeClick(View v) {
        if (listener != null) {
            listener.onNegative();
        }
        dismiss();
    }

    /*********************************Below is begin for helper****************************************/

    /**
     * 更新Dialog宽度
     */
    protected void updateWidth() {
        // Called from show after super.show, when the window is already displayed; the new
        // attributes replace the current ones.
        final WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
        int width = (int) (ScreenUtils.getScreenWidth(context) * widthRatio);
        dialogParams.width = width;
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(dialogParams);
    }

    /*********************************Below is begin for Override for Dialog***************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //设置layout
        this.setContentView(R.layout.dialog_ios);

        // Touches outside the dialog do not close it, so leaving by touch needs one of the two
        // buttons.
        this.setCanceledOnTouchOutside(false);

        initViews();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
    }

    @Override
    public void release() {
        // unbinder stays null until onCreate has run; a second call reaches the binding's unbind
        // again, which throws IllegalStateException.
        if (this.unbinder != null && this.unbinder != Unbinder.EMPTY) {
            this.unbinder.unbind();
        }
    }

    @Override
    public void show() {
        // Without a context nothing is shown. An exception from super.show is printed instead of
        // thrown, and the width update is then skipped.
        if (this.context == null) {
            return;
        }
        try {
            super.show();
            updateWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建Builder
     */
    public static class IOSDialogBuilder {
        private Context context;

        private String content;

        private DialogCallback listener;

        public IOSDialogBuilder(Context context) {
            this.context = context;
        }

        public IOSDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public IOSDialogBuilder setListener(DialogCallback listener) {
            this.listener = listener;
            return this;
        }

        public IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
