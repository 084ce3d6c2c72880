/*
 * Binds each history item to one text row of the flow layout, showing its name and value joined by
 * a full-width colon.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import java.util.List;
import java.util.Map;

/**
 * 管泵液路巡回记录项目 适配器
 */
public class LanleVanHistoryItemAdapter extends CommonAdapter<NordeVikHistoryItem> {
    public LanleVanHistoryItemAdapter(Context context, List<NordeVikHistoryItem> datas) {
        super(context, R.layout.item_brivalin_history_flow_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NordeVikHistoryItem item, int position) {
        // For name "Pressure" and value "12" the row reads "Pressure：12"; a null name or value is
        // written out as the text null by string concatenation.
        String value = item.getItemName() + "：" + item.getItemValue();
        holder.setText(R.id.tv_itemLanleVanHistoryItem_value, value);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
