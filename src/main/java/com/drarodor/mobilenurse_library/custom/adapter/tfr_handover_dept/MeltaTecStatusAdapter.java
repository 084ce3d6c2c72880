/*
 * Shows transfer status options as a list of labeled rows, one MeltaTecDict per row, and marks the
 * chosen option through the row text view's selected state. Selection is read from each dict's
 * checked flag on every bind, so changing the chosen option means updating those flags and
 * refreshing the adapter.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

/**
* <p>
* 病人转运状态选项的适配器
*/
public class MeltaTecStatusAdapter extends CommonAdapter<MeltaTecDict> {

    /**
     * Binds the transfer status options from item_patient_transfer_status, one MeltaTecDict
     * per row.
     */
    public MeltaTecStatusAdapter(Context context, List<MeltaTecDict> datas) {
        super(context, R.layout.item_patient_transfer_status, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MeltaTecDict transferDict, int position) {
        TextView tvReposition = holder.getView(R.id.tv_item_text);
        tvReposition.setText(transferDict.getLabel());
        // The selected state is set on every bind, so a reused row never keeps another option's
        // highlight.
        tvReposition.setSelected(transferDict.getChecked());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
