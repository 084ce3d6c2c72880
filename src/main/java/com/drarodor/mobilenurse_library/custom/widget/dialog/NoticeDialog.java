/*
 * Shows a message with a title icon picked from a notice level and sends the button taps to a
 * DialogCallback. The builder holds the message and level until applyBuilder copies them.
 * setupViews then fills the text, sets the icon and installs buttons that only close. After the
 * dialog is made, setNoticeLevel and setMessage change the shown icon and text directly. Each
 * callback setter replaces whatever handlers were set before.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;

import app.listener.DialogCallback;

/**
 * Message dialog whose title icon shows the notice level; the buttons go to the DialogCallback.
 */
public class NoticeDialog extends BaseDialog {

    TextView mTv_message;
    ImageView mIv_title;

    private String message;
    private NoticeLevelEnum level;

    public NoticeDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        Builder builder = (Builder) baseBuilder;
        message = builder.message;
        level = builder.level;
    }

    @Override
    protected void setupViews(View rootView) {
        mTv_message.setText(message);
        showLevel();
        setDialogCallback(null);
    }

    private void showLevel() {
        // ERROR and WARNING each get their own icon; NORMAL, any other level and a null level all
        // fall through to the normal icon.
        if (level == NoticeLevelEnum.ERROR) {
            mIv_title.setImageResource(R.mipmap.ic_notice_error);
        } else if (level == NoticeLevelEnum.WARNING) {
            mIv_title.setImageResource(R.mipmap.ic_notice_warning);
        } else {
            mIv_title.setImageResource(R.mipmap.ic_notice_normal);
        }
    }

    /** The level set after the dialog is made: its title icon follows. */
    public void setNoticeLevel(NoticeLevelEnum level) {
        this.level = level;
        // Recomputes the icon from the new level, so the change shows without rebuilding the
        // dialog.
        showLevel();
    }

    public void setMessage(String message) {
        this.message = message;
        // Writes to the view at once, so the text changes even while the dialog is showing.
        mTv_message.setText(message);
    }

    /** The callers' names for setDialogCallback. */
    public void setOnDialogClickListener(DialogCallback callback) {
        setDialogCallback(callback);
    }

    public void setNoticeListener(DialogCallback callback) {
        setDialogCallback(callback);
    }

    public void setCallback(DialogCallback callback) {
        setDialogCallback(callback);
    }

    /** The positive button calls onPositive(), the negative one onNegative(); a null callback only closes. */
    public void setDialogCallback(final DialogCallback callback) {
        mTv_positive.setOnClickListener(v -> {
            if (callback != null) {
                // The dialog is not dismissed here; the callback decides whether to close it.
                callback.onPositive();
            } else {
                dismiss();
            }
        });
        mTv_negative.setOnClickListener(v -> {
            if (callback != null) {
                // Same as the positive side: the callback runs and the dialog stays open.
                callback.onNegative();
            } else {
                dismiss();
            }
        });
    }

    public static final class Builder extends BaseBuilder<Builder> {
        private String message;
        /**
         * Starts at NORMAL, so a builder that never sets a level shows the normal icon.
         */
        private NoticeLevelEnum level = NoticeLevelEnum.NORMAL;

        public Builder(Context context) {
            super(context, R.layout.dialog_notice);
            // Only the positive button is on by default; setDoubleButton(true) or
            // setShowNegative(true) turns the negative one back on.
            setShowNegative(false);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLevel(NoticeLevelEnum level) {
            this.level = level;
            return this;
        }

        public NoticeDialog build() {
            return new NoticeDialog(this);
        }

        /** The callers' names for setLevel, setShowNegative, the button texts and build. */
        public Builder setNoticeLevel(NoticeLevelEnum level) {
            return setLevel(level);
        }

        public Builder setDoubleButton(boolean doubleButton) {
            return setShowNegative(doubleButton);
        }

        public Builder setNegativeText(String negativeText) {
            return setNegativeButtonText(negativeText);
        }

        public Builder setPositiveText(String positiveText) {
            return setPositiveButtonText(positiveText);
        }

        /**
         * Gives the same result as build, and each call makes a new dialog.
         */
        public NoticeDialog create() {
            return build();
        }
    }
}
