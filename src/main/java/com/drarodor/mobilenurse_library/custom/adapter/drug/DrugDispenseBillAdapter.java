/*
 * Binds each DrugDispenseBillBean to an item_drug_dispense_bill row. The row shows the dispense
 * bill code and one receive-info line. That line is built from the receiver name, an optional
 * sent-out user name and an optional receive time. If the combined text is empty, the receive-info
 * view is hidden instead of showing a blank line.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;

import java.util.List;
import java.util.Map;

public class DrugDispenseBillAdapter extends CommonAdapter<DrugDispenseBillBean> {
    public DrugDispenseBillAdapter(Context context, List<DrugDispenseBillBean> mDatas) {
        super(context, R.layout.item_drug_dispense_bill, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, DrugDispenseBillBean item, int position) {
        holder.setText(R.id.tv_item_drugDispenseBill_billNo, item.getDispenseBillCode());
        TextView mTv_receiveInfo = (TextView) holder.getView(R.id.tv_item_drugDispenseBill_receiveInfo);
        // The text grows in fixed order: receiver "A", sent-out user "B" and a receive time give
        // "A/B | " followed by the formatted date. A null receiver with no other part leaves
        // receiveInfo null, which TextUtils.isEmpty treats as empty.
        String receiveInfo = item.getReceiveUserName();

        if (!TextUtils.isEmpty(item.getSentOutUserName())) {
            receiveInfo += "/" + item.getSentOutUserName();
        }

        if (item.getReceiveTime() != null) {
            receiveInfo += " | " + DateUtils.formatDate(item.getReceiveTime());
        }

        // Visibility is set on both sides of this check, so a holder reused from an earlier bill
        // never keeps a stale hidden or shown state.
        if (TextUtils.isEmpty(receiveInfo)) {
            mTv_receiveInfo.setVisibility(View.GONE);
        } else {
            mTv_receiveInfo.setVisibility(View.VISIBLE);
            mTv_receiveInfo.setText(receiveInfo);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> mMap, int position) {

    }
}
