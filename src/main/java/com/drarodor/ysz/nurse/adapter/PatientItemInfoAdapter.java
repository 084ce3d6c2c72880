/*
 * Binds a list of PatientHomePageItemInfoBean entries into RecyclerView rows, each showing either
 * a section heading or a title/value pair. onCreateViewHolder inflates the same layout for every
 * row, and onBindViewHolder chooses which part of it to show from whether the entry's parent title
 * is empty. A value whose title contains 电话 and is non-empty is tinted with the primary color and
 * gets a phone icon. A tap on a bound row passes that row's entry to the listener set through
 * setItemClickListener, if one is set.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.nurse.R;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageItemInfoBean;

import java.util.List;

/**
 * 患者详细信息
 */
public class PatientItemInfoAdapter extends RecyclerView.Adapter<PatientItemInfoAdapter.InfoItemViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so later changes to this list show only after the adapter is
     * notified; getItemCount reads its size on every call, so a null list throws there.
     */
    private List<PatientHomePageItemInfoBean> items;

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * clicks from rows already on screen.
     */
    private PatientItemInfoAdapter.ItemClickListener itemClickListener;

    public PatientItemInfoAdapter(Context context, List<PatientHomePageItemInfoBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PatientItemInfoAdapter.InfoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent;
        // viewType is ignored and every row gets this layout.
        return new PatientItemInfoAdapter.InfoItemViewHolder(LayoutInflater.from(context).inflate(R.layout
                .pat_homepage_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PatientItemInfoAdapter.InfoItemViewHolder holder, int position) {
        final PatientHomePageItemInfoBean info = items.get(position); // 当前项数据
        // Returning early leaves the row's views and click handler exactly as its previous binding
        // left them.
        if (info == null || holder == null) {
            return;
        }
        String itemTitle = info.getItemTitle();
        String itemDate = info.getItemDate();
        String parentTitle = info.getParentTitle();
        // Both branches set the visibility of both parts because a recycled row may last have
        // shown the other kind of entry.
        if (!TextUtils.isEmpty(parentTitle)) {  //父标题（根据parentTitle是否为空，判断是父标题还是单独直接显示的项信息）
            holder.parentTitleText.setVisibility(View.VISIBLE);
            holder.parentTitleText.setText(parentTitle);
            holder.infoLayout.setVisibility(View.GONE);
        } else { //项信息
            holder.parentTitleText.setVisibility(View.GONE);
            holder.infoLayout.setVisibility(View.VISIBLE);
            // A null title keeps whatever text the row showed before; only a null value is cleared
            // explicitly, below.
            if (itemTitle != null) {
                holder.titleText.setText(itemTitle);
            }
            if (itemDate != null) {
                holder.dataText.setText(itemDate);
                //电话项：高亮并显示电话图标
                if(itemTitle != null && itemTitle.contains("电话") && !TextUtils.isEmpty(itemDate)){
                    // Example: a title containing 电话 with a non-empty value takes this branch; the
                    // same title with an empty value takes the else branch and is drawn as plain
                    // text.
                    holder.dataText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
                    Drawable leftDrawable = BaseApplication.getAppContext().getResources().getDrawable(R.mipmap.patient_contact_phone);
                    holder.dataText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                }else{
                    // Restores the default color and removes the icon, which a recycled phone row
                    // would otherwise keep.
                    holder.dataText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
                    holder.dataText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                // Clears the text and icon so that a recycled row shows no leftover value.
                holder.dataText.setText("");
                holder.dataText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }
        // A new handler is set on every bind and captures this entry, so a tap reports the entry
        // bound last to the row.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
            }
        });
    }

    public void setItemClickListener(PatientItemInfoAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding does not search the view tree
     * again.
     */
    public class InfoItemViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private View infoLayout;  //RecyclerView item的子布局（用户信息的容器）
        private TextView titleText;
        private TextView dataText;
        private TextView parentTitleText;

        public InfoItemViewHolder(View rv) {
            super(rv);
            this.rootView = rv;

            infoLayout = rv.findViewById(R.id.item_info_layout);
            titleText = (TextView) rv.findViewById(R.id.item_title_text);
            dataText = (TextView) rv.findViewById(R.id.item_data_text);

            parentTitleText = (TextView) rv.findViewById(R.id.parent_title_text);  //父标题

        }
    }

    /**
     * Receives the tapped row's entry, whether it is a heading or an item.
     */
    public interface ItemClickListener {
        void onItemClick(PatientHomePageItemInfoBean data);

    }


}
