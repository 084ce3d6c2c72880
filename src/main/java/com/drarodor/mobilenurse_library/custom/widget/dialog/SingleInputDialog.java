/*
 * Shows one edit field filled from the builder's hint and text, and passes what is typed to the
 * callback when the positive button is tapped. applyBuilder copies the hint and text, and
 * setupViews puts them into the field and installs buttons that only close. A later
 * setDialogCallback replaces those handlers.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.drarodor.mobilenurse_library.R;

import app.listener.DialogCallback;

/**
 * One text input; the positive button hands the typed text on.
 */
public class SingleInputDialog extends BaseDialog {

    private EditText mEt_content;

    private String hint;
    /**
     * Only the start text; later edits live in the field, not here.
     */
    private String text;

    public SingleInputDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        Builder builder = (Builder) baseBuilder;
        hint = builder.hint;
        text = builder.text;
    }

    @Override
    protected void setupViews(View rootView) {
        mEt_content = rootView.findViewById(R.id.tv_mnSingleInputDialog_content);
        mEt_content.setHint(hint);
        // A null text leaves the field empty, so the hint shows.
        mEt_content.setText(text);
        setDialogCallback(null);
    }

    /** Positive: onPositive(typed text); negative: onNegative(). Without a callback both close. */
    public void setDialogCallback(final DialogCallback callback) {
        mTv_positive.setOnClickListener(v -> {
            if (callback == null) {
                dismiss();
            } else {
                // Sends the field's text at tap time, or an empty string if nothing was typed, and
                // leaves the dialog open for the callback.
                callback.onPositive(mEt_content.getText().toString());
            }
        });
        mTv_negative.setOnClickListener(v -> {
            if (callback == null) {
                dismiss();
            } else {
                callback.onNegative();
            }
        });
    }

    public static final class Builder extends BaseBuilder<Builder> {
        private String hint;
        private String text;

        public Builder(Context context) {
            super(context, R.layout.dialog_single_input);
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public SingleInputDialog build() {
            return new SingleInputDialog(this);
        }
    }
}
