/*
 * Fills the single-list body of the shared bottom dialog base with a caller-supplied
 * SingleChoiceAdapter and an optional list title. bindContent relies on the adapter and title that
 * applyBuilder copies from the builder. show() pushes the last confirmed position back into the
 * adapter. Confirming reads the adapter's current position, stores it as the new confirmed
 * position and hands it to the listener.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.custom.adapter.SingleChoiceAdapter;

import app.listener.DialogCallback;

/**
 * 单选列表底部对话框
 */
public class SingleChoiceListBottomDialog extends BaseBottomDialog{

    @BindView(R2.id.tv_containerBottomDialogSingleList_title1)
    TextView mTv_listTitle1;
    @BindView(R2.id.lv_containerBottomDialogSingleList_list1)
    RecyclerView mListView1;

    private SingleChoiceAdapter adapter;
    private int selectedPosition;
    private String listTitle;

    protected SingleChoiceListBottomDialog(SingleChoiceListBottomDialogBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBottomDialogBuilder> void applyBuilder(T builder) {
        // The cast assumes the builder is a SingleChoiceListBottomDialogBuilder; any other subtype
        // throws ClassCastException.
        SingleChoiceListBottomDialogBuilder bd = (SingleChoiceListBottomDialogBuilder) builder;
        adapter = bd.adapter;
        // With an adapter, its current selection becomes the starting confirmed position;
        // otherwise the builder's value is used.
        selectedPosition = adapter != null ? adapter.getSelectedPosition() : bd.selectedPosition;
        listTitle = bd.title;
    }

    @Override
    protected void bindContent(View contentView) {
        if (adapter != null) {
            // Without an adapter, the list gets no layout manager and no adapter, so it shows
            // nothing.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            mListView1.setLayoutManager(manager);
            mListView1.setAdapter(adapter);
        }
        if (TextUtils.isEmpty(listTitle)) {
            mTv_listTitle1.setVisibility(View.GONE);
        } else {
            mTv_listTitle1.setVisibility(View.VISIBLE);
            mTv_listTitle1.setText(listTitle);
        }
    }

    @Override
    public void show() {
        super.show();
        if (adapter != null) {
            // Passes the last confirmed position back to the adapter and redraws all rows on every
            // show.
            adapter.setSelectedPosition(selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    public void setPositiveListener(DialogCallback listener) {
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before reporting. The position is -1 when there is no adapter. The
                // listener is called without a null check, so it must be non-null.
                dismiss();
                int position = -1;
                if (adapter != null) {
                    position = adapter.getSelectedPosition();
                }
                selectedPosition = position;
                listener.onPositive(position);
            }
        });
    }

    public static final class SingleChoiceListBottomDialogBuilder extends BaseBottomDialogBuilder<SingleChoiceListBottomDialogBuilder> {

        private SingleChoiceAdapter adapter;
        private int selectedPosition;
        private String title;

        public SingleChoiceListBottomDialogBuilder(Context context) {
            super(context, R.layout.container_bottom_dialog_single_list);
            // Only the positive button is enabled and the base title is turned off; this dialog
            // shows its own list title, set through setTitle, instead.
            setShowNegative(false);
            setShowPositive(true);
            setShowButtons(true);
            setShowTitle(false);
        }

        public SingleChoiceListBottomDialogBuilder setAdapter(SingleChoiceAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public SingleChoiceListBottomDialog build() {
            return new SingleChoiceListBottomDialog(this);
        }

        /** 列表标题 */
        public SingleChoiceListBottomDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
