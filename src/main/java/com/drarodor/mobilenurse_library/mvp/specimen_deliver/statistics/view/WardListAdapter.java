/*
 * Binds each workspace bean to a ward-selector row and draws the checkbox and the backgrounds from
 * the bean's selected flag.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.view;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

public class WardListAdapter extends CommonAdapter<CommonWorkspaceBean> {
    public WardListAdapter(Context context, List<CommonWorkspaceBean> datas) {
        super(context, R.layout.item_ward_selector, datas);
    }

    /**
     * Rows are recycled, so both branches set the checkbox and both backgrounds every time. A row
     * that showed a selected ward must be reset when it is rebound to an unselected one. The ward
     * name comes from getApplication().
     */
    @Override
    protected void convert(ViewHolder holder, CommonWorkspaceBean item, int position) {
        holder.setText(R.id.tv_ward_name, item.getApplication());
        if (item.isSelected()) {
            holder.setChecked(R.id.cb_ward_checked, true);
            holder.setBackgroundRes(R.id.rl_ward_item, R.drawable.bg_statistics_ward_selected);
            holder.setBackgroundRes(R.id.cb_ward_checked, R.drawable.bg_statistics_ward_check_selected);
        } else {
            holder.setChecked(R.id.cb_ward_checked, false);
            holder.setBackgroundRes(R.id.rl_ward_item, R.drawable.bg_statistics_ward_not_selected);
            // For an unselected row, 0 is passed as the checkbox background in place of the
            // selected check drawable.
            holder.setBackgroundRes(R.id.cb_ward_checked, 0);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> mapItem, int position) {

    }
}
