/*
 * Shows the same selectable list layout as a centered AlertDialog, with an optional title, message
 * and item text size. Unlike the bottom sheet, it keeps the builder in a field and builds the view
 * only in onCreate, so the list and buttons exist once the dialog is first shown, not right after
 * build(). Checked state is kept on the SelectNameCode objects. Clicks go to toggleItem in
 * multiple mode and to selectSingleItem otherwise. The cancel and confirm buttons are shown in
 * every mode, and confirm passes the checked rows to positiveNegativeListener.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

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
public class SelectListCenterDialog extends AlertDialog {

    /**初始化参数设置*/
    private SelectListCenterDialogBuilder builder;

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
    private void setupView(SelectListCenterDialogBuilder builder) {
        // Reuses the bottom dialog's layout, inflated with a null root; setContentView places it
        // in the dialog window.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_select_list_bottom, null);
        setContentView(mView);

        View parent = (View) mView.getParent();

        //重点:进行主动测量
        mView.measure(0, 0);
        // measure(0, 0) uses UNSPECIFIED specs, so the width is the content's natural width rather
        // than the screen's. The resize runs from the view's queue after onCreate has returned.
        // For example, a measured width of 800 px gives 800*3/4 = 600 px, with integer division
        // rounding down.
        mView.post(new Runnable() {
            @Override
            public void run() {
                // 宽度取测量宽度的3/4
                getWindow().setLayout(mView.getMeasuredWidth()*3/4, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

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
        // A null choice type gives the adapter SINGLE mode, and the click handler also takes its
        // single branch for null.
        adapter = new SelectListAdapter<>(context, items, builder.choiceType == null ? ChoiceTypeEnum.SINGLE : builder.choiceType);
        // A text size of 0, the builder's default, leaves the adapter's own size untouched; any
        // other value is passed through.
        if (builder.textSize != 0){
            adapter.setTextSize(builder.textSize);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The elements are copied by reference, so checked flags set here also change the caller's
        // objects.
        if (null != builder.items) {
            items.clear();
            items.addAll(builder.items);
            adapter.notifyDataSetChanged();
        }

        //底部按钮始终显示
        bottomLayout.setVisibility(View.VISIBLE);
        // The buttons are wired in every mode, so confirm also works after a single choice and
        // returns that one checked row as a one-element array.
        negativeButton.setOnClickListener(this::onNegativeClick);
        positiveButton.setOnClickListener(this::onPositiveClick);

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
        LogUtil2.log("mTv_negativeButton mPositiveNegativeListener=" + positiveNegativeListener );
        // The dialog does not dismiss itself here; closing it is left to the listener.
        if (null != positiveNegativeListener) {
            positiveNegativeListener.onNegative();
        }
    }

    private void onPositiveClick(View view) {
        LogUtil2.log("setOnClickListener");
        if (null != positiveNegativeListener) {
            List<SelectNameCode> splitList = getCheckedItems();
            // An empty selection is sent as null. For example, rows A, B, C with only B checked
            // give [B], and with none checked they give null.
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
        LogUtil2.log("onSingleItemSelected position=" + position);
        // Every row's flag is rewritten so that exactly one stays checked. A full refresh is used
        // because the previously checked row must be redrawn as well.
        for (int i = 0; i < items.size(); i++) {
            SelectNameCode selectNameCode = items.get(i);
            if (position == i) {
                selectNameCode.setChecked(true);
            } else {
                selectNameCode.setChecked(false);
            }
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        if (null != itemSelectListener) {
            itemSelectListener.invoke(items.get(position));
        }
    }

    /**
     *   获取列表选中的数据，多选时使用
     */
    public List<SelectNameCode> getCheckedItems() {
        // Returns null when there are no rows, but an empty list when none are checked. Before
        // onCreate has run, items is still null, so it also returns null then.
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
     *   设置对话框事件回调（确定时返回数据）
     */
    public void setPositiveNegativeListener(DialogCallback listener){
        LogUtil2.log("setPositiveNegativeListener");
        // Stored and read at click time, so the listener can be set before or after show().
        this.positiveNegativeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the view from the builder that the constructor stored. Until this runs, the view
        // fields and items are still null.
        setupView(builder);
    }

    private SelectListCenterDialog(SelectListCenterDialogBuilder builder){
        super(builder.context, R.style.BottomListChoiceDialog);
        this.context = builder.context;
        // The builder is kept because building the view is deferred to onCreate.
        this.builder = builder;
    }

    public static class SelectListCenterDialogBuilder {
        private final Context context;
        private String title;
        private String message;
        /**
         * 0 means no size is passed to the adapter.
         */
        private float textSize = 0;
        private List<? extends SelectNameCode> items;
        private ChoiceTypeEnum choiceType;

        public SelectListCenterDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public SelectListCenterDialog build() {
            return new SelectListCenterDialog(this);
        }

        public SelectListCenterDialogBuilder setChoiceType(ChoiceTypeEnum choiceType) {
            this.choiceType = choiceType;
            return this;
        }

        public SelectListCenterDialogBuilder setItems(List<? extends SelectNameCode> items) {
            this.items = items;
            return this;
        }

        public SelectListCenterDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SelectListCenterDialogBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public SelectListCenterDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The layout has no own tip view: the tip shows in the message line. */
        public SelectListCenterDialogBuilder setTipTitle(String tipTitle) {
            // Shares the message field with setMessage, so whichever of the two is called last
            // sets the shown text.
            this.message = tipTitle;
            return this;
        }
    }
}
