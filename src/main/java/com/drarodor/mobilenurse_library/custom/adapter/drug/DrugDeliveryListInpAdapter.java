/*
 * Binds each DrugDetailEntity to one item_drug_delivery_list_inp row. The typed convert writes
 * three values into text views through the holder: the display order text, the package quantity
 * and the pharmaceutical company. The map-based convert overload has an empty body, so it fills
 * nothing.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDetailEntity;

import java.util.List;
import java.util.Map;

public class DrugDeliveryListInpAdapter extends CommonAdapter<DrugDetailEntity> {

    public DrugDeliveryListInpAdapter(Context context, List<DrugDetailEntity> mDatas) {
        super(context, R.layout.item_drug_delivery_list_inp, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, DrugDetailEntity item, int position) {
        // 药品名称
        holder.setText(R.id.tv_item_drugDeliveryListInp_orderText, item.getDisplayOrderText());
        // 发药数量
        holder.setText(R.id.tv_item_drugDeliveryListInp_num, item.getPackageQuantity());
        // 药厂
        holder.setText(R.id.tv_item_drugDeliveryListInp_pharmaceuticalCompanies, item.getPharmaceuticalCompanies());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> mMap, int position) {

    }
}
