/*
 * Lists blood glucose assessment records, each row showing the recording nurse and the record
 * date. Tapping a row's edit text looks up an event key from the page context string and the fixed
 * name "to_nursing_assessment", then posts a Bundle holding that record's docId to it.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nur_doc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseItemEntity;

import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

public class BloodGlucoseAssessAdapter extends CommonAdapter<BloodGlucoseItemEntity> {

    /**
     * Identifies the owning page for EventCenter.get; set once in the constructor and used to
     * build the edit event key.
     */
    private String pageContext;

    public BloodGlucoseAssessAdapter(Context context, List<BloodGlucoseItemEntity> datas, String pageContext) {
        super(context, R.layout.item_blood_glucose_assess, datas);
        this.pageContext = pageContext;
    }

    @Override
    protected void convert(ViewHolder holder, BloodGlucoseItemEntity item, final int position) {
        TextView created_by = (TextView) holder.getView(R.id.tv_blood_glucose_creator);
        TextView recordDate = (TextView) holder.getView(R.id.tv_blood_glucose_time);
        TextView edit =  (TextView) holder.getView(R.id.tv_blood_glucose_edit);

        // The creator label is a fixed prefix plus the nurse name; a null name shows as "null".
        created_by.setText("创建者：" +item.getRecordNurseName());

        recordDate.setText(DateUtils.formatDate(item.getRecordDate()));

        // A new listener replaces any earlier one on the recycled view at every bind; it reads the
        // record from mDatas by the bound position when clicked.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key = EventCenter.get(pageContext, "to_nursing_assessment");
                Bundle bundle = new Bundle();
                // Only the document id is sent, stored as a Serializable under the key "docId".
                bundle.putSerializable("docId", mDatas.get(position).getDocId());
                EventCenter.postEvent(key, bundle);
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
