/*
 * Fills one row of the nursing patrol query list for each bean. It binds the bed label and nursing
 * class to the bed label widget, then sets the patient name, a type tag or sex icon, and the last
 * and next patrol times. Every branch sets both the visibility and the content of the views it
 * touches, because the holder's views are reused across rows and would otherwise keep an earlier
 * patient's state. The next-time view also stores its layout colour in its tag so that a per-row
 * status colour can be undone.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

/**
 * 护理巡视查询 适配器
 */
public class QuaneNiaQueryAdapter extends CommonAdapter<NordeVikQueryItemBean> {
    public QuaneNiaQueryAdapter(Context context, List<NordeVikQueryItemBean> datas) {
        super(context, R.layout.item_nursing_tour_query, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NordeVikQueryItemBean item, int position) {
        LinearLayout itemLayout = holder.getView(R.id.ll_item_quaneNiaQuery);
        BedLabelView bedLabel = holder.getView(R.id.blv_item_quaneNiaQuery_bedLabel);
        TextView patientName = holder.getView(R.id.tv_item_quaneNiaQuery_patientName);
        ImageView patientSex = holder.getView(R.id.iv_item_quaneNiaQuery_patientSex);
        TextView patientType = holder.getView(R.id.iv_item_quaneNiaQuery_typeName);
        TextView lastTime = holder.getView(R.id.tv_item_quaneNiaQuery_lastPatrolTime);
        TextView describe = holder.getView(R.id.tv_item_quaneNiaQuery_nextPatrolTime);
        // Rows alternate by position: rows 0, 2 and 4 get color_f6f6f6, and rows 1, 3 and 5 get
        // white.
        if (position % 2 == 0) {
            itemLayout.setBackgroundResource(R.color.color_f6f6f6);
        } else {
            itemLayout.setBackgroundResource(R.color.white);
        }
        String bedLabelStr = item.getBedLabel();
        // A null or empty bed label is passed on as an empty string rather than skipped.
        bedLabel.setBedLabel(TextUtils.isEmpty(bedLabelStr) ? "" : bedLabelStr);
        bedLabel.setNursingClass(item.getNursingClassCode());
        patientName.setText(item.getPatientName());
        String patrolNodeTypeName = item.getNursingPatrolNodeTypeName();
        // A patrol node type name takes the place of the sex icon; the sex icon shows only when
        // that name is empty.
        if (!TextUtils.isEmpty(patrolNodeTypeName)) {
            patientSex.setVisibility(View.GONE);
            patientType.setVisibility(View.VISIBLE);
            patientType.setText(patrolNodeTypeName);
        } else {
            patientSex.setVisibility(View.VISIBLE);
            patientType.setVisibility(View.GONE);
            String sex = item.getPatientSex();
            if (TextUtils.isEmpty(sex)) {
                // Resource 0 clears any icon left from a previously bound patient; any non-empty
                // sex value other than 男 gets the female icon.
                patientSex.setImageResource(0);
            } else {
                if (sex.equals("男")) {
                    patientSex.setImageResource(R.drawable.icon_common_male_small);
                } else {
                    patientSex.setImageResource(R.drawable.icon_common_female_small);
                }
            }
        }

        lastTime.setText(item.getLastPatrolTime());
        describe.setText(item.getNextPatrolTime());
        // The status colour is used when present; a row without one gets the layout's original
        // colour back. Color.parseColor throws on a malformed string.
        if (describe.getTag() == null) {
            // The colour is captured only on the first bind, before any status colour is applied.
            // Later binds of this recycled view therefore never store a previous row's status
            // colour as the default.
            describe.setTag(describe.getTextColors());
        }
        if (!TextUtils.isEmpty(item.getPatrolStatusColor())) {
            describe.setTextColor(Color.parseColor(item.getPatrolStatusColor()));
        } else {
            describe.setTextColor((ColorStateList) describe.getTag());
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
