/*
 * A bottom dialog showing two titled single-choice lists side by side with one confirm button.
 * applyBuilder copies the builder's adapters, start indices and titles. bindContent attaches the
 * adapters and shows or hides each title. Each show reapplies the stored indices, and the confirm
 * click stores the adapters' current positions back. A reopened dialog therefore shows the last
 * confirmed choice.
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
 * 两个单选列表
 */
public class TwoSingleChoiceListBottomDialog extends BaseBottomDialog {
    @BindView(R2.id.tv_containerBottomDialogTwoList_title1)
    TextView mTv_listTitle1;
    @BindView(R2.id.tv_containerBottomDialogTwoList_title2)
    TextView mTv_listTitle2;
    @BindView(R2.id.lv_containerBottomDialogTwoList_list1)
    RecyclerView mListView1;
    @BindView(R2.id.lv_containerBottomDialogTwoList_list2)
    RecyclerView mListView2;

    private SingleChoiceAdapter adapter1;
    private SingleChoiceAdapter adapter2;
    /**
     * The confirmed positions that show restores; they start from the builder and are replaced on
     * every confirm click.
     */
    private int selectedIndex1;
    private int selectedIndex2;
    private String title1;
    private String title2;

    protected TwoSingleChoiceListBottomDialog(TwoListDialogBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBottomDialogBuilder> void applyBuilder(T builder) {
        // The cast requires the builder passed to the constructor to be a TwoListDialogBuilder.
        TwoListDialogBuilder tmpbuilder = (TwoListDialogBuilder) builder;
        adapter1 = tmpbuilder.adapter1;
        adapter2 = tmpbuilder.adapter2;
        selectedIndex1 = tmpbuilder.selectedIndex1;
        selectedIndex2 = tmpbuilder.selectedIndex2;
        title1 = tmpbuilder.title1;
        title2 = tmpbuilder.title2;
    }

    @Override
    protected void bindContent(View v) {
        // A null adapter leaves its list without a layout manager or adapter, so that list shows
        // nothing.
        if (adapter1 != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            mListView1.setLayoutManager(linearLayoutManager);
            mListView1.setAdapter(adapter1);
        }
        if (adapter2 != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            mListView2.setLayoutManager(linearLayoutManager);
            mListView2.setAdapter(adapter2);
        }
        // A null or empty title hides its heading; otherwise the heading is shown with the text.
        if (TextUtils.isEmpty(title1)) {
            mTv_listTitle1.setVisibility(View.GONE);
        } else {
            mTv_listTitle1.setVisibility(View.VISIBLE);
            mTv_listTitle1.setText(title1);
        }
        if (TextUtils.isEmpty(title2)) {
            mTv_listTitle2.setVisibility(View.GONE);
        } else {
            mTv_listTitle2.setVisibility(View.VISIBLE);
            mTv_listTitle2.setText(title2);
        }
    }

    @Override
    public void show() {
        super.show();
        // Resetting positions here throws away any selection made without confirming. For example,
        // if row 3 was confirmed and the user then tapped row 5 and closed the dialog, reopening
        // shows row 3.
        if (adapter1 != null) {
            adapter1.setSelectedPosition(selectedIndex1);
            adapter1.notifyDataSetChanged();
        }
        if (adapter2 != null) {
            adapter2.setSelectedPosition(selectedIndex2);
            adapter2.notifyDataSetChanged();
        }
    }

    public void setPositiveListener(final DialogCallback listener) {
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reading positions; the adapters still hold the user's choice
                // afterwards.
                dismiss();

                // A list without an adapter reports -1. For example, picking row 2 with no second
                // adapter calls onPositive(2, -1).
                int alterIndex1 = -1;
                int alterIndex2 = -1;
                if (adapter1 != null) {
                    alterIndex1 = adapter1.getSelectedPosition();
                }
                if (adapter2 != null) {
                    alterIndex2 = adapter2.getSelectedPosition();
                }
                //记住选择的索引，下次弹出后使用
                selectedIndex1 = alterIndex1;
                selectedIndex2 = alterIndex2;

                // listener is called without a null check, so a null listener fails here on the
                // click.
                listener.onPositive(alterIndex1, alterIndex2);
            }
        });
    }

    public static final class TwoListDialogBuilder extends BaseBottomDialogBuilder<TwoListDialogBuilder> {
        private SingleChoiceAdapter adapter1;
        private SingleChoiceAdapter adapter2;
        /**
         * Both start indices default to 0, the first row, whether set explicitly or left at the
         * int default.
         */
        private int selectedIndex1 = 0;

        private int selectedIndex2;
        private String title1;
        private String title2;

        /**
         * Sets up the two-list layout with only the positive button and no title bar.
         */
        public TwoListDialogBuilder(Context context) {
            super(context, R.layout.container_bottom_dialog_two_list);
            this.setShowNegative(false);
            this.setShowPositive(true);
            this.setShowButtons(true);

            this.setShowTitle(false);
        }

        public TwoListDialogBuilder setSelectedIndex2(int selectedIndex2) {
            this.selectedIndex2 = selectedIndex2;
            return this;
        }

        public TwoListDialogBuilder setTitle1(String title1) {
            this.title1 = title1;
            return this;
        }

        public TwoListDialogBuilder setTitle2(String title2) {
            this.title2 = title2;
            return this;
        }

        public TwoListDialogBuilder setAdapter1(SingleChoiceAdapter adapter1) {
            this.adapter1 = adapter1;
            return this;
        }

        public TwoListDialogBuilder setAdapter2(SingleChoiceAdapter adapter2) {
            this.adapter2 = adapter2;
            return this;
        }

        public TwoSingleChoiceListBottomDialog build() {
            return new TwoSingleChoiceListBottomDialog(this);
        }

        public TwoListDialogBuilder setSelectedIndex1(int selectedIndex1) {
            this.selectedIndex1 = selectedIndex1;
            return this;
        }
    }
}
