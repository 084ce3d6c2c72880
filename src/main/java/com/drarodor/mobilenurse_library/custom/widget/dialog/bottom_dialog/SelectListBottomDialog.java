/*
 * Shows a bottom sheet with an optional title and message over a RecyclerView of SelectNameCode
 * rows, in single or multiple choice mode. The builder collects the settings, and the private
 * constructor builds the whole view at once, so the dialog is ready right after build(). Checked
 * state lives on the SelectNameCode objects themselves. Item clicks flip it through toggleItem or
 * selectSingleItem, and getCheckedItems reads it back. Single choice reports each click through
 * itemSelectListener, while multiple choice waits for the confirm button and passes the checked
 * rows to positiveNegativeListener.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectListAdapter;

import java.util.ArrayList;
import java.util.List;

import callback.Callback;

import app.listener.DialogCallback;

/**
 * 带有选择框的列表
 */
public class SelectListBottomDialog extends BottomSheetDialog {

    /**列表选择监听*/
    private Callback itemSelectListener;

    /**确认和取消的监听事件*/
    private DialogCallback positiveNegativeListener;

    private TextView titleView;
    private TextView messageView;
    private RecyclerView recyclerView;

    private ConstraintLayout bottomLayout;
    private TextView negativeButton;
    private TextView positiveButton;

    private Context context;

    private List<SelectNameCode> items;
    private SelectListAdapter<SelectNameCode> adapter;

