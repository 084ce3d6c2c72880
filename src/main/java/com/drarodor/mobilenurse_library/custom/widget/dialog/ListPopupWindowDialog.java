/*
 * Shows a message and a tappable text field that opens a drop-down list over the builder's
 * adapter. Picking a row stores that entry, marks it selected in the adapter and writes its name
 * into the field. applyBuilder copies the message and adapter, and setupViews wires the field and
 * installs buttons that only close. A later setDialogCallback replaces those button handlers. The
 * positive button reads the stored entry.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import app.adapter3.SelectableNameCodeAdapter;
import app.listener.DialogCallback;

/**
 * A message and a field that drops down the adapter's entries; the positive button hands the chosen
 * entry on (null while none is chosen).
 */
public class ListPopupWindowDialog extends BaseDialog {

    TextView mTv_message;
    TextView mTv_content;

    private String message;
    private SelectableNameCodeAdapter<? extends NameCode> adapter;
    /**
     * Null until a row is picked; a second pick overwrites the first.
     */
    private NameCode selected;

    public ListPopupWindowDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        Builder builder = (Builder) baseBuilder;
        message = builder.message;
        adapter = builder.adapter;
    }

    @Override
    protected void setupViews(View rootView) {
        mTv_message.setText(message);
        mTv_content.setOnClickListener(v -> {
            // A new popup is built on every tap and anchored under the field; it is modal, so it
            // takes focus while open.
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAdapter(adapter);
            popup.setAnchorView(mTv_content);
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                // The adapter's row at the clicked position becomes the choice, so clicking the
                // third row stores getItem(2); the popup closes right after.
                selected = (NameCode) adapter.getItem(position);
                adapter.setSelectedPosition(position);
                mTv_content.setText(selected.getName());
                popup.dismiss();
            });
            popup.show();
        });
        // The buttons only close the dialog until a caller passes its own callback.
        setDialogCallback(null);
    }

    /** Positive: onPositive(chosen entry); negative: onNegative(). Without a callback both close. */
    public void setDialogCallback(final DialogCallback callback) {
        mTv_positive.setOnClickListener(v -> {
            if (callback == null) {
                dismiss();
            } else {
                // The dialog stays open here, so closing it is left to the callback.
                callback.onPositive(selected);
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
        private String message;
        private SelectableNameCodeAdapter<? extends NameCode> adapter;

        public Builder(Context context) {
            super(context, R.layout.dialog_list_popup_window);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setAdapter(SelectableNameCodeAdapter<? extends NameCode> adapter) {
            this.adapter = adapter;
            return this;
        }

        public ListPopupWindowDialog build() {
            return new ListPopupWindowDialog(this);
        }
    }
}
