/*
 * Binds a list of TemplateBean entries to RecyclerView rows that show each entry's docTypeName.
 * Tapping a row's info area passes that entry to TemplateContract.selectTemplate. The list and
 * listener are public fields, and the tap handler reads the listener field at tap time.
 */
package com.drarodor.ysz.fileUpdate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.fileUpdate.R;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;

import java.util.List;

import fileupdate.presenter.TemplateContract;

/**
 * @Description: 书写病历Adapter
 */

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.OperationViewHolder> {
    /**
     * Backing list; getItemCount reads its size directly, so it must be non-null while attached.
     */
    public List<TemplateBean> templates;
    /**
     * Receives template taps; a null value makes taps do nothing.
     */
    public TemplateContract listener;

    public TemplateAdapter(List<TemplateBean> templates, TemplateContract listener) {
        this.templates = templates;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, int position) {
        if (templates == null) {
            return;
        }
        final TemplateBean template = templates.get(position);
        if (template != null) {
            holder.titleText.setText(template.getDocTypeName());

            // Set on every bind because recycled holders would otherwise keep a listener capturing
            // an earlier template.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.selectTemplate(template);
                    }
                }
            });
        }
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context held in BaseApplication.sAppContext; attachToRoot is false
        // since RecyclerView attaches the row.
        return new OperationViewHolder(LayoutInflater.from(BaseApplication.sAppContext)
                .inflate(R.layout.template_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }


    public class OperationViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public View infoLayout;


        /**
         * Finds the info area and title once so binds reuse them.
         */
        public OperationViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
        }
    }
}
