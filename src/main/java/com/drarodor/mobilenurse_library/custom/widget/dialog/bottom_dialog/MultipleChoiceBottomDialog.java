/*
 * Bottom dialog that lists SelectNameCode items for multiple selection and returns the adapter's
 * checked items through DialogCallback.onPositive. Construction goes through
 * MultipleChoiceBuilder, whose context and items are copied in applyBuilder. bindContent then
 * wires the list and the negative and positive buttons inherited from BaseBottomDialog. On show,
 * the list is capped at 60% of the screen height, and both buttons dismiss the dialog before
 * notifying the listener.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.DensityUtils;
import app.util2.ScreenUtils;

public class MultipleChoiceBottomDialog<T extends SelectNameCode> extends BaseBottomDialog {
    @BindView(R2.id.rv_multipleChoiceBottomDialog_list)
    RecyclerView mRv_dataList;
    private Context context;
    private List<T> items;
    private MultipleChoiceTextAdapter<T> adapter;
    private DialogCallback listener;

    protected MultipleChoiceBottomDialog(MultipleChoiceBuilder<T> builder) {
        super(builder);
    }


    @Override
    protected <B extends BaseBottomDialogBuilder> void applyBuilder(B builder) {
        // The cast holds because the only constructor takes a MultipleChoiceBuilder<T> and passes
        // it to super.
        MultipleChoiceBuilder<T> ib = (MultipleChoiceBuilder<T>) builder;
        context = ib.context;
        items = ib.items;
    }


    @Override
    protected void bindContent(View view) {

        // When no items were given, adapter stays null, which switches off the height cap in show,
        // the onPositive call and refreshData.
        if (items != null) {
            adapter = new MultipleChoiceTextAdapter<>(context, items);
            mRv_dataList.setAdapter(adapter);
            mRv_dataList.setLayoutManager(new LinearLayoutManager(context));
        }

        mTv_negative.setOnClickListener(this::onNegativeClick);
        mTv_positive.setOnClickListener(this::onPositiveClick);

    }

    @Override
    public void show() {
        super.show();
        // Example: on a screen 2000 px high the cap is 1200.0, so a list measuring 1500 is set to
        // 1200, while one measuring 900 keeps its own height.
        if (mRv_dataList != null && adapter != null) {
            ViewGroup.LayoutParams layoutParams = mRv_dataList.getLayoutParams();
            int viewHeight = DensityUtils.getViewHeight(mRv_dataList);
            double screenHeight = ScreenUtils.getScreenHeight(context);
            double maxHeight = screenHeight * 0.6;
            if (viewHeight > maxHeight) {
                //屏幕高度的0.6倍，取整
                layoutParams.height = (int) maxHeight;
                mRv_dataList.setLayoutParams(layoutParams);
                adapter.notifyDataSetChanged();
            }
        }
    }


    private void onNegativeClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onNegative();
        }
    }

    private void onPositiveClick(View v) {
        // Dismissal comes first; with no adapter, the listener is not told anything.
        dismiss();
        if (listener != null && adapter != null) {
            listener.onPositive(adapter.getCheckedItems());
        }
    }

    /**
     * Redraws the rows from the list given to setItems, for callers that change that list after
     * the dialog is built.
     */
    public void refreshData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this so it can be chained after build().
     */
    public MultipleChoiceBottomDialog<T> setListener(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public static class MultipleChoiceBuilder<M extends SelectNameCode> extends BaseBottomDialog.BaseBottomDialogBuilder<MultipleChoiceBuilder<M>> {

        private Context context;
        private List<M> items;

        public MultipleChoiceBuilder(@NonNull Context context) {
            // Fixes the layout resource for every dialog built by this builder.
            super(context, R.layout.dialog_multiple_choice_bottom);
            this.context = context;
        }

        public MultipleChoiceBottomDialog<M> build() {
            return new MultipleChoiceBottomDialog<>(this);
        }

        public MultipleChoiceBuilder<M> setItems(List<M> items) {
            // Stores the caller's list without copying it; a null list leaves the dialog without
            // an adapter.
            this.items = items;
            return this;
        }
    }
}
