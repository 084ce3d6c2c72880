/*
 * Lists CommonFunctionBean entries in a RecyclerView, each drawn by a
 * PatientHomePageFunctionLayout with an optional check mark. The selectMode flag set through
 * setSelectMode controls whether the check area shows, and it is copied onto each bean as that
 * bean is bound. Because the flag takes effect only at bind time, rows must be rebound after it
 * changes. Taps on the check area go to the listener. The adapter itself only reads
 * isLocalChecked.
 */
package com.drarodor.ysz.casesearch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.ui.widget.PatientHomePageFunctionLayout;
import com.drarodor.ysz.casesearch.R;

import java.util.List;

import callbacks.ObjectClickListener;

public class CaseSearchFunctionAdapter extends RecyclerView.Adapter<CaseSearchFunctionAdapter.PatientFunctionViewHolder> {
    public List<CommonFunctionBean> functions;
    private ObjectClickListener<CommonFunctionBean> listener;
    private boolean selectMode;

    public CaseSearchFunctionAdapter(List<CommonFunctionBean> functions) {
        this.functions = functions;
    }

    @NonNull
    @Override
    public PatientFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the application context rather than the parent's context.
        return new PatientFunctionViewHolder(LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.case_homepage_function_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PatientFunctionViewHolder holder, int position) {
        CommonFunctionBean function = functions.get(position);
        // Null entries are skipped, leaving the recycled row as it was last bound.
        if (function == null) return;
        holder.functionLayout.setFunction(function);
        // Copies the adapter-wide mode onto the bean on every bind.
        function.setSelectMode(selectMode);
        boolean checked = function.isLocalChecked();
        // The adapter never changes isLocalChecked itself, so a new check state shows only after
        // the bean is updated and the row is rebound.
        holder.checkedImage.setImageResource(checked ? R.mipmap.common_radio_checked_icon : R.mipmap.common_radio_uncheck_icon);
        holder.checkedLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Only the check area gets a click handler here; with no listener set, taps are ignored.
        holder.checkedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(function);
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    public class PatientFunctionViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkedImage;
        public View checkedLayout;
        public PatientHomePageFunctionLayout functionLayout;

        public PatientFunctionViewHolder(View v) {
            super(v);
            functionLayout = v.findViewById(R.id.function_layout);
            checkedImage = v.findViewById(R.id.checked_img);
            checkedLayout = v.findViewById(R.id.checked_layout);
        }
    }

    public void setListener(ObjectClickListener<CommonFunctionBean> listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so visible rows keep the old mode until they are rebound.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
