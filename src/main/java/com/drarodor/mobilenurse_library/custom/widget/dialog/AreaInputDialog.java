/*
 * Text input dialog built on BaseDialog. The Builder supplies an optional hint and starting text,
 * which setupViews applies to the field only when they are non-empty. setCallback wires the base
 * positive button to hand the current text to the callback, and the negative button to call its
 * onNegative. Touches outside the dialog do not cancel it.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

import app.listener.DialogCallback;

public class AreaInputDialog extends BaseDialog {

    @BindView(R2.id.et_areaInputDialog_name)
    EditText mEt_input;

    /**
     * Applied only when non-empty, so null keeps the layout's hint.
     */
    private String hint;

    private String text;

    AreaInputDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T builder) {
        // The cast requires this class's Builder; any other BaseBuilder throws ClassCastException.
        Builder reBuilder = (Builder) builder;
        hint = reBuilder.hint;
        text = reBuilder.text;
    }


    @Override
    protected void setupViews(View v) {

        if (!TextUtils.isEmpty(hint)) {
            mEt_input.setHint(hint);
        }

        // Null or empty text leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(text)) {
            mEt_input.setText(text);
        }

        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Replaces any listeners on the base buttons and passes the text as typed, possibly empty,
     * with no checks. callback must be non-null, since each click dereferences it.
     */
    public void setCallback(DialogCallback callback) {
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String input = mEt_input.getText().toString();

                callback.onPositive(input);

            }
        });
        mTv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNegative();
            }
        });
    }

    public static final class Builder extends BaseBuilder<Builder> {

        private String hint;

        private String text;


        public Builder(Context context) {
            // Uses the dialog_area_input layout, which holds the bound input field.
            super(context, R.layout.dialog_area_input);
        }

        public AreaInputDialog build() {
            return new AreaInputDialog(this);
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }


    }

}
