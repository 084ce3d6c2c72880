/*
 * A dialog with one text field whose hint and starting text come from InputBuilder; the positive
 * button hands the field's current text to a DialogCallback and the negative button signals
 * cancel. applyBuilder copies hint and text out of the builder, and setupViews applies them to the
 * bound field.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;

import app.listener.DialogCallback;

public class CommonInputDialog extends BaseDialog {

    private String hint;
    private String text;

    @BindView(R.id.edt_common_dialog_input)
    EditText mEt_input;

    public CommonInputDialog(InputBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        InputBuilder builder = (InputBuilder) baseBuilder;
        hint = builder.hint;
        text = builder.text;
    }

    @Override
    protected void setupViews(View rootView) {
        // Empty or null values are skipped, so the layout's own hint and text stay in place.
        if (!TextUtils.isEmpty(hint)) {
            mEt_input.setHint(hint);
        }
        if (!TextUtils.isEmpty(text)) {
            mEt_input.setText(text);
            // Puts the cursor after the preset text so typing appends to it.
            mEt_input.setSelection(text.length());
        }
    }

    /**
     * Replaces any earlier click handlers on both buttons; the listener is called without a null
     * check, so it must not be null. Nothing here dismisses the dialog, e.g. tapping positive with
     * "12" typed calls onPositive("12") only.
     */
    public void setListener(final DialogCallback listener) {
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEt_input.getText().toString();
                listener.onPositive(text);
            }
        });
        mTv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegative();
            }
        });
    }

    public final static class InputBuilder extends
            BaseBuilder<InputBuilder> {

        private String hint;
        private String text;

        public InputBuilder(Context context) {
            super(context, R.layout.dialog_common_input);
        }

        public CommonInputDialog build() {
            return new CommonInputDialog(this);
        }

        /**
         * 编辑框输入文本
         *
         * @param text 输入文本
         */
        public InputBuilder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * 编辑框提示文本
         *
         * @param hint 提示文本
         */
        public InputBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }
    }
}
