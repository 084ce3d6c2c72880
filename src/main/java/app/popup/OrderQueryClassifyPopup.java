/*
 * Shows a filter popup with two single-choice grids of ConditionItem objects plus reset and
 * confirm buttons. Tapping a cell clears every flag in that list and checks the tapped item, so
 * each list keeps at most one item checked by its own clicks. Reset checks the first item of both
 * lists without reporting anything. Confirm sends the checked item of each list, or null, to the
 * listener and closes. The flags live on the caller's objects, so a later popup built from the
 * same lists shows the same selection.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryConditionAdapter;

import java.util.List;

/**
 * @Description:    医嘱查询分类的弹窗
 */
public class OrderQueryClassifyPopup extends PopupWindow {
    private Context context;

    // 执行标志列表
    private List<ConditionItem> repeatIndicatorItems;
    // 当前医嘱状态列表
    private List<ConditionItem> executeResultItems;

    // 执行标志适配器
    private OrderQueryConditionAdapter repeatIndicatorAdapter;
    // 当前医嘱状态适配器
    private OrderQueryConditionAdapter executeResultAdapter;

    // 选择结果监听
    private OnConditionSelectListener conditionSelectListener;

    // 初始化popup
    public OrderQueryClassifyPopup(Context context, List<ConditionItem> repeatIndicatorItems,
                                   List<ConditionItem> executeResultItems) {
        super(context);
        this.context = context;
        this.repeatIndicatorItems = repeatIndicatorItems;
        this.executeResultItems = executeResultItems;
        initView();
    }

    // 初始化视图
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_query_classify, null);

        TextView tvRepeatIndicatorTitle = (TextView) view.findViewById(R.id.tv_orderQuery_repeatIndicatorTitle);
        RecyclerView rvRepeatIndicator = (RecyclerView) view.findViewById(R.id.rv_orderQuery_repeatIndicator);
        TextView tvExecuteResultTitle = (TextView) view.findViewById(R.id.tv_orderQuery_executeResultTitle);
        RecyclerView rvExecuteResult = (RecyclerView) view.findViewById(R.id.rv_orderQuery_executeResult);

        TextView tvReset = (TextView) view.findViewById(R.id.tv_bottomTwoButton_left);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_bottomTwoButton_right);
        View viewEmpty = view.findViewById(R.id.view_empty);

        // A null or empty list hides its title and grid; the adapter below is still created with
        // that list.
        if (repeatIndicatorItems == null || repeatIndicatorItems.isEmpty()) {
            tvRepeatIndicatorTitle.setVisibility(View.GONE);
            rvRepeatIndicator.setVisibility(View.GONE);
        } else {
            tvRepeatIndicatorTitle.setVisibility(View.VISIBLE);
            rvRepeatIndicator.setVisibility(View.VISIBLE);
        }

        if (executeResultItems == null || executeResultItems.isEmpty()) {
            tvExecuteResultTitle.setVisibility(View.GONE);
            rvExecuteResult.setVisibility(View.GONE);
        } else {
            tvExecuteResultTitle.setVisibility(View.VISIBLE);
            rvExecuteResult.setVisibility(View.VISIBLE);
        }

        // Three columns per grid; both grids use the same adapter class and the same single-check
        // rule.
        rvRepeatIndicator.setLayoutManager(new GridLayoutManager(context, 3));
        repeatIndicatorAdapter = new OrderQueryConditionAdapter(context, repeatIndicatorItems);
        rvRepeatIndicator.setAdapter(repeatIndicatorAdapter);

        rvExecuteResult.setLayoutManager(new GridLayoutManager(context, 3));
        executeResultAdapter = new OrderQueryConditionAdapter(context, executeResultItems);
        rvExecuteResult.setAdapter(executeResultAdapter);

        repeatIndicatorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The selection is marked in the data first, then the whole grid is redrawn,
                // because the flag on every item may have changed.
                checkRepeatIndicator(position);
                repeatIndicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        executeResultAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                checkExecuteResult(position);
                executeResultAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tvReset.setOnClickListener(this::onResetClick);
        tvCommit.setOnClickListener(this::onConfirmClick);
        viewEmpty.setOnClickListener(this::onEmptyClick);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    // 重置按钮点击事件
    private void onResetClick(View view) {
        // Checks index 0 in each list; the listener is not called and the popup stays open, so the
        // reset reaches the caller only when confirm is tapped.
        checkRepeatIndicator(0);
        repeatIndicatorAdapter.notifyDataSetChanged();
        checkExecuteResult(0);
        executeResultAdapter.notifyDataSetChanged();
    }

    // 确认按钮点击事件
    private void onConfirmClick(View view) {
        if (conditionSelectListener != null) {
            // The first argument comes from the repeatIndicator list and the second from the
            // executeResult list; either is null when its list is empty or has nothing checked.
            conditionSelectListener.onConditionSelect(getCheckedRepeatIndicator(), getCheckedExecuteResult());
        }
        dismiss();
    }

    // 空白处点击事件
    private void onEmptyClick(View view) {
        dismiss();
    }

    /**
     * 勾选项
     * @param position
     */
    private void checkExecuteResult(int position) {
        if (executeResultItems != null && !executeResultItems.isEmpty()) {
            for (ConditionItem conditionItem : executeResultItems) {
                conditionItem.setChecked(false);
            }
            // Clearing every item first leaves exactly one checked: for example, tapping position
            // 2 after position 0 leaves only item 2 checked. A null or empty list is a no-op,
            // which also covers reset.
            executeResultItems.get(position).setChecked(true);
        }
    }

    /**
     * 获取被勾选的执行结果对象
     * @return
     */
    private ConditionItem getCheckedExecuteResult() {
        if (executeResultItems == null || executeResultItems.isEmpty()) {
            return null;
        }

        // Returns the first checked item; clicks and reset leave at most one checked, but items
        // the caller passed in already checked are found the same way.
        for (ConditionItem item : executeResultItems) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 勾选当前医嘱状态项
     * @param position
     */
    private void checkRepeatIndicator(int position) {
        if (repeatIndicatorItems != null && !repeatIndicatorItems.isEmpty()) {
            for (ConditionItem conditionItem : repeatIndicatorItems) {
                conditionItem.setChecked(false);
            }
            repeatIndicatorItems.get(position).setChecked(true);
        }
    }

    /**
     * 获取被勾选的当前医嘱状态对象
     * @return
     */
    private ConditionItem getCheckedRepeatIndicator() {
        // Same search as getCheckedExecuteResult, applied to the repeatIndicator list.
        if (repeatIndicatorItems == null || repeatIndicatorItems.isEmpty()) {
            return null;
        }

        for (ConditionItem item : repeatIndicatorItems) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 选择当前医嘱状态监听
     */
    public interface OnConditionSelectListener {
        void onConditionSelect(ConditionItem conditionItem1, ConditionItem conditionItem2);
    }

    /**
     * 选择结果回调接口
     * @param listener
     */
    public void setOnConditionSelectListener(OnConditionSelectListener listener) {
        this.conditionSelectListener = listener;
    }
}
