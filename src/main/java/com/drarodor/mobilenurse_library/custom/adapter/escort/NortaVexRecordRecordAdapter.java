/*
 * Binds each escort record bean to one item_patrol_record_escort_record row. Every row shows the
 * formatted operate time joined to the nurse name with ' | ', plus the state name coloured from
 * the bean. Only beans whose state is the string "1" can also show an out-ward reason and a
 * remark, and each of those is hidden when empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.escort;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;

import java.util.List;
import java.util.Map;

public class NortaVexRecordRecordAdapter extends CommonAdapter<NortaVexRecordItemBean> {

    public NortaVexRecordRecordAdapter(Context context, List<NortaVexRecordItemBean> datas) {
        super(context, R.layout.item_patrol_record_escort_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NortaVexRecordItemBean bean, int position) {
        TextView tvTimeAndNurseName = (TextView) holder.getView(R.id.tv_zalroLiaEscortRecord_timeAndName);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_zalroLiaEscortRecord_status);
        TextView tvOutType = (TextView) holder.getView(R.id.tv_zalroLiaEscortRecord_outType);
        TextView outRemark = (TextView) holder.getView(R.id.tv_zalroLiaEscortRecord_outRemark);

        // "1".equals avoids a null check on getState(); any other value, including null, takes the
        // else branch.
        if ("1".equals(bean.getState())) {
            String timeAndNurseName = DateUtils.formatOperateTime(bean.getOperateTime()) + " | " + bean.getNurseName();
            tvTimeAndNurseName.setText(timeAndNurseName);
            // Reason and remark are toggled independently, so a row can show either, both or
            // neither.
            if (!TextUtils.isEmpty(bean.getOutWardReason())) {
                tvOutType.setText(bean.getOutWardReason());
                tvOutType.setVisibility(View.VISIBLE);
            } else {
                tvOutType.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getRemark())) {
                outRemark.setText(bean.getRemark());
                outRemark.setVisibility(View.VISIBLE);
            } else {
                outRemark.setVisibility(View.GONE);
            }
        } else {
            String timeAndNurseName = DateUtils.formatOperateTime(bean.getOperateTime()) + " | " + bean.getNurseName();
            tvTimeAndNurseName.setText(timeAndNurseName);
            // Both optional lines are forced GONE for other states, so a recycled row from a
            // state-"1" record does not keep them visible.
            tvOutType.setVisibility(View.GONE);
            outRemark.setVisibility(View.GONE);
        }
        tvStatus.setText(bean.getStateName());
        // An empty colour falls back to dark black, so a recycled view does not keep the previous
        // record's colour; Color.parseColor throws IllegalArgumentException on a malformed string.
        if (!TextUtils.isEmpty(bean.getStateColor())) {
            tvStatus.setTextColor(Color.parseColor(bean.getStateColor()));
        } else {
            tvStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

}
