/*
 * Shows filter options as rows whose selected look follows each PreFilterBean's check flag, and a
 * tap flips that flag on the bean itself. The selection therefore lives in the adapter's data
 * beans: getCheckedList reads it back from them and resetSelection clears it on them.
 */
package com.drarodor.ysz.prehospitalization.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.bean.PreFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a filter popup: a tap checks or unchecks one; the checked ones are read back.
 */
public class PreFilterSelecctAdapter extends CommonBaseAdapter<PreFilterBean> {

    public PreFilterSelecctAdapter(Context context, List<PreFilterBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, PreFilterBean item, int position) {
        TextView option = holder.getView(R.id.tv_option);
        option.setText(item.getTitle());
        option.setSelected(item.isCheck());
        // The tap changes the bean first and then redraws just this row. The position is read when
        // the tap happens, not taken from convert's argument, because the row may have moved since
        // it was bound.
        holder.itemView.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    /**
     * Builds a new list of the checked beans in list order; the list is empty when none are
     * checked.
     */
    public List<PreFilterBean> getCheckedList() {
        List<PreFilterBean> checked = new ArrayList<>();
        for (PreFilterBean bean : data) {
            if (bean.isCheck()) {
                checked.add(bean);
            }
        }
        return checked;
    }

    /**
     * Clears the flag on every option and redraws all rows, because any of them may have been
     * checked.
     */
    public void resetSelection() {
        for (PreFilterBean bean : data) {
            bean.setCheck(false);
        }
        notifyDataSetChanged();
    }
}
