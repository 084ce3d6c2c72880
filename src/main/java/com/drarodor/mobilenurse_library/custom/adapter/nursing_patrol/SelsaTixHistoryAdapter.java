/*
 * Shows a flat list of rounding history items, in which group items act as headers and the rest
 * act as name and value rows beneath them. Each bind switches the same reused layout between these
 * two shapes by toggling the divider, title block, description and value row. Both branches must
 * therefore set every one of these visibilities.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;

import java.util.List;
import java.util.Map;

/**
 * 护理查房历史  适配器
 */
public class SelsaTixHistoryAdapter extends CommonAdapter<SelsaTixItem> {
    public SelsaTixHistoryAdapter(Context context, List<SelsaTixItem> datas) {
        super(context, R.layout.item_zenrerix_history, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SelsaTixItem item, int position) {
        View divider = holder.getView(R.id.view_item_selsaTixHistory_divider);
        RelativeLayout titleLayout = holder.getView(R.id.rl_item_selsaTixHistory_title);
        TextView title = holder.getView(R.id.tv_item_selsaTixHistory_title);
        TextView timePoint = holder.getView(R.id.tv_item_selsaTixHistory_timePoint);
        TextView userName = holder.getView(R.id.tv_item_selsaTixHistory_userName);
        TextView desc = holder.getView(R.id.tv_item_selsaTixHistory_desc);

        LinearLayout itemLayout = holder.getView(R.id.ll_item_selsaTixHistory_value);

        TextView itemName = holder.getView(R.id.tv_item_selsaTixHistory_itemName);
        TextView itemValue = holder.getView(R.id.tv_item_selsaTixHistory_itemValue);
        // Only an item type exactly equal to Group, matched case-sensitively, is drawn as a
        // header; any other type, including null, falls to the value row.
        if ("Group".equals(item.getItemType())) {
            divider.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
            title.setText(item.getItemName());
            // Group items must carry a time point, because longValue on a null one throws a
            // NullPointerException.
            timePoint.setText(DateUtils.formatTimePoint(item.getTimePoint().longValue()));
            if (!TextUtils.isEmpty(item.getNurseName())) {
                userName.setVisibility(View.VISIBLE);
                userName.setText(item.getNurseName());
            } else {
                userName.setVisibility(View.GONE);
                // The text is cleared as well as hidden, so a recycled header never keeps another
                // nurse's name.
                userName.setText("");
            }
            if (TextUtils.isEmpty(item.getItemDescription())) {
                desc.setVisibility(View.GONE);
            } else {
                desc.setVisibility(View.VISIBLE);
                String itemDesc = item.getItemDescription();
                // The pipe is escaped because replaceAll takes a regular expression; a description
                // of "a|b|c" is shown as three lines.
                itemDesc = itemDesc.replaceAll("\\|", "\n");
                desc.setText(itemDesc);
            }
        } else {
            // Value rows hide the description as well, since a recycled header view may have shown
            // one.
            divider.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            itemName.setText(item.getItemName());
            itemValue.setText(item.getItemValue());
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
