/*
 * A RecyclerView adapter for the nurse home-page function grid, which binds each
 * CommonFunctionBean into a PatientHomePageFunctionLayout. Clicks are routed by function code. The
 * nurse and chanke instrument-only codes go to instrumentListener. Codes that
 * AppStateUtil.isGeneralFunction accepts go to itemClickListener. All other codes get no click
 * listener. Both listeners are read when the tap happens, so they may be set after binding.
 */
package com.drarodor.ysz.nurse.adapter;

import com.drarodor.ysz.nurse.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.commonbusiness.ui.widget.PatientHomePageFunctionLayout;

import app.home.AppStateUtil;

import java.util.List;

import callbacks.ObjectClickListener;

public class NurseFunctionAdapter extends RecyclerView.Adapter<NurseFunctionAdapter.PatientFunctionViewHolder> {

    public class PatientFunctionViewHolder extends RecyclerView.ViewHolder {
        public PatientHomePageFunctionLayout functionLayout;

        public PatientFunctionViewHolder(View itemView) {
            super(itemView);

            functionLayout = itemView.findViewById(R.id.function_layout);
        }
    }

    private ObjectClickListener instrumentListener;
    private ObjectClickListener itemClickListener;

    /**
     * Public and held by reference; getItemCount and binding read it directly, so callers that
     * change it must notify the adapter.
     */
    public List<CommonFunctionBean> functions;

    public NurseFunctionAdapter(List<CommonFunctionBean> functions) {
        this.functions = functions;
    }

    @Override
    public void onBindViewHolder(PatientFunctionViewHolder patientFunctionViewHolder, int i) {
        final CommonFunctionBean function = functions.get(i);
        // A null entry is skipped, leaving a recycled holder with its previous function and
        // listener.
        if (function == null) {
            return;
        }
        String code = function.getFunctionCode();
        function.getFunctionType();
        patientFunctionViewHolder.functionLayout.setFunction(function);
        // The instrument codes are tested first, so they always go to instrumentListener whatever
        // isGeneralFunction says about them.
        if (PatientHomeFunc.NURSE_INSTRUMENT_ONLY.getFunctionCode().equals(code) ||
                PatientHomeFunc.CHANKE_INSTRUMENT_ONLY.getFunctionCode().equals(code)) {
            patientFunctionViewHolder.functionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (instrumentListener != null) {
                        instrumentListener.onItemClick(function);
                    }
                }
            });
        } else {
            // Disabled functions have their click listener cleared, so clicks on them do not
            // reach itemClickListener.
            if (AppStateUtil.isGeneralFunction(code)) {
                patientFunctionViewHolder.functionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(function);
                        }
                    }
                });
            } else {
                // Clearing the listener is needed because holders are recycled; without it, a
                // disabled function could inherit the click handler of an earlier enabled one.
                patientFunctionViewHolder.functionLayout.setOnClickListener(null);
            }

        }
    }

    @Override
    public PatientFunctionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the application context from BaseApplication, so the adapter needs no
        // Context in its constructor.
        View itemView = LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.nurse_homepage_function_item,
                viewGroup, false);
        return new PatientFunctionViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return functions.size();
    }


    public void setInstrumentListener(ObjectClickListener instrumentListener) {
        this.instrumentListener = instrumentListener;
    }

    public void setItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
