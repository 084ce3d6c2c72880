/*
 * Binds a list of nursing measure type entities to adapter rows by writing each entity's option
 * name into the row's text view. The map-based convert overload does nothing, so rows are filled
 * only from the typed entities.
 */
package com.drarodor.mobilenurse_library.custom.adapter.vital_signs;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresTypeEntity;

import java.util.List;
import java.util.Map;

/************************************************************
 * @Description: 选择生命体征测量评估次数内容
 *************************************************************/
public class VitalSignsMeasuresTypeAdapter extends CommonAdapter<NursingMeasuresTypeEntity> {


    /**
     * Every row inflates the same item layout, and the given list becomes the base adapter's data.
     */
    public VitalSignsMeasuresTypeAdapter(Context context, List<NursingMeasuresTypeEntity> nursingMeasuresTypeEntities) {
        super(context, R.layout.item_vital_signs_measures_type, nursingMeasuresTypeEntities);
    }

    @Override
    protected void convert(ViewHolder holder, NursingMeasuresTypeEntity item, int position) {
        holder.setText(R.id.tv_item_VitalSignsMeasuresType_text, item.getNurseMeasureOptionName());
    }

    @Override
    protected void convert(ViewHolder viewHolder, Map<String, Object> item, int position) {
        return;
    }

}
