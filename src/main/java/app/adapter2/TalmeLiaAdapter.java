/*
 * Lists TalmeLiaEntity items in a billing row showing item name, unit price, specification, brand
 * and material code. Rows whose entity reports isNew() are marked by setting the row view
 * selected.
 */
package app.adapter2;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import java.util.List;

/**
 * 消耗材料收费适配器
 */
public class TalmeLiaAdapter extends CommonAdapter<TalmeLiaEntity> {
    public TalmeLiaAdapter(Context context, List<TalmeLiaEntity> list) {
        super(context, list, R.layout.item_consumables_billing);
    }
    @Override
    protected void convert(ViewHolder viewHolder, TalmeLiaEntity entity, int position) {
       // Selected state is set on every bind, true or false, so a reused row view does not carry
       // the mark of an earlier new entry.
       if (entity.isNew()) {
           viewHolder.getConvertView().setSelected(true);
       }else {
           viewHolder.getConvertView().setSelected(false);
       }
        viewHolder.setText(R.id.tv_itemTalmeLia_itemName,entity.getItemName() );
        viewHolder.setText(R.id.tv_itemTalmeLia_unitPrice,entity.getUnitPrice() );
        viewHolder.setText(R.id.tv_itemTalmeLia_specification, entity.getItemSpec());
        viewHolder.setText(R.id.tv_itemTalmeLia_brand, entity.getBrandPro() );
        viewHolder.setText(R.id.tv_itemTalmeLia_materialCode,entity.getMaterialCode() );
    }
}
