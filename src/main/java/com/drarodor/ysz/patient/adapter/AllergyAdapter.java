/*
 * Binds AllergyInfo records to rows of four InfoFrameLayout fields. Each row shows the record date
 * as the title, with the recording doctor beside it, then the allergy name, the allergen and the
 * value of getOwnComplaintDisease. Rows are inflated with the application context rather than a
 * view's context. When the list is null, binding returns without touching the row.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

import java.util.ArrayList;

public class AllergyAdapter extends RecyclerView.Adapter<AllergyAdapter.AllergyViewHolder> {

    public AllergyAdapter(ArrayList<AllergyInfo> allergies) {
        this.allergies = allergies;
    }

    /**
     * Public list read on every bind and by getItemCount. The adapter never calls a notify method
     * itself, so whoever changes the list must notify it.
     */
    public ArrayList<AllergyInfo> allergies;

    @Override
    public AllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.sAppContext);
        View view = layoutInflater.inflate(R.layout.allergy_item_layout, parent, false);
        AllergyViewHolder holder = new AllergyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllergyViewHolder holder, int position) {
        if (allergies == null) {
            return;
        }
        AllergyInfo item = allergies.get(position);
        if (item != null) {
            // The date goes into the title slot and the doctor into the info slot of the same
            // timeView.
            holder.timeView.setInfoText(item.getRecordDoctor());
            holder.timeView.setTitleText(item.getRecordDate());

            String diseaseName = item.getAllergyTypeName();
            // Example: if getAllergyTypeName() returns "" or null, the row shows getAllergyType()
            // instead, so a record with only that field set still fills the name line.
            String diseaseType = diseaseName;
            //病名为空时，显示过敏类型
            if (TextUtils.isEmpty(diseaseName)) {
                diseaseType = item.getAllergyType();
            }

            holder.nameView.setInfoText(diseaseType);
            holder.allergenView.setInfoText(item.getAllergen());
            holder.allergenFromView.setInfoText(item.getOwnComplaintDisease());
        }
    }


    @Override
    public int getItemCount() {
        return allergies.size();
    }

    /**
     * Holds the four InfoFrameLayout fields of allergy_item_layout, found by id once per inflated
     * row.
     */
    public class AllergyViewHolder extends RecyclerView.ViewHolder {

        public InfoFrameLayout timeView;
        public InfoFrameLayout nameView, allergenView, allergenFromView;

        public AllergyViewHolder(View view) {
            super(view);
            this.timeView = (InfoFrameLayout) view.findViewById(R.id.allery_time);
            this.nameView = (InfoFrameLayout) view.findViewById(R.id.allery_name);
            this.allergenView = (InfoFrameLayout) view.findViewById(R.id.allergen);
            this.allergenFromView = (InfoFrameLayout) view.findViewById(R.id.allergen_from);
        }
    }
}
