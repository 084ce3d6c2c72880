/*
 * Fills one row of the item_nursing_tour_detail layout for each PTIHistoryItem, writing the item's
 * name and value into two text views.
 */
package app.pti.adapter;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.List;

public class PtiHistoryItemAdapter extends CommonAdapter<PTIHistoryItem> {

    public PtiHistoryItemAdapter(Context context, List<PTIHistoryItem> datas) {
        super(context, datas, R.layout.item_nursing_tour_detail);
    }

    /**
     * Both texts are set on every call, so a row view reused for another item shows only the new
     * item's values.
     */
    @Override
    protected void convert(ViewHolder holder, PTIHistoryItem item, int position) {
        holder.setText(R.id.tv_itemQuaneNiaDetail_name, item.getItemName());
        holder.setText(R.id.tv_itemQuaneNiaDetail_value, item.getItemValue());
    }
}
