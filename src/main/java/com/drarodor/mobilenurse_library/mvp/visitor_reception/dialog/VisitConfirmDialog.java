/*
 * Builds a bottom-sheet confirmation dialog that shows a message with a positive and a negative
 * button, and forwards either click to a caller-supplied DialogCallback. ConfirmBuilder holds the
 * message and fixes the button setup, and build hands the builder to the dialog. The dialog's
 * applyBuilder copies the message, and its bindContent writes it into the bound text view. The
 * dialog attaches no click listeners itself, so callers must call bindListeners for clicks to
 * reach a callback.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog;

import app.listener.DialogCallback;

public class VisitConfirmDialog extends BaseBottomDialog {

    /**
     * Copied from ConfirmBuilder in applyBuilder; it stays null when setMessage was never called,
     * which the text view shows as empty text.
     */
    private String message;

    @BindView(R2.id.tv_dialog_visitConfirm_message)
    TextView mTv_message;

    public static class ConfirmBuilder extends BaseBottomDialogBuilder<ConfirmBuilder> {

        private String message;

        public ConfirmBuilder(Context context) {
            super(context, R.layout.dialog_visit_confirm);

            // The title is hidden and both buttons are shown with fixed labels, so the message in
            // the content layout is the only text besides the buttons.
            setShowTitle(false);
            setShowButtons(true);
            setShowPositive(true);
            setShowNegative(true);
            setPositiveText("确认探视");
            setNegativeText("取消");
        }

        public VisitConfirmDialog build() {
            return new VisitConfirmDialog(this);
        }

        public ConfirmBuilder setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    protected VisitConfirmDialog(BaseBottomDialogBuilder builder) {
        super(builder);
    }

    private static void dispatchPositive(DialogCallback callback, View view) {
        callback.onPositive();
    }

    private static void dispatchNegative(DialogCallback callback, View view) {
        callback.onNegative();
    }

    @Override
    protected <T extends BaseBottomDialogBuilder> void applyBuilder(T builder) {
        // The cast requires a ConfirmBuilder; any other builder type throws ClassCastException.
        this.message = ((ConfirmBuilder) builder).message;
    }

    @Override
    protected void bindContent(View container) {
        mTv_message.setText(message);
    }

    // Forwards the positive/negative button clicks to the given callback
    public void bindListeners(final DialogCallback callback) {
        // Each call replaces earlier click listeners, so only the latest callback receives clicks;
        // neither click dismisses the dialog here.
        mTv_positive.setOnClickListener(v -> dispatchPositive(callback, v));
        mTv_negative.setOnClickListener(v -> dispatchNegative(callback, v));
    }

}
