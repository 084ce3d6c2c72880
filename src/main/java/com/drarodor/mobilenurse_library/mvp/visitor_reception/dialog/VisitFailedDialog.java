/*
 * Builds a bottom-sheet dialog that shows a failure title and message with a single positive
 * button that dismisses it. FailedBuilder collects the two strings and hides the negative button,
 * and build hands the builder to the dialog. The dialog's applyBuilder copies both strings, and
 * its bindContent writes them into the bound text views and attaches the dismiss handler. No
 * callback is involved, so closing the dialog is the only outcome.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog;

public class VisitFailedDialog extends BaseBottomDialog {

    private String title;
    private String message;

    @BindView(R2.id.tv_dialog_visitFailed_title)
    TextView mTv_title;

    @BindView(R2.id.tv_dialog_visitFailed_message)
    TextView mTv_message;

    public static class FailedBuilder extends BaseBottomDialogBuilder<FailedBuilder> {

        private String title;
        private String message;

        public FailedBuilder(Context context) {
            super(context, R.layout.dialog_visit_failed);

            // The dialog's own title bar is hidden, and the title string goes into the content
            // layout's text view instead.
            setShowTitle(false);
            setShowButtons(true);
            setShowPositive(true);
            setShowNegative(false);
        }

        public VisitFailedDialog build() {
            return new VisitFailedDialog(this);
        }

        public FailedBuilder setVisitTitle(String title) {
            this.title = title;
            return this;
        }

        public FailedBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

    }

    protected VisitFailedDialog(BaseBottomDialogBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBottomDialogBuilder> void applyBuilder(T builder) {
        // Both casts require a FailedBuilder, and any other builder type throws
        // ClassCastException; unset strings stay null and show as empty text.
        this.title = ((FailedBuilder) builder).title;
        this.message = ((FailedBuilder) builder).message;
    }

    @Override
    protected void bindContent(View container) {
        mTv_title.setText(title);
        mTv_message.setText(message);
        mTv_positive.setOnClickListener(v -> onPositiveClicked(v));
    }

    private void onPositiveClicked(View view) { dismiss(); }

}
