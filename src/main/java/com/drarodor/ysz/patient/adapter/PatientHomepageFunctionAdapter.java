/*
 * Fills a RecyclerView with homepage function entries. Each CommonFunctionBean is handed to the
 * PatientHomePageFunctionLayout inside its row, and the adapter sets no text or listeners of its
 * own. A null entry is skipped, leaving a recycled row with the function it showed before.
 */
package com.drarodor.ysz.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.ui.widget.PatientHomePageFunctionLayout;
import com.drarodor.ysz.patient.R;

import java.util.List;

public class PatientHomepageFunctionAdapter extends RecyclerView.Adapter<PatientHomepageFunctionAdapter.PatientFunctionViewHolder> {

    public List<CommonFunctionBean> functions;

    public PatientHomepageFunctionAdapter(List<CommonFunctionBean> functions) {
        this.functions = functions;
    }

    @NonNull
    @Override
    public PatientFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatientFunctionViewHolder(LayoutInflater.from(BaseApplication.sAppContext)
                .inflate(R.layout.patien_homepage_function_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PatientFunctionViewHolder holder, int position) {
        // The list must be non-null here and in getItemCount, since neither checks for it.
        CommonFunctionBean function = functions.get(position);
        if (function == null) {
            return;
        }
        // Everything the row displays comes from this single setFunction call.
        holder.functionLayout.setFunction(function);
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    public class PatientFunctionViewHolder extends RecyclerView.ViewHolder{

        public PatientHomePageFunctionLayout functionLayout;

        public PatientFunctionViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not repeat findViewById.
            functionLayout = itemView.findViewById(R.id.function_layout);
        }
    }
}
