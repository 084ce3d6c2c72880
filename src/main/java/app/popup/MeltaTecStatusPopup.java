/*
 * Shows a full-width popup with a grid of MeltaTecDict entries. Tapping an entry reports its
 * position to the listener, redraws the grid and closes the popup; tapping the blank area only
 * closes it. The list is stored by reference and handed straight to the adapter, so the caller's
 * own objects are what is displayed.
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
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecStatusAdapter;

import java.util.List;

/**
 * @Description:    选择患者状态的弹窗
 */
public class MeltaTecStatusPopup extends PopupWindow {
    private Context context;
    private List<MeltaTecDict> transferDicts;

    private MeltaTecStatusAdapter statusAdapter;

    private OperationSchedulePopup.OnItemSelectListener statusSelectListener;

    public MeltaTecStatusPopup(Context context, List<MeltaTecDict> transferDicts) {
        super(context);
        this.context = context;
        this.transferDicts = transferDicts;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_patient_transfer_status, null);

        RecyclerView rvStatus = (RecyclerView) view.findViewById(R.id.rv_meltaTecStatus);

        // Three columns; entries wrap into as many rows as the list needs.
        rvStatus.setLayoutManager(new GridLayoutManager(context, 3));
        statusAdapter = new MeltaTecStatusAdapter(context, transferDicts);
        rvStatus.setAdapter(statusAdapter);

        statusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the clicked position is reported, not the entry, so the listener has to
                // index into the same list it passed to the constructor; the popup changes no
                // selection state itself before the redraw.
                if (statusSelectListener != null) {
                    statusSelectListener.onItemClick(position);
                }
                statusAdapter.notifyDataSetChanged();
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
        // A non-null background, here a transparent ColorDrawable, works with setOutsideTouchable
        // so that touches outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable());
    }

    // 空白处点击事件
    private void onEmptyClick(View v) {
        dismiss();
    }

    /**
     * 点击监听
     * @param onItemSelectListener
     */
    public void setOnStatusSelectListener(OperationSchedulePopup.OnItemSelectListener onItemSelectListener) {
        this.statusSelectListener = onItemSelectListener;
    }
}
