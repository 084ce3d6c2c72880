/*
 * Shows a full-width popup that lists NameCode items in a three-column grid. It marks the selected
 * entry by its code. Tapping an item passes that item to the listener, refreshes the grid and
 * closes the popup. Tapping the empty area also closes it. All setup happens in the constructor
 * through initView, so the adapter exists before any setter can run.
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
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonConditionPopAdapter;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 条件选择弹窗
 */
public class CommonConditionPopup<T extends NameCode> extends PopupWindow {

    private Context context;
    private List<T> items;
    private CommonConditionPopAdapter adapter;
    private ObjectClickListener<T> listener;
    /**
     * Stays null when the two-argument constructor is used, which leaves nothing highlighted.
     */
    private T selected;

    public CommonConditionPopup(Context context, List<T> items) {
        super(context);
        this.context = context;
        this.items = items;
        initView();
    }

    public CommonConditionPopup(Context context, List<T> items, T selected) {
        super(context);
        this.context = context;
        this.items = items;
        this.selected = selected;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_common_condition, null);

        RecyclerView rv = rootView.findViewById(R.id.rv_commonCondition);
        // The grid has three columns: eight items, for example, fill rows of 3, 3 and 2.
        rv.setLayoutManager(new GridLayoutManager(context, 3));

        adapter = new CommonConditionPopAdapter(context, items);
        rv.setAdapter(adapter);

        // A null selection sends a null code, so no item is marked at first.
        adapter.setSelectedCode(selected != null ? selected.getCode() : null);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) {
                    // Uses the same list the adapter was built from, so the position maps to the
                    // tapped item. The popup does not change the selected code here.
                    listener.onItemClick(items.get(position));
                }
                // Redraws with whatever selection the adapter currently holds, then closes; the
                // listener is called before both steps.
                adapter.notifyDataSetChanged();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        View emptyView = rootView.findViewById(R.id.view_empty);
        emptyView.setOnClickListener(view -> onEmptyClicked(view));

        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        // Focusable plus outside-touchable lets a tap outside the window or the back key close it.
        // The plain ColorDrawable gives the window a background.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    private void onEmptyClicked(View view) {
        dismiss();
    }

    public void setListener(ObjectClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Unlike the constructor, this calls getCode on the argument, so passing null throws
     * NullPointerException.
     */
    public void setSelected(T selected) {
        this.selected = selected;
        if (adapter != null) {
            adapter.setSelectedCode(selected.getCode());
            adapter.notifyDataSetChanged();
        }
    }
}
