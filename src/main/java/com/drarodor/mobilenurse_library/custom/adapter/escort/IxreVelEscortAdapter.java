/*
 * Binds each escort request entity to one item_nurse_aide_escort row in a CommonAdapter-backed
 * list. The typed convert fills in the apply time, status text and colour, bed label, start place,
 * destination department and escort way. A divider and an escort-info line are shown only for
 * entries whose isCompleted() is true. Each field is either set or hidden on every bind, so a
 * recycled row never keeps another entry's values.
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
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;

import java.util.List;
import java.util.Map;

public class IxreVelEscortAdapter extends CommonAdapter<IxreVelEscortEntity> {

    public IxreVelEscortAdapter(Context context, List<IxreVelEscortEntity> datas) {
        super(context, R.layout.item_nurse_aide_escort, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IxreVelEscortEntity ixreVelEscortEntity, int position) {
        TextView tvEscorterDateTime = (TextView) holder.getView(R.id.tv_item_ixreVelEscort_escortDateTime);
        TextView tvState = (TextView) holder.getView(R.id.tv_item_ixreVelEscort_status);
        TextView tvBedLabel = (TextView) holder.getView(R.id.tv_item_ixreVelEscort_bedLabel);
        TextView tvStartAddress = (TextView) holder.getView(R.id.tv_item_ixreVelEscort_escortStartAddress);
        TextView tvEndAddress = (TextView) holder.getView(R.id.tv_item_ixreVelEscort_escortEndAddress);
        TextView tvEscortWay = (TextView) holder.getView(R.id.tv_item_ixreVelEscort_escortWay);

        View divider = holder.getView(R.id.view_item_ixreVelEscort_divider);
        TextView tvEscortInfo = (TextView) holder.getView(R.id.view_item_ixreVelEscort_escortInfo);

        // A null apply time clears the text instead of leaving the previous row's time in place.
        if (null != ixreVelEscortEntity.getApplyDateTime()) {
            tvEscorterDateTime.setText(DateUtils.formatApplyTime(ixreVelEscortEntity.getApplyDateTime()));
        } else {
            tvEscorterDateTime.setText("");
        }
        tvState.setText(ixreVelEscortEntity.getApplyStatusName());
        String statusColor = ixreVelEscortEntity.getApplyStatusColor();
        // A null or empty colour falls back to the dark_black resource; otherwise Color.parseColor
        // is used, which throws IllegalArgumentException for a string it cannot parse.
        if (TextUtils.isEmpty(statusColor)) {
            tvState.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
        } else {
            tvState.setTextColor(Color.parseColor(statusColor));
        }
        tvBedLabel.setText(ixreVelEscortEntity.getBedLabel());
        String wardName = ixreVelEscortEntity.getWardName();
        // The ward name is preferred as the start place; when it is null or empty, the department
        // name is shown instead.
        if (TextUtils.isEmpty(wardName)) {
            wardName = ixreVelEscortEntity.getDeptName();
        }
        tvStartAddress.setText(wardName);
        tvEndAddress.setText(ixreVelEscortEntity.getDistributionDeptName());
        tvEscortWay.setText(ixreVelEscortEntity.getDistributionWayName());

        boolean isCancel = ixreVelEscortEntity.isCompleted();
        if (isCancel) {
            divider.setVisibility(View.VISIBLE);
            tvEscortInfo.setVisibility(View.VISIBLE);
            // Built only for completed entries: the staff name, then ' | ' and the formatted
            // distribution time when that time is non-null, e.g. '陪送信息：name | time'.
            String escortInfo = "陪送信息：" + ixreVelEscortEntity.getDistributionStaffName();
            if (null != ixreVelEscortEntity.getDistributionDateTime()) {
                escortInfo += (" | " + DateUtils.formatDateTime(ixreVelEscortEntity.getDistributionDateTime()));
            }
            tvEscortInfo.setText(escortInfo);
        } else {
            divider.setVisibility(View.GONE);
            tvEscortInfo.setVisibility(View.GONE);
        }

    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

}
