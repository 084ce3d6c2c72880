/*
 * Drives a share bar below a checkbox list. The constructor finds the bar's views in the given
 * parent and makes the bar visible. bindAdapter links the bar to a CommonCheckBoxAdapter. Check
 * changes from the adapter refresh the confirm count and the select-all state. The icon and the
 * select-all text both toggle every item. Confirm collects the checked items in list order for the
 * confirm listener. allSelected stores the bar's select-all state, and setAllSelected keeps the
 * icon and text in step with it.
 */
package com.drarodor.framework.common.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ToastUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.CommonCheckBoxAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：分享操作栏
 */

public class ShareSelectBar {

    private AppCompatImageView checkIcon;
    private AppCompatTextView selectAllText;
    private AppCompatTextView confirmText;
    private LinearLayout layout;

    private boolean allSelected = false;
    private ShareConfirmListener confirmListener;

    public ShareSelectBar(View parentView) {
        layout = parentView.findViewById(R.id.bottom_share_layout);
        checkIcon = parentView.findViewById(R.id.img_select_share);
        selectAllText = parentView.findViewById(R.id.tv_select_share);
        confirmText = parentView.findViewById(R.id.tv_confirm_share);
        layout.setVisibility(View.VISIBLE);
    }

    public void bindAdapter(final CommonCheckBoxAdapter checkBoxAdapter) {

        checkBoxAdapter.setOnCheckChangeListener(new CommonCheckBoxAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int selectedCount, int maxSize) {
                updateConfirmCount(selectedCount);
                setAllSelected(selectedCount == maxSize);
            }
        });
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar's state is updated first, then the adapter checks or unchecks all items;
                // the text listener below does the same.
                if (isAllSelected()) {
                    setAllSelected(false);
                    checkBoxAdapter.checkAll(false);
                } else {
                    setAllSelected(true);
                    checkBoxAdapter.checkAll(true);
                }
            }
        });

        selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllSelected()) {
                    setAllSelected(false);
                    checkBoxAdapter.checkAll(false);
                } else {
                    setAllSelected(true);
                    checkBoxAdapter.checkAll(true);
                }
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no confirm listener set, a tap on confirm does nothing.
                if (confirmListener != null) {
                    List dataArray = new ArrayList<>();
                    if (checkBoxAdapter != null) {
                        // Raw lists: the checked entries are matched as positions against indexes
                        // into getDataList.
                        List checkArray = checkBoxAdapter.getCheckedPositions();
                        List allArray = checkBoxAdapter.getDataList();
                        // An empty selection or empty data only shows a toast, and more than 30
                        // checked items are refused the same way, so the listener is not called.
                        if (checkArray == null || checkArray.size() == 0
                                || allArray == null || allArray.size() == 0) {
                            ToastUtils.showShortToast("请选择");
                            return;
                        }

                        if(checkArray.size() > 30){
                            ToastUtils.showShortToast("最多分享30条数据，请重试");
                            return;
                        }

                        // Walks the data in order, so the result follows list order rather than
                        // the order items were checked; for example, checked positions [4, 1] on
                        // six items yield item 1, then item 4. contains receives i boxed as an
                        // Integer, so positions must be stored as Integer to match.
                        for (int i = 0; i < allArray.size(); i++) {
                            if (checkArray.contains(i)) {
                                dataArray.add(allArray.get(i));
                            }
                        }
                    }
                    confirmListener.onConfirm(dataArray);
                }
            }
        });
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        if (allSelected) {
            checkIcon.setImageResource(R.mipmap.common_radio_checked_icon);
            selectAllText.setText("取消全选");
        } else {
            selectAllText.setText("全选");
            checkIcon.setImageResource(R.mipmap.common_radio_uncheck_icon);
        }
    }

    public void  updateConfirmCount(int count) {
        if (count > 0) {
            // Puts the count in parentheses after the label, for example 3 gives 确定(3); zero or
            // less shows the plain label.
            confirmText.setText("确定(" + count + ")");
        } else {
            confirmText.setText("确定");
        }
    }

    public void setConfirmListener(ShareConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Generic in T, but bindAdapter builds a raw list, so the element type is not checked.
     */
    public interface ShareConfirmListener<T> {
        void onConfirm(List<T> data);
    }
}
