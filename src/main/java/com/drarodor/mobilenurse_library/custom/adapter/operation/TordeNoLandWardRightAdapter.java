/*
 * Binds the right-hand part of an operation schedule row: patient and room details, sequence,
 * operator, operation text, position and status. Most values are copied from the bean as they are,
 * and the nullable sequence number is turned into text. The status text is coloured from a colour
 * string carried by the bean, or a fixed dark colour when that string is empty. Rows use the same
 * even/odd stripe as the left-hand ward adapter.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;
import java.util.Map;

public class TordeNoLandWardRightAdapter extends CommonAdapter<TordeNoBean> {
    public TordeNoLandWardRightAdapter(Context context, List<TordeNoBean> dataList) {
        super(context, R.layout.item_surgery_arrange_land_ward_right, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, TordeNoBean bean, int position) {
        TextView sex = (TextView) holder.getView(R.id.tv_tordeNoLandWard_sex);
        TextView age = (TextView) holder.getView(R.id.tv_tordeNoLandWard_age);
        TextView operationRoom = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationRoom);
        TextView operationChamber = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationChamber);
        TextView operationSequence = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationSequence);
        TextView operatorDoctor = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operatorDoctor);
        TextView operationText = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationText);
        TextView operationPosition = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationPosition);
        TextView operationStatus = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationStatus);

        // Even positions get white and odd ones grey; for example, position 3 gets color_f6f6f6.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.ll_tordeNoLandWard_right, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.ll_tordeNoLandWard_right, R.color.color_f6f6f6);
        }
        sex.setText(bean.getSex());
        age.setText(bean.getAge());
        operationRoom.setText(bean.getOperatingRoomName());
        operationChamber.setText(bean.getOperationChamberName());
        // The sequence is a boxed Integer, so it is read once and checked for null before
        // String.valueOf. A null shows an empty cell instead of the text "null", and a sequence of
        // 2 shows "2".
        Integer _operationSequence = bean.getOperationSequence();
        operationSequence.setText(_operationSequence == null ? "" : String.valueOf(_operationSequence));
        operatorDoctor.setText(bean.getOperatorDoctor());
        operationText.setText(bean.getOperationText());
        operationPosition.setText(bean.getOperationPosition());
        operationStatus.setText(bean.getOperationStatusName());
        // An empty status colour falls back to dark text, as on the left side; Color.parseColor
        // throws IllegalArgumentException for a colour string it cannot parse.
        if (!TextUtils.isEmpty(bean.getOperationStatusColor())) {
            // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB". For example, "#FF0000" turns the status text red.
            operationStatus.setTextColor(Color.parseColor(bean.getOperationStatusColor()));
        } else {
            // Setting the colour in this branch also matters for reused row views, which would
            // otherwise keep the previous row's status colour.
            operationStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.color_111111));
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
