/*
 * Shows patient home page information as a flat list in which each item is one of three kinds: a
 * section title, a divider line, or a label/value row. convert picks the kind from the item, with
 * a non-empty parent title taking priority over the line flag, and shows only that kind's views.
 * Value rows show a dash when the value is empty and highlight the value with a phone icon when
 * the label mentions phone. A value row gets extra bottom padding when the next item in mDatas
 * starts a new section, so its layout depends on its neighbor.
 */
package com.drarodor.mobilenurse_library.custom.adapter.patient;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageItemInfoBean;

import app.ui.helper.DensityUtils;

import java.util.List;
import java.util.Map;

/**
 * 患者主页 信息展示 的适配器
 */

public class PatientHomePageInfoAdapter extends CommonAdapter<PatientHomePageItemInfoBean> {

    /**
     * Base spacing unit, 4dp converted to pixels; the phone icon padding uses twice it and the gap
     * before a new section uses three times it.
     */
    private int spacing = 0;

    public PatientHomePageInfoAdapter(Context context, List<PatientHomePageItemInfoBean> infoBeans) {
        super(context, R.layout.item_patient_home_page_info, infoBeans);
        // For example, if dp2px yields 12px, the icon padding is 24px and the section gap is 36px.
        spacing = DensityUtils.dp2px(mContext, 4.0F);
    }


    @Override
    protected void convert(ViewHolder holder, PatientHomePageItemInfoBean item, int pos) {

        // Null entries or holders are skipped, and the view then keeps whatever it last displayed.
        if (item == null || holder == null) {
            return;
        }
        TextView hintData = ((TextView) holder.getView(R.id.tv_item_PatientHomePage_data));
        LinearLayout layout = holder.getView(R.id.ll_item_PatientHomePage_info);
        String hintText = item.getItemTitle();
        String textData = item.getItemDate();
        String parentText = item.getParentTitle();
        boolean isLineView = item.isLine();
        // Because the title check comes first, an item that has both a parent title and the line
        // flag renders as a title.
        if (!TextUtils.isEmpty(parentText)) {
            int parentViewId = R.id.tv_item_PatientHomePage_title;
            holder.setVisible(parentViewId, true);
            holder.setText(parentViewId, parentText);
            layout.setVisibility(View.GONE);
            holder.setVisible(R.id.ll_item_PatientHomePage_line, false);
        } else if (isLineView) {
            holder.setVisible(R.id.tv_item_PatientHomePage_title, false);
            layout.setVisibility(View.GONE);
            holder.setVisible(R.id.ll_item_PatientHomePage_line, true);
        } else {
            holder.setVisible(R.id.tv_item_PatientHomePage_title, false);
            layout.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.ll_item_PatientHomePage_line, false);
            if (!TextUtils.isEmpty(hintText)) {
                holder.setText(R.id.tv_item_PatientHomePage_hint, hintText);

            }
            if (!TextUtils.isEmpty(textData)) {
                hintData.setText(textData);
                // Rows whose title contains the text for phone get the primary color and a phone
                // icon; a null title is treated as not containing it.
                if (hintText != null && hintText.contains("电话") && !TextUtils.isEmpty(textData)) {
                    hintData.setTextColor(mContext.getResources().getColor(R.color.commonColorPrimary));
                    Drawable icon = BaseApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_phone);
                    hintData.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                    hintData.setCompoundDrawablePadding(spacing*2);
                } else {
                    hintData.setTextColor(mContext.getResources().getColor(R.color.common_default_text_black));
                    hintData.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                // Empty values show a dash and clear any phone icon left over from a recycled row.
                hintData.setText("-");
                hintData.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // Bottom padding separates sections: with items [value, value, title], the first value
            // row gets 0 and the second gets three spacing units; the last item in the list always
            // gets 0.
            if(pos<mDatas.size()-1){
                if (TextUtils.isEmpty(mDatas.get(pos+1).getParentTitle())) {
                    layout.setPadding(0,0,0,0);
                }
                else {
                    layout.setPadding(0,0,0,spacing*3);
                }
            }
            else {
                layout.setPadding(0,0,0,0);
            }

        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int pos) {

    }
}
