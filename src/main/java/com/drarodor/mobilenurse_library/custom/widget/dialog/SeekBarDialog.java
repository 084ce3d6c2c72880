/*
 * Shows a seek bar from 0 to 100 with a percent label that follows every change. The builder's
 * start value is clamped into that range when it is put on the bar. The positive button passes the
 * bar's current value to the callback. getProgress and the buttons read the bar directly, so
 * setupViews must have run first.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;

import app.listener.DialogCallback;

/**
 * Picks a percentage (0-100) on a seek bar, e.g. the executed share of a dose; positive hands the
 * chosen value to the callback.
 */
public class SeekBarDialog extends BaseDialog {
    private SeekBar mSb_value;
    private TextView mTv_value;
    /**
     * The builder's start value as given, which may be outside 0 to 100.
     */
    private int progress;

    public SeekBarDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        progress = ((Builder) baseBuilder).progress;
    }

    @Override
    protected void setupViews(View rootView) {
        mSb_value = rootView.findViewById(R.id.sb_seekBarDialog_value);
        mTv_value = rootView.findViewById(R.id.tv_seekBarDialog_value);
        // The max is set before the progress, so the clamped value fits the range when it is
        // applied.
        mSb_value.setMax(100);
        mSb_value.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                mTv_value.setText(value + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Clamps the start value: 150 becomes 100 and -5 becomes 0.
        mSb_value.setProgress(Math.max(0, Math.min(100, progress)));
        // Set by hand because the listener only fires on a change; a start value of 0 matches the
        // bar's own start and would leave the label empty.
        mTv_value.setText(mSb_value.getProgress() + "%");
        setDialogCallback(null);
    }

    public int getProgress() {
        return mSb_value.getProgress();
    }

    /** Positive: onPositive(progress as Integer); negative: onNegative(). Without a callback both close. */
    public void setDialogCallback(final DialogCallback callback) {
        mTv_positive.setOnClickListener(v -> {
            if (callback == null) {
                dismiss();
            } else {
                // The int is boxed to an Integer for onPositive, and the dialog is not closed
                // here.
                callback.onPositive(mSb_value.getProgress());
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
        private int progress;

        public Builder(Context context) {
            super(context, R.layout.dialog_seek_bar);
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public SeekBarDialog build() {
            return new SeekBarDialog(this);
        }
    }
}
