/*
 * Shows the drugs of an order in one row layout whose icon and tap behaviour depend on the mode
 * string. In "drugChest" mode a delete icon appears only when isDeletable allows it, and tapping
 * the icon reports the drug. In every other mode, including the default "search", an add icon is
 * shown and tapping anywhere on the row reports the drug. Both cases pass the same OrderDrugBean
 * to ObjectClickListener, so the listener has to know which mode it is serving.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import java.util.List;

import callbacks.ObjectClickListener;

import app.medrecord.DrugOrderManager;

/**
 * description：开单的药品
 */
public class OrderDrugAdapter extends RecyclerView.Adapter<OrderDrugAdapter.DrugViewHolder> {

    private List<OrderDrugBean> drugs;
    private Context context;
    private ObjectClickListener itemClickListener;
    /**
     * mode stays "search" unless the four-argument constructor is used; lookupKey starts as null,
     * which makes isDeletable return true.
     */
    private String mode = "search", lookupKey;

    public OrderDrugAdapter(Context context, List<OrderDrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    /**
     * mode selects the delete or add behaviour in onBindViewHolder, and lookupKey is the key
     * passed to DrugOrderManager when deciding whether a drug may be removed.
     */
    public OrderDrugAdapter(Context context, List<OrderDrugBean> drugs, String mode, String lookupKey) {
        this.context = context;
        this.drugs = drugs;
        this.mode = mode;
        this.lookupKey = lookupKey;
    }

    public void setItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    @Override
    public DrugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        DrugViewHolder holder = new DrugViewHolder(LayoutInflater.from(context).inflate(R.layout.drug_code_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(DrugViewHolder holder, int position) {
        final OrderDrugBean drug = drugs.get(position);
        if (drug != null) {
            String name = drug.getDrugName();
            String type = drug.getPrescType();
            // A prescription of the herbal store type shows a fixed label instead of its own drug
            // name.
            if (DrugStoreType.CHINA_STORE.getType().equals(type)) {
                name = "中草药";
            }
            holder.codeText.setText(name);

            // The comparison is exact and case-sensitive; any other value, null included, takes
            // the add branch.
            if ("drugChest".equals(mode)) {
                if (isDeletable()) {
                    holder.operateImage.setVisibility(View.VISIBLE);
                    holder.operateImage.setImageResource(R.drawable.delete_drug_icon);
                    // In this mode the tap is bound to the icon alone, so tapping the rest of the
                    // row does nothing here.
                    holder.operateImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(drug);
                            }
                        }
                    });
                } else {
                    holder.operateImage.setVisibility(View.GONE);
                }
            } else {
                // The whole row becomes the tap target for adding the drug.
                holder.operateImage.setImageResource(R.mipmap.add_drug_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(drug);
                        }
                    }
                });
            }
        }
    }

    /**
     * 药品是否可删除
     */
    private boolean isDeletable() {
        // With a non-empty key, the manager's canAddMore answer for that key is used as the
        // deletable flag; a null or empty key always allows deletion.
        if (!StringUtils.isEmpty(lookupKey)) {
            return DrugOrderManager.getInstance().canAddMore(lookupKey);
        }
        return true;
    }

    /**
     * Holds the name text and the single icon whose image and visibility the bind step sets.
     */
    class DrugViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView codeText;
        private ImageView operateImage;

        public DrugViewHolder(View view) {
            super(view);
            itemView = view;
            codeText = (TextView) view.findViewById(R.id.lab_code_text);
            operateImage = (ImageView) view.findViewById(R.id.operate_img);
        }
    }

}
