/*
 * Shows pharmacies as a selectable list, where each PharmacyBean's checked flag drives the
 * selected state of its text view. setSelectedPosition stores the index, rewrites every bean's
 * flag so only that one is checked, and redraws the list. getSelectedPharmacy then returns the
 * bean at the stored index while that index is still within the current list.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;

import java.util.List;
import java.util.Map;

public class DrugHomeSelectPharmacyAdapter extends CommonAdapter<PharmacyBean> {

    /**
     * -1 means nothing is selected, so getSelectedPharmacy returns null until a valid position is
     * set.
     */
    private int selectedPosition = -1;

    public DrugHomeSelectPharmacyAdapter(Context context, List<PharmacyBean> datas) {
        super(context, R.layout.item_drug_home_select_pharmacy, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PharmacyBean pharmacy, int position) {
        TextView textView = holder.getView(R.id.tv_item_drugHomeSelectPharmacy_text);
        // The selected state is applied in both branches so recycled rows do not keep a previous
        // highlight.
        if (pharmacy.isChecked()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        textView.setText(pharmacy.getPharmacyName());
    }

    public PharmacyBean getSelectedPharmacy() {
        if (selectedPosition >= 0 && mDatas != null && selectedPosition < mDatas.size()) {
            return mDatas.get(selectedPosition);
        }
        return null;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;

        // The index is stored before this range check. An out-of-range position makes
        // getSelectedPharmacy return null but leaves the beans' previous checked flags and the
        // display unchanged.
        if (position < 0 || mDatas == null || mDatas.isEmpty() || position >= mDatas.size()) {
            return;
        }

        for (int i =0; i < mDatas.size(); i++) {
            PharmacyBean pharmacy = mDatas.get(i);
            if (i == position) {
                pharmacy.setChecked(true);
            } else {
                pharmacy.setChecked(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> datas, int position) {

    }

}
