/*
 * Binds each SyviMexRecord into an item_specimen_deliver_record row. The box code and specimen
 * barcode lines each appear, with their label, only when their value is non-empty. The transport
 * state name is shown as is, and an operator line joins the processor name with the formatted
 * process time.
 */
package com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;

import java.util.List;
import java.util.Map;

public class SyviMexRecordAdapter extends CommonAdapter<SyviMexRecord> {

    public SyviMexRecordAdapter(Context context, List<SyviMexRecord> datas) {
        super(context, R.layout.item_specimen_deliver_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SyviMexRecord item, int position) {
        TextView tvBoxId = holder.getView(R.id.tv_item_syviMexRecord_boxBarcode);
        // Visibility is set in both branches so a recycled row hides a line that the previous
        // record filled.
        if (!TextUtils.isEmpty(item.getBoxId())) {
            tvBoxId.setVisibility(View.VISIBLE);
            tvBoxId.setText("标本箱码：" + item.getBoxId());
        } else {
            tvBoxId.setVisibility(View.GONE);
        }

        TextView tvBarcode = holder.getView(R.id.tv_item_syviMexRecord_barcode);
        if (!TextUtils.isEmpty(item.getSpecimenBarcode())) {
            tvBarcode.setVisibility(View.VISIBLE);
            tvBarcode.setText("标本条码：" + item.getSpecimenBarcode());
        } else {
            tvBarcode.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_item_syviMexRecord_status, item.getTransportStateName());

        // With a process time, the text reads the label, the processor name, " | " and then
        // DateUtils.formatTimestamp of that time; with a null time, only the label and name
        // remain.
        String deliverInfoStr = "操作人信息：" + item.getProcessorName();
        if (item.getProcessDateTime() != null) {
            deliverInfoStr += " | " + DateUtils.formatTimestamp(item.getProcessDateTime());
        }
        holder.setText(R.id.tv_item_syviMexRecord_deliverInfo, deliverInfoStr);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
