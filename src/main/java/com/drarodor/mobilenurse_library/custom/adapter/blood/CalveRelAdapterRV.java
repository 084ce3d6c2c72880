/*
 * Binds blood-bag rows: patient label and id, bag info, a styled blood-id span, bag status, the
 * take-out block, the stock-out date and handover details. displayMode 333 hides the patient and
 * handover sections; any other value shows the patient section and shows the handover block only
 * when a handoverer is recorded.
 */
package com.drarodor.mobilenurse_library.custom.adapter.blood;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import java.util.Map;

import app.calverel.di.CalveRelUtils;

public class CalveRelAdapterRV extends CommonAdapter<CalveRel> {

    /**
     * The value 333 selects the compact layout; the default 0 gives the full one.
     */
    private int displayMode;

    /**
     * Passes a null context, layout id 0 and null data to CommonAdapter.
     */
    protected CalveRelAdapterRV() {
        super(null,0, null);
    }

    @Override
    protected void convert(ViewHolder holder, CalveRel t, int position) {
        // The label is the bed label, the bed suffix character and a space, then the name.
        holder.setText(R.id.tv_item_calveRel_LabelAndName, t.getBedLabel() + "床 " + t.getName());
        holder.setText(R.id.tv_item_calveRel_patientId, t.getPatientId());
        holder.setText(R.id.tv_item_calveRel_bloodInfo, t.getCalveRelInfo());
        TextView tvBloodId = holder.getView(R.id.tv_item_calveRel_bloodId);
        // A null span is replaced by empty text, so a recycled row does not keep another bag's id.
        SpannableString sp = CalveRelUtils.buildBloodIdSpan(t);
        if (sp != null) {
            tvBloodId.setText(sp);
        }else{
            tvBloodId.setText("");
        }
        BloodStatusEnum statusEnum = t.getCalveRelStatus();
        if (statusEnum != null) {
            holder.setText(R.id.tv_item_calveRel_bloodStatus, statusEnum.getName());
        }else{
            holder.setText(R.id.tv_item_calveRel_bloodStatus, "");
        }

        // The take-out block depends on the recipient time only. When the time is set, the
        // recipient name is shown even if it is empty.
        if (t.getBloodRecipientDateTime() == null) {
            holder.getView(R.id.ll_item_calveRel_takeOut).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.ll_item_calveRel_takeOut).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_calveRel_takeOutNurseName, "领血人：" + t.getBloodRecipient());
            holder.setText(R.id.tv_item_calveRel_takeOutDateTime, "领血时间：" + DateUtils.formatDateTime(t.getBloodRecipientDateTime()));
        }
        TextView tvIODate = holder.getView(R.id.tv_tv_item_calveRel_ioDate);
        if(t.getIoDate() != null){
            tvIODate.setVisibility(View.VISIBLE);
            // Only the date is shown, through formatDate, not a date-time.
            tvIODate.setText("出库时间：" + DateUtils.formatDate(t.getIoDate()));
        }else{
            tvIODate.setVisibility(View.GONE);
        }

        // In compact mode the handover date view is not updated, because its parent block is
        // hidden.
        if(displayMode == 333){
            holder.setVisible(R.id.ll_item_calveRel_patientInfo,false);
            holder.setVisible(R.id.ll_item_calveRel_handover,false);
        }else {

            holder.setVisible(R.id.ll_item_calveRel_patientInfo,true);
            // A non-empty handoverer shows the handover block; the date line inside it is shown or
            // hidden separately, depending on whether a handover date exists.
            if(!TextUtils.isEmpty(t.getHandoverer())){
                //当前血袋存在交接状态  开始获取交接数据，赋值
                holder.setVisible(R.id.ll_item_calveRel_handover,true);
                holder.setText(R.id.tv_item_calveRel_handoverer, ArmsUtils.getString(mContext,
                    R.string.field_handoverer)+t.getHandoverer());
                if(t.getHandoverDate()!=null){
                    holder.setVisible(R.id.tv_item_calveRel_handoverDate,true);
                    holder.setText(R.id.tv_item_calveRel_handoverDate,  ArmsUtils.getString(mContext,
                        R.string.field_handoverDate)+DateUtils.formatDateTime(t.getHandoverDate()));
                }else{
                    holder.setVisible(R.id.tv_item_calveRel_handoverDate,false);
                }
            }else{
                holder.setVisible(R.id.ll_item_calveRel_handover,false);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }
}
