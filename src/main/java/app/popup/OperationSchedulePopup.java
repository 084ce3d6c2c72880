/*
 * Shows a full-width, single-column list of CommonConditionDict items under a settable title.
 * Tapping a row marks it checked in the adapter, reports the row's index to the listener and
 * closes the popup. Tapping the empty area just closes it. The constructor runs initView, so the
 * title view and adapter exist before any public method is called.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.framework.common.commonbusiness.dict.CommonConditionDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.operation.OperationScheduleConditionAdapter;

import java.util.List;

/**
 * 手术排班条件选择弹窗
 */
public class OperationSchedulePopup extends PopupWindow {

    private Context context;
    private List<CommonConditionDict> items;
    private OperationScheduleConditionAdapter adapter;
    private TextView titleView;
    private OnItemSelectListener listener;


    public OperationSchedulePopup(Context context, List<CommonConditionDict> items) {
        super(context);
        this.context = context;
        this.items = items;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_operation_schedule_condition, null);

        // Looked up once here so that setTitle can change the text later.
        titleView = rootView.findViewById(R.id.tv_title);

        RecyclerView rv = rootView.findViewById(R.id.rv_emergency_degree);
        rv.setLayoutManager(new LinearLayoutManager(context));

        adapter = new OperationScheduleConditionAdapter(context, items);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Updates the adapter before the listener runs, so a listener that reads the
                // adapter sees the new checked row.
                setSelectedPosition(position);
                if (listener != null) {
                    // Passes an index, not the item; callers look it up in the list they gave the
                    // constructor.
                    listener.onItemClick(position);
                }
                // Closes after every tap, including a tap on the row that was already checked.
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
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    private void onEmptyClicked(View view) {
        dismiss();
    }

    private void setSelectedPosition(int position) {
        if (adapter != null) {
            adapter.setCheckedPosition(position);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Works at any time after construction, whether or not the popup is showing, since titleView
     * is bound in initView.
     */
    public void setTitle(@NonNull String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Receives the index of the tapped row in the constructor's list.
     */
    public interface OnItemSelectListener {
        void onItemClick(int position);
    }
}
