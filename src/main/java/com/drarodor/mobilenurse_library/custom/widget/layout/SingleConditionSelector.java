/*
 * Shows one horizontal row of selectable name-code items in a RecyclerView and reports the chosen
 * index. initView builds the row once and wires a HorizontalSelectorAdapter in single-choice mode
 * to the same items list that setItems later clears and refills in place. A tap or a setChecked
 * call first marks the position through adapter.selectPosition and then calls the
 * ItemClickListener stored by setItems, so setItems must run before either of them.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listener.ItemClickListener;

/**
 * 横向滑动单选条件选择控件
 */
public class SingleConditionSelector<T extends SelectNameCode> extends LinearLayout {

    /**
     * Handed to the adapter in initView. setItems keeps this one instance and changes its contents
     * rather than assigning a new list.
     */
    private List<T>                      items   = new ArrayList<>();
    private RecyclerView                 recyclerView;
    private Context                      context;
    private HorizontalSelectorAdapter<T> adapter;
    private ItemClickListener            listener;

    public SingleConditionSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_single_condition_selector, this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_singleSelector);
        // A GridLayoutManager with span count 1, turned horizontal below, lays every item out in a
        // single row. Vertical scrolling is refused.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each item gets the dp_8 dimension on both its left and its right, so neighbours sit
        // twice that apart and the row's outer ends get it once.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(SingleConditionSelector.this.context, R.dimen.dp_8), 0));
        adapter = new HorizontalSelectorAdapter<T>(SingleConditionSelector.this.context, items, ChoiceTypeEnum.SINGLE, 1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is marked first and reported second, the same order setChecked
                // uses.
                adapter.selectPosition(position);
                listener.onItemClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 滑动到对应索引的item
     *
     * @param position 对应索引
     */
    public void scrollToItem(int position) {
        // Out-of-range positions do nothing: with 3 items, both 3 and -1 return here.
        if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
    }

    /**
     * 设置条件
     *
     * @param listener 点击监听
     */
    public void setItems(List<T> items, ItemClickListener listener) {
        this.listener = listener;
        // A null argument leaves the row empty, and notifyDataSetChanged then redraws the whole
        // row.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    public void setChecked(int position) {
        // Acts like a tap made from code: it selects the item, scrolls the row to it and fires the
        // listener. Positions outside 0..size-1 are ignored without any callback.
        if (adapter != null && position >= 0 && position < items.size()) {
            adapter.selectPosition(position);
            recyclerView.scrollToPosition(position);
            listener.onItemClick(position);
        }
    }
}
