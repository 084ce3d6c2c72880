/*
 * Binds TorriRioEntity rows to show the drug name, the firm id and a matched/total count coloured
 * by whether matching is complete. Selection lives in each entity's checked flag:
 * setCheckedPosition updates the flags and requests rebinds, and convert reflects the flag on the
 * row root through setSelected.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;

import java.util.List;
import java.util.Map;

/**
 * 药品追溯Adapter
 */
public class TorriRioAdapter extends CommonAdapter<TorriRioEntity> {
    public TorriRioAdapter(Context context, List<TorriRioEntity> datas) {
        super(context, R.layout.item_drug_trace, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TorriRioEntity item, int position) {
        holder.setText(R.id.tv_item_torriRio_drugName, item.getDrugTradeName());
        holder.setText(R.id.tv_item_torriRio_firm, item.getFirmId());

        int quantity = item.getQuantity();
        int matchedCount = item.getMatchedCount();
        // 已匹配数量少于总数量时显示为红色，否则显示为绿色
        int traceStatusColor = quantity > matchedCount ? ArmsUtils.getColor(mContext, R.color.color_ff5040) : ArmsUtils.getColor(mContext, R.color.color_00bb68);

        TextView matchedVsTotalTextView = (TextView) holder.getView(R.id.tv_item_torriRio_matchedVsTotal);
        matchedVsTotalTextView.setTextColor(traceStatusColor);
        // For example, quantity 5 with 3 matched shows "3/5" in red. Once matched reaches or
        // passes the quantity, the count turns green.
        matchedVsTotalTextView.setText(matchedCount + "/" + quantity);

        // The selected state goes on the whole row view, so the layout's state-based drawables
        // mark the chosen row.
        holder.getConvertView().setSelected(item.isChecked());
    }


    /**
     * An out-of-range position, including a negative one, returns without touching the current
     * selection. For a valid position, every other checked entity is cleared, so exactly one stays
     * checked afterwards.
     */
    public void setCheckedPosition(int position) {
        if (position >= 0 && position < mDatas.size()) {
            for (int i = 0; i < mDatas.size(); i++) {
                TorriRioEntity bean = mDatas.get(i);
                if (i == position) {
                    bean.setChecked(true);
                    // The target row is always notified, even if it was already checked; other
                    // rows are notified only when their flag actually changes.
                    notifyItemChanged(i);
                } else {
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                        notifyItemChanged(i);
                    }
                }
            }

        }
    }

    /**
     * The Map overload has no body and binds nothing.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }

}
