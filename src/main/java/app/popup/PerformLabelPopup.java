/*
 * Shows a three-column grid of ConditionItem labels as a single-choice picker. A tap checks only
 * that item, redraws the grid, hands the item to the listener and closes the popup; tapping the
 * blank area closes it without a choice. The list is kept by reference, so the checked flag stays
 * set on the caller's objects and a later popup built from them shows the same selection.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryConditionAdapter;

import java.util.List;

import callbacks.ObjectClickListener;

public class PerformLabelPopup extends PopupWindow {
    private Context context;
    private List<ConditionItem> items;

    private OrderQueryConditionAdapter performLabelAdapter;

    private ObjectClickListener<ConditionItem> itemSelectListener;

    public PerformLabelPopup(Context context, List<ConditionItem> items) {
        super(context);
        this.context = context;
        this.items = items;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_query_pefrom_label, null);

        RecyclerView rvPerformLabel = (RecyclerView) view.findViewById(R.id.rv_orderQuery_performLabel);

        rvPerformLabel.setLayoutManager(new GridLayoutManager(context, 3));
        performLabelAdapter = new OrderQueryConditionAdapter(context, items);
        rvPerformLabel.setAdapter(performLabelAdapter);

        performLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The flag is set before the listener runs, so the listener already sees the
                // tapped item as the only checked one.
                checkItem(position);
                performLabelAdapter.notifyDataSetChanged();

                if (itemSelectListener != null) {
                    // The item is read from the same list the adapter displays, so the position
                    // maps directly to it.
                    itemSelectListener.onItemClick(items.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        view.findViewById(R.id.view_empty).setOnClickListener(this::onEmptyClick);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    // 空白区点击事件
    private void onEmptyClick(View v) {
        dismiss();
    }

    // 勾选某条数据
    private void checkItem(int position) {
        // Clears every item, then checks the one at position; a null or empty list is left
        // untouched.
        if (items != null && !items.isEmpty()) {
            for (ConditionItem conditionItem : items) {
                conditionItem.setChecked(false);
            }
            items.get(position).setChecked(true);
        }
    }

    /**
     * 设置数据选择监听
     * @param itemSelectListener
     */
    public void setOnItemSelectListener(ObjectClickListener<ConditionItem> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