    /**初始化视图*/
    @SuppressLint("MissingInflatedId")
    private void setupView(SelectListBottomDialogBuilder builder) {
        // Inflated with a null root, so the layout's own root layout params are not applied;
        // setContentView then puts the view inside the sheet container that getParent returns
        // below.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_select_list_bottom, null);
        setContentView(mView);

        View parent = (View) mView.getParent();
        // measure(0, 0) uses UNSPECIFIED specs and so gives the content's natural height. That
        // height becomes the peek height, so the sheet does not open at a partial peek, and
        // STATE_EXPANDED opens it fully.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        //重点:进行主动测量
        mView.measure(0, 0);
        //此处设置以使得在初始化时对话框能直接显示完整
        behavior.setPeekHeight(mView.getMeasuredHeight());
        //设置为展开状态
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


        //初始化view
        titleView = mView.findViewById(R.id.tv_selectListBottom_title);
        messageView = mView.findViewById(R.id.tv_selectListBottom_message);
        recyclerView = mView.findViewById(R.id.rv_selectListBottom_list);
        bottomLayout = mView.findViewById(R.id.cl_selectListBottom_bottomLayout);
        negativeButton = mView.findViewById(R.id.tv_selectListBottom_negativeButton);
        positiveButton = mView.findViewById(R.id.tv_selectListBottom_positiveButton);

        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(builder.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(builder.message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        items = new ArrayList<>();
        // A null choice type gives the adapter SINGLE mode. The button setup and the click handler
        // below also take their single branch for null, since they only test for MULTIPLE.
        adapter = new SelectListAdapter<>(context, items, builder.choiceType == null ? ChoiceTypeEnum.SINGLE : builder.choiceType);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The elements are copied by reference, so checked flags set later also change the objects
        // in the caller's list.
        if (null != builder.items) {
            items.clear();
            items.addAll(builder.items);
            adapter.notifyDataSetChanged();
        }

        // Only multiple choice shows the cancel and confirm row. In single choice the buttons stay
        // hidden and unwired, and selection is reported on each click instead.
        if (ChoiceTypeEnum.MULTIPLE == builder.choiceType) {
            //多选
            bottomLayout.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(this::onNegativeClick);
            positiveButton.setOnClickListener(this::onPositiveClick);
        } else {
            //单选
            bottomLayout.setVisibility(View.GONE);
        }

        //设置列表点击监听
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (ChoiceTypeEnum.MULTIPLE == builder.choiceType) {
                    toggleItem(position);
                } else {
                    selectSingleItem(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns false so long presses are not consumed.
                return false;
            }
        });
    }

    private void onNegativeClick(View view) {
        // The dialog does not dismiss itself here; closing it is left to the listener.
        if (null != positiveNegativeListener) {
            positiveNegativeListener.onNegative();
        }
    }

    private void onPositiveClick(View view) {
        if (null != positiveNegativeListener) {
            List<SelectNameCode> splitList = getCheckedItems();
            // An empty selection is sent as null, not as an empty array. For example, rows A, B, C
            // with A and C checked give [A, C], and with none checked they give null.
            SelectNameCode[] data = (splitList == null || splitList.isEmpty()) ? null : splitList.toArray(new SelectNameCode[splitList.size()]);
            positiveNegativeListener.onPositive(data);
        }
    }

    /**
     *   多选 选中某一项或取消选中
     * @param position 选中的下标位置
     */
    private void toggleItem(int position) {
        if (null == items || items.isEmpty()) {
            return;
        }
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (position < 0 || position >= items.size()) return;
        SelectNameCode item = items.get(position);
        item.setChecked(!item.isChecked());
        if (null != adapter) {
            // Only this row changes, so only this row is rebound.
            adapter.notifyItemChanged(position);
        }
    }

    /**
     *   单选 只能选中某一项
     * @param position 选中下标位置
     */
    private void selectSingleItem(int position) {
        if (null == items || items.isEmpty()){
            return;
        }
        if (position < 0 || position >= items.size()) return;
        // Every row's flag is rewritten so that exactly one stays checked. A full refresh is used
        // because both the newly checked row and any previously checked row must be redrawn.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(position == i);
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        // The listener is called after the refresh, so it receives the item already marked as
        // checked.
        if (null != itemSelectListener) {
            itemSelectListener.invoke(items.get(position));
        }
    }

    /**
     *   获取列表选中的数据，多选时使用
     */
    public List<SelectNameCode> getCheckedItems() {
        // Returns null when there are no rows, but an empty list when rows exist and none are
        // checked; onPositiveClick turns both cases into null.
        if (null == items || items.isEmpty()) return null;
        List<SelectNameCode> tempList = new ArrayList<>();
        for (SelectNameCode item : items) {
            if (item.isChecked()) {
                tempList.add(item);
            }
        }
        return tempList;
    }

    /**
     *   设置列表选择事件
     */
    public void setItemSelectListener(Callback listener){
        // The field is read at click time, so the listener can be set at any point after build().
        this.itemSelectListener = listener;
    }

    /**
     *   设置确认和取消事件，多选时使用
     */
    public void setPositiveNegativeListener(DialogCallback listener){
        // Read only when a button is clicked, and the buttons are wired only in multiple choice.
        this.positiveNegativeListener = listener;
    }


    private SelectListBottomDialog(SelectListBottomDialogBuilder builder){
        super(builder.context, R.style.BottomListChoiceDialog);
        this.context = builder.context;
        // The views are built in the constructor, so the dialog's setters can be used right after
        // build() and before show().
        setupView(builder);
    }

    public static class SelectListBottomDialogBuilder {
        private final Context context;
        private String title;
        private String message;
        /**
         * A wildcard type, so lists of SelectNameCode subtypes can be passed; setupView copies the
         * elements into the dialog's own list.
         */
        private List<? extends SelectNameCode> items;
        private ChoiceTypeEnum choiceType;

        public SelectListBottomDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public SelectListBottomDialog build() {
            return new SelectListBottomDialog(this);
        }

        public SelectListBottomDialogBuilder setChoiceType(ChoiceTypeEnum choiceType) {
            this.choiceType = choiceType;
            return this;
        }

        public SelectListBottomDialogBuilder setItems(List<? extends SelectNameCode> items) {
            this.items = items;
            return this;
        }

        public SelectListBottomDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SelectListBottomDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
