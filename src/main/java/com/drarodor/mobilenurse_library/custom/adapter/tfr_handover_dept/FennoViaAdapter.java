/*
 * Binds each FennoViaBean into an item_in_dept_patient row. Rows get alternating backgrounds and
 * show the patient id, name, sex icon, bed label, source, diagnosis and a colored settlement
 * status. Which of the bed label, source, diagnosis and status views are visible depends on
 * filterType. setFilterType stores that value and then makes every row rebind. Binding reads
 * filterType in a switch, so it must hold a non-null value before the list shows any rows.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;

import java.util.List;
import java.util.Map;

public class FennoViaAdapter extends CommonAdapter<FennoViaBean> {

    /**
     * Selects the column set: "0" or "1", "2", "3", or any other value, which hides all four
     * optional columns.
     */
    private String filterType;

    public FennoViaAdapter(Context context, List<FennoViaBean> datas) {
        super(context, R.layout.item_in_dept_patient, datas);

    }

    @Override
    protected void convert(ViewHolder holder, FennoViaBean item, int position) {
        TextView tvPatientId = holder.getView(R.id.tv_item_fennoViaList_patientId);
        TextView tvName = holder.getView(R.id.tv_item_fennoViaList_name);
        ImageView ivSex = holder.getView(R.id.iv_item_fennoViaList_sex);
        TextView tvBedLabel = holder.getView(R.id.tv_item_fennoViaList_bedLabel);
        TextView tvFrom = holder.getView(R.id.tv_item_fennoViaList_from);
        TextView tvDiagnosis = holder.getView(R.id.tv_item_fennoViaList_diagnosis);
        TextView tvStatus = holder.getView(R.id.tv_item_fennoViaList_status);

        // Stripes rows by position: positions 0, 2 and 4 get white, and positions 1, 3 and 5 get
        // color_f6f6f6.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.ll_item_fennoViaList_content, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.ll_item_fennoViaList_content, R.color.color_f6f6f6);
        }

        tvPatientId.setText(item.getPatientId());
        tvName.setText(item.getPatientName());
        String sex = item.getPatientSex();
        // An empty sex clears the icon with resource 0; "男" gets the male icon, and any other
        // non-empty value gets the female icon.
        if (TextUtils.isEmpty(sex)) {
            ivSex.setImageResource(0);
        } else {
            if (sex.equals("男")) {
                ivSex.setImageResource(R.drawable.icon_common_male_small);
            } else {
                ivSex.setImageResource(R.drawable.icon_common_female_small);
            }
        }
        tvBedLabel.setText(item.getBedLabel());
        tvFrom.setText(item.getFrom());
        tvDiagnosis.setText(item.getDiagnosis());

        tvStatus.setText(item.getSettlementStatus());
        // An empty status color falls back to dark black, so a recycled row does not keep the
        // previous row's color.
        if (!TextUtils.isEmpty(item.getSettlementStatusColor())) {
            tvStatus.setTextColor(Color.parseColor(item.getSettlementStatusColor()));
        } else {
            tvStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
        }

        //根据筛选类型显示不同的列
        switch (filterType) {
            case "0":
            case "1":
                tvBedLabel.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvFrom.setVisibility(View.VISIBLE);
                tvDiagnosis.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvBedLabel.setVisibility(View.VISIBLE);
                tvDiagnosis.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                tvFrom.setVisibility(View.GONE);
                break;
            case "3":
                tvBedLabel.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                tvFrom.setVisibility(View.GONE);
                tvDiagnosis.setVisibility(View.GONE);
                break;
            default:
                tvBedLabel.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvFrom.setVisibility(View.GONE);
                tvDiagnosis.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }

    /**
     * Storing the type alone would not redraw rows already on screen; notifyDataSetChanged makes
     * every row bind again with the new column set.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
        notifyDataSetChanged();
    }
}
