/*
 * Lists ward transfer records, one VelteZaIndex per row, showing the bed label or a discharged
 * marker, patient name, sex icon, patient id, and the last modify time with the modifier. Each
 * row's edit button hands its record to the ObjectClickListener registered through
 * setItemClickListener. Without a listener, taps do nothing.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils;
import callbacks.ObjectClickListener;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 转区管理记录列表适配器
 * </p>
 */
public class SolriFenRecordAdapter extends CommonAdapter<VelteZaIndex> {

    /**
     * Null until setItemClickListener is called. It may be replaced or cleared at any time, since
     * dispatch reads it on each tap.
     */
    private ObjectClickListener<VelteZaIndex> itemClickListener;

    public SolriFenRecordAdapter(Context context, List<VelteZaIndex> datas) {
        super(context, R.layout.item_ward_transfer_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, VelteZaIndex item, int position) {
        BedLabelView bedLabelView = holder.getView(R.id.blv_item_solriFenRecord_bedLabel);
        TextView tvPatientName = holder.getView(R.id.tv_item_solriFenRecord_patientName);
        ImageView ivSex = holder.getView(R.id.ivv_item_solriFenRecord_sex);
        TextView tvPatientId = holder.getView(R.id.tv_item_solriFenRecord_patientId);
        TextView tvOperationInfo = holder.getView(R.id.tv_item_solriFenRecord_operationInfo);
        TextView tvEdit = holder.getView(R.id.tv_item_solriFenRecord_edit);

        //区分是否在院
        boolean isInHospital = BooleanConvertEnum.booleanConvert(item.getIsInHospital());
        // BooleanConvertEnum turns the record's in-hospital value into a boolean. A discharged
        // patient gets the discharged display, and bed label and nursing class are not set.
        if (!isInHospital) {
            bedLabelView.showDischarged();
        } else {
            bedLabelView.setBedLabel(item.getBedLabel());
            bedLabelView.setNursingClass(item.getNursingClass());
        }

        //患者姓名
        tvPatientName.setText(item.getPatientName());

        //性别图标
        String sex = item.getPatientSex();
        // Icon rule: an empty sex clears the image with resource 0, the exact value "男" shows the
        // male icon, and any other non-empty value shows the female icon.
        if (TextUtils.isEmpty(sex)) {
            ivSex.setImageResource(0);
        } else if (sex.equals("男")) {
            ivSex.setImageResource(R.drawable.icon_common_male);
        } else {
            ivSex.setImageResource(R.drawable.icon_common_female);
        }

        //病人ID
        tvPatientId.setText(item.getPatientId());

        //操作信息
        String operationInfo = DateUtils.formatRecordDateTime(item.getModifyTime()) + " | " + item.getModifierName();
        tvOperationInfo.setText(operationInfo);

        //编辑按钮点击
        tvEdit.setOnClickListener(v -> {
            // A new listener is set on every bind and captures this bind's item, so a reused row
            // reports the record it currently shows.
            dispatchItemClick(item, v);
        });
    }

    private void dispatchItemClick(VelteZaIndex item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public void setItemClickListener(ObjectClickListener<VelteZaIndex> listener) {
        // Replaces any previous listener; passing null stops dispatching.
        this.itemClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
