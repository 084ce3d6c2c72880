/*
 * Binds specimen items into item_containers_dist rows for container distribution, reusing the
 * batch sampling row's view ids. It fills in the sampled status, lab item name, memo, bar code,
 * specimen and a ' | '-joined request line. The second info line shows the distributing nurse and
 * distribution time, and an icon shows whether the container has been distributed. Each view is
 * set or hidden on every bind, which keeps recycled rows consistent.
 */
package com.drarodor.mobilenurse_library.custom.adapter.lab_exam;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;
import java.util.Map;

/**
 * 容器分发适配器
 */


public class ContainersDistAdapter extends CommonAdapter<SpecimenItem> {



    /**
     * The row layout is fixed to item_containers_dist, and the given list is the data rendered.
     */
    public ContainersDistAdapter(Context context, List<SpecimenItem> datas) {
        super(context, R.layout.item_containers_dist, datas);
    }


    @Override
    protected void convert(ViewHolder holder, SpecimenItem specimen, int position) {
        //是否是最新的项
        boolean isNew = specimen.isNew();
        // Selected only for the newest item; this is set on each bind so recycled rows are reset.
        holder.getConvertView().setSelected(isNew);

        // Status text and colour come from string and colour resources chosen by isSamplinged().
        if (specimen.isSamplinged()) {
            holder.setText(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getString(mContext, R.string.common_sampled));
            holder.setTextColor(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getColor(mContext, R.color.specimenStatus_sampled));
        } else {
            holder.setText(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getString(mContext, R.string.common_notSampling));
            holder.setTextColor(R.id.tv_item_batchValriRa_samplingStatus, ArmsUtils.getColor(mContext, R.color.specimenStatus_notSampling));
        }
        if (!TextUtils.isEmpty(specimen.getLabItemName())) {
            holder.setText(R.id.tv_item_batchValriRa_labItemName, specimen.getLabItemName());
        } else {
            holder.setText(R.id.tv_item_batchValriRa_labItemName, "");
        }

        // The memo view is hidden when the memo is null or empty.
        if (!TextUtils.isEmpty(specimen.getMemo())) {
            holder.setVisible(R.id.tv_item_batchValriRa_memo, true);
            holder.setText(R.id.tv_item_batchValriRa_memo, specimen.getMemo());
        } else {
            holder.setVisible(R.id.tv_item_batchValriRa_memo, false);
        }

        if (!TextUtils.isEmpty(specimen.getBarCode())) {
            holder.setText(R.id.tv_item_batchValriRa_specimenNo, specimen.getBarCode());
        } else {
            holder.setText(R.id.tv_item_batchValriRa_specimenNo, "");
        }
        if (!TextUtils.isEmpty(specimen.getSpecimen())) {
            holder.setText(R.id.tv_item_batchValriRa_specimen, specimen.getSpecimen());
        } else {
            holder.setText(R.id.tv_item_batchValriRa_specimen, "");
        }
        // Each present part gets a trailing ' | ', and the trim below removes the last one.
        // Example: dept 'A' and physician 'B' with no time give 'A | B | ', which is trimmed to 'A
        // | B'.
        String requestInfo = "";
        if (!TextUtils.isEmpty(specimen.getReqDeptName())) {
            requestInfo += (specimen.getReqDeptName() + " | ");
        }
        if (!TextUtils.isEmpty(specimen.getReqPhysicianName())) {
            requestInfo += (specimen.getReqPhysicianName() + " | ");
        }
        if (null != specimen.getReqDateTime()) {
            requestInfo += DateUtils.formatSpecimenTime(specimen.getReqDateTime());
        }
        if (!TextUtils.isEmpty(requestInfo) && requestInfo.endsWith(" | ")) {
            requestInfo = requestInfo.substring(0, requestInfo.length() - 3);
        }
        if (!TextUtils.isEmpty(requestInfo)) {
            holder.setText(R.id.tv_item_batchValriRa_requestInfo, requestInfo);
        } else {
            holder.setText(R.id.tv_item_batchValriRa_requestInfo, "");
        }
        // The distributing nurse's name and the distribution time are joined with ' | ', and the
        // whole group is hidden when neither is present.
        String gatherInfo = "";
        if (!TextUtils.isEmpty(specimen.getDistributeNurseName())) {
            gatherInfo += (specimen.getDistributeNurseName() + " | ");
        }
        if (null != specimen.getDistributeDateTime()) {
            gatherInfo += DateUtils.formatSpecimenTime(specimen.getDistributeDateTime());
        }

        if (!TextUtils.isEmpty(gatherInfo)) {
            holder.setText(R.id.tv_item_batchValriRa_gatherInfo, gatherInfo);
            holder.setVisible(R.id.ll_item_batchValriRa_gatherInfo, true);
        } else {
            holder.setVisible(R.id.ll_item_batchValriRa_gatherInfo, false);
            holder.setText(R.id.tv_item_batchValriRa_gatherInfo, "");
        }
        ImageView imgDistribute = (ImageView) holder.getView(R.id.img_item_batchValriRa_distributeStatus);

        // isDistributed() picks between the hand-over OK image and the not-yet image.
        if (specimen.isDistributed()) {
            imgDistribute.setImageResource(R.drawable.img_hand_over_ok);
        } else {
            imgDistribute.setImageResource(R.drawable.img_hand_over_not);
        }

    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }


}
