/*
 * Lists templates in rows that show the template name and its present-illness text, and passes the
 * tapped template to an ObjectClickListener installed with setListener.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.MrTemplateBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class MrTemplateAdapter extends RecyclerView.Adapter<MrTemplateAdapter.MrTemplateViewHolder> {


    private Context context;

    private List<MrTemplateBean> templates;

    /**
     * setListener accepts a raw ObjectClickListener and assigns it here, so the type argument is
     * not checked at the call site.
     */
    private ObjectClickListener<MrTemplateBean> listener;

    public MrTemplateAdapter(Context context, List<MrTemplateBean> templates) {
        this.context = context;
        this.templates = templates;
    }

    @NonNull
    @Override
    public MrTemplateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new MrTemplateViewHolder(LayoutInflater.from(context).inflate(R.layout.mr_template_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MrTemplateViewHolder mrTemplateViewHolder, int i) {

        final MrTemplateBean template = templates.get(i);

        if (template != null) {


            mrTemplateViewHolder.diagnoseText.setText(template.getMrTemplateName());
            mrTemplateViewHolder.mrInfoText.setText(template.getPresentIllness());

            // The whole row is the tap target; the template is captured per bind, so a recycled
            // holder reports the template it was last bound to.
            mrTemplateViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onItemClick(template);
                    }
                }
            });
        }
    }

    /**
     * Takes effect for rows already bound as well, because each click reads this field when it
     * happens; null turns clicks off.
     */
    public void setListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return templates.size();
    }

    class MrTemplateViewHolder extends RecyclerView.ViewHolder {


        private View rootView;
        private TextView diagnoseText;
        private TextView mrInfoText;

        /**
         * Finds the two text views once per holder; the mr_template_item layout must provide both
         * ids.
         */
        public MrTemplateViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

            diagnoseText = itemView.findViewById(R.id.diagnose_text);
            mrInfoText = itemView.findViewById(R.id.mr_info_text);
        }
    }
}
