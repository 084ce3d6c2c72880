/*
 * Renders waste-specimen rows: patient, sex icon, status, specimen name, barcode, origin ward and
 * destination. Three optional lines show collection, transport and disposal details. Each optional
 * line is built by joining a person's name with a formatted timestamp, and is hidden when nothing
 * is left to show. Every view's visibility is set on each bind, so recycled rows do not carry over
 * another item's lines.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;

import java.util.List;
import java.util.Map;

public class WasteDeliverAdapter extends CommonAdapter<WasteSpecimenBean> {
    public WasteDeliverAdapter(Context context, List<WasteSpecimenBean> mData) {
        super(context, R.layout.item_waste_deliver, mData);
    }

    @Override
    protected void convert(ViewHolder holder, WasteSpecimenBean waste, int position) {
        // The selected state is reset from isNew on each bind, so a recycled row drops a previous
        // item's highlight.
        holder.getConvertView().setSelected(waste.isNew());
        // An empty bed label still leaves the separating space: bed "12" and name "A" give "12 A",
        // and no bed gives " A".
        String bedNoAndName = (TextUtils.isEmpty(waste.getBedLabel()) ? "" : waste.getBedLabel()) + " " + waste.getPatientName();
        holder.setText(R.id.tv_item_wasteDeliver_labelAndName, bedNoAndName);
        holder.setText(R.id.tv_item_wasteDeliver_age, TextUtils.isEmpty(waste.getPatientAge()) ? "" : waste.getPatientAge());
        holder.setImageResource(R.id.img_item_wasteDeliver_sex, SexDictEnum.getIconRes(waste.getPatientSex()));
        holder.setText(R.id.tv_item_wasteDeliver_status, TextUtils.isEmpty(waste.getWasteStatus()) ? "" : waste.getWasteStatus());
        holder.setText(R.id.tv_item_wasteDeliver_wasteName, waste.getWasteName());
        // The prefix stays when the barcode is empty, so the label never disappears.
        String barcode =  TextUtils.isEmpty(waste.getWasteBarCode()) ? "标本条码：" : "标本条码：" + waste.getWasteBarCode();
        holder.setText(R.id.tv_item_wasteDeliver_barcode, barcode);
        holder.setText(R.id.tv_item_wasteDeliver_starting, TextUtils.isEmpty(waste.getWardName()) ? "" : waste.getWardName());
        holder.setText(R.id.tv_item_wasteDeliver_destination, TextUtils.isEmpty(waste.getWasteDestination()) ? "" : waste.getWasteDestination());
        // Collection line: collector name, then " | " and the off-body time when present, for
        // example "X | <formatted time>".
        String samplingInfo = waste.getCollector();
        TextView tvSamplingInfo = holder.getView(R.id.tv_item_wasteDeliver_samplingInfo);
        //采集信息
        if (waste.getOffBodyTime() != null) {
            samplingInfo += " | " + DateUtils.formatDateTime(waste.getOffBodyTime());
        }
        // Hidden only when both the collector and the off-body time are absent.
        if (TextUtils.isEmpty(samplingInfo)) {
            tvSamplingInfo.setVisibility(View.GONE);
        }else{
            tvSamplingInfo.setVisibility(View.VISIBLE);
            tvSamplingInfo.setText("采集信息：" + samplingInfo);
        }
        //转运信息
        TextView tvDeliverInfo = holder.getView(R.id.tv_item_wasteDeliver_deliverInfo);
        // Transport line follows the same pattern as the collection line, using the forwarder name
        // and the transport time.
        String deliverInfo = waste.getForwarderName();
        if (waste.getTransportDateTime() != null) {
            deliverInfo += " | " + DateUtils.formatDateTime(waste.getTransportDateTime());
        }
        if (TextUtils.isEmpty(deliverInfo)) {
            tvDeliverInfo.setVisibility(View.GONE);
        }else{
            tvDeliverInfo.setVisibility(View.VISIBLE);
            tvDeliverInfo.setText("转运信息：" + deliverInfo);
        }
        //废弃信息/取样护士/取样护工
        TextView tvWasteInfo = holder.getView(R.id.tv_item_wasteDeliver_wasteInfo);
        String nurse = waste.getWasteNurseName();
        String porter = waste.getWastePorterName();
        Long wasteDateTime = waste.getWasteDateTime();
        // The disposal line is hidden only when the nurse, the porter and the time are all
        // missing. Otherwise the line is "nurse/porter", with the time appended when it is set.
        if(TextUtils.isEmpty(nurse) && TextUtils.isEmpty(porter) && wasteDateTime == null){
            tvWasteInfo.setVisibility(View.GONE);
        }else{
            String wasteInfo = "废弃信息：" + nurse + "/" + porter;
            if (wasteDateTime != null) {
                wasteInfo += " | " + DateUtils.formatDateTime(wasteDateTime);
            }
            tvWasteInfo.setVisibility(View.VISIBLE);
            tvWasteInfo.setText(wasteInfo);
        }
    }

    /**
     * The map-based overload binds nothing.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }
}
