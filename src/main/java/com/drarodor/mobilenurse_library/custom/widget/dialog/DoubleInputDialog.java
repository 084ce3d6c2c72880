/*
 * A two-input dialog on the BaseDialog shell. The Builder collects visibility, editability, a
 * message and four label and hint strings, and BaseDialog's constructor hands the builder to
 * applyBuilder to copy them. setupViews then applies them to the bound views and installs default
 * button handlers. Callers later replace those handlers with setDialogCallback to receive both
 * typed texts.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;

import app.listener.DialogCallback;

/**
 * Two labelled inputs (e.g. two nurses' accounts); the positive button hands both texts on.
 */
public class DoubleInputDialog extends BaseDialog {

    TextView mTv_inputDesc1;
    EditText mEt_input1;
    TextView mTv_inputDesc2;
    EditText mEt_input2;
    TextView mTv_message;

    /**
     * These fields must stay without initializers: applyBuilder and setupViews run inside
     * super(builder), and an initializer would run after that and overwrite the copied value.
     */
    private boolean firstVisible;
    private boolean secondVisible;
    private boolean firstEditable;
    private String firstTitle;
    private String firstHint;
    private String firstText;
    private String secondHint;
    private String secondText;

    public DoubleInputDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        // The cast holds because the only constructor takes a Builder, so the builder BaseDialog
        // passes back is always one.
        Builder builder = (Builder) baseBuilder;
        firstVisible = builder.firstVisible;
        secondVisible = builder.secondVisible;
        firstEditable = builder.firstEditable;
        firstTitle = builder.firstTitle;
        firstHint = builder.firstHint;
        firstText = builder.firstText;
        secondHint = builder.secondHint;
        secondText = builder.secondText;
    }

    @Override
    protected void setupViews(View rootView) {
        // The message line disappears when firstTitle is null or empty, e.g. a dialog built
        // without setFirstTitle shows only the two inputs.
        mTv_message.setVisibility(TextUtils.isEmpty(firstTitle) ? View.GONE : View.VISIBLE);
        mTv_message.setText(firstTitle);
        int first = firstVisible ? View.VISIBLE : View.GONE;
        mTv_inputDesc1.setVisibility(first);
        mEt_input1.setVisibility(first);
        int second = secondVisible ? View.VISIBLE : View.GONE;
        mTv_inputDesc2.setVisibility(second);
        mEt_input2.setVisibility(second);
        // Only the first input can be locked; the second is always editable.
        mEt_input1.setEnabled(firstEditable);
        // The callers hand over the two labels (first hint/text) and the two inputs' hints (second
        // hint/text); the inputs open empty.
        mTv_inputDesc1.setText(firstHint);
        mTv_inputDesc2.setText(firstText);
        mEt_input1.setHint(secondHint);
        mEt_input2.setHint(secondText);
        // Installs dismiss-only handlers so the buttons work even if no callback is ever set.
        setDialogCallback(null);
    }

    /** Positive: onPositive(first text, second text); negative: onNegative(). Without a callback both close. */
    public void setDialogCallback(final DialogCallback callback) {
        // A later call replaces both click listeners, so only the last callback is used.
        mTv_positive.setOnClickListener(v -> {
            if (callback == null) {
                dismiss();
            } else {
                // With a callback the dialog stays open and the callback decides whether to
                // dismiss; texts are passed as typed, without trimming, and a hidden input passes
                // "" since the inputs open empty.
                callback.onPositive(mEt_input1.getText().toString(), mEt_input2.getText().toString());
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
        /**
         * Both inputs start shown and the first editable; the text fields start null.
         */
        private boolean firstVisible = true;
        private boolean secondVisible = true;
        private boolean firstEditable = true;
        private String firstTitle;
        private String firstHint;
        private String firstText;
        private String secondHint;
        private String secondText;

        public Builder(Context context) {
            super(context, R.layout.dialog_double_input);
        }

        public Builder setFirstVisible(boolean firstVisible) {
            this.firstVisible = firstVisible;
            return this;
        }

        public Builder setSecondVisible(boolean secondVisible) {
            this.secondVisible = secondVisible;
            return this;
        }

        public Builder setFirstEditable(boolean firstEditable) {
            this.firstEditable = firstEditable;
            return this;
        }

        public Builder setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
            return this;
        }

        public Builder setFirstHint(String firstHint) {
            this.firstHint = firstHint;
            return this;
        }

        public Builder setFirstText(String firstText) {
            this.firstText = firstText;
            return this;
        }

        public Builder setSecondHint(String secondHint) {
            this.secondHint = secondHint;
            return this;
        }

        public Builder setSecondText(String secondText) {
            this.secondText = secondText;
            return this;
        }

        /**
         * Each call builds a new dialog with its own inflated layout.
         */
        public DoubleInputDialog build() {
            return new DoubleInputDialog(this);
        }
    }
}
