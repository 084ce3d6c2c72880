/*
 * Lists the builder's entries by name as a single-choice list under a message and reports the
 * checked entry when the positive button is tapped. The rows are built in the same order as items,
 * so a checked row position is also an index into items, and getChecked relies on that. setupViews
 * installs buttons that only close, and a caller's setDialogCallback later replaces them.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

/**
 * Records a skin-test result: the order text and a single choice of the result dictionary; the
 * positive button hands the chosen result on (null while none is chosen). Not editable: view only.
 */
public class STResultRecordDialog extends BaseDialog {

    private ListView mLv_items;

    private String message;
    private List<? extends NameCode> items;
    private boolean editable;

    public STResultRecordDialog(Builder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        Builder builder = (Builder) baseBuilder;
        message = builder.message;
        // A null list becomes empty, so the name loop and getChecked work on zero rows.
        items = builder.items == null ? new ArrayList<NameCode>() : builder.items;
        editable = builder.editable;
    }

    @Override
    protected void setupViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_stResultRecordDialog_message)).setText(message);
        mLv_items = rootView.findViewById(R.id.lv_stResultRecordDialog_items);
        List<String> names = new ArrayList<>();
        for (NameCode item : items) {
            names.add(item.getName());
        }
        // Names go in by position: items A, B, C give rows A, B, C, and checking row 1 later maps
        // back to B.
        mLv_items.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        // Single choice mode lets getCheckedItemPosition report a row; without it the chosen
        // result would stay null.
        mLv_items.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // When editable is false the disabled list takes no taps, so nothing can be checked and
        // getChecked returns null.
        mLv_items.setEnabled(editable);
        setDialogCallback(null);
    }

    private NameCode getChecked() {
        int position = mLv_items.getCheckedItemPosition();
        // INVALID_POSITION means no row is checked yet, which gives null instead of an
        // out-of-range get.
        return position == ListView.INVALID_POSITION ? null : items.get(position);
    }

    /** Positive: onPositive(chosen result); negative: onNegative(). Without a callback both close. */
    public void setDialogCallback(final DialogCallback callback) {
        mTv_positive.setOnClickListener(v -> {
            if (callback == null) {
                dismiss();
            } else {
                // Reads the checked entry at tap time; the dialog stays open for the callback to
                // close.
                callback.onPositive(getChecked());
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
        private List<? extends NameCode> items;
        private boolean editable = true;

        public Builder(Context context) {
            super(context, R.layout.dialog_st_result_record);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setItems(List<? extends NameCode> items) {
            this.items = items;
            return this;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public STResultRecordDialog build() {
            return new STResultRecordDialog(this);
        }
    }
}
