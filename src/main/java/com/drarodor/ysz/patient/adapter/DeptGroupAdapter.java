/*
 * Shows department groups as a single-selection list. A row click runs selectGroup, which sets the
 * selected flag on the clicked group, clears it on every other one and refreshes the list. The
 * click then posts the full group list on the default EventBus inside a MsgEvent with code 2168,
 * and finally hands the clicked group to the optional listener. Binding colours the group name
 * with the primary colour when its flag is set and with the default black otherwise.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DeptGroupBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import callbacks.ObjectClickListener;

public class DeptGroupAdapter extends RecyclerView.Adapter<DeptGroupAdapter.DeptGroupViewHolder> {

    private Context context;
    private List<DeptGroupBean> groups;

    /**
     * Optional: it is set through setOnItemClickListener and skipped on click while null.
     */
    private ObjectClickListener listener;

    public DeptGroupAdapter(Context context, List<DeptGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }
    private void postGroupsEvent(){
        MsgEvent msgEvent = new MsgEvent(2168);
        msgEvent.setMsgBean(groups);
        EventBus.getDefault().post(msgEvent);
    }
    /**
     * Walks every group, so exactly one flag is true when position is in range, and all flags end
     * up false for an out-of-range position. notifyDataSetChanged then rebinds each visible row so
     * its colour follows the new flags.
     */
    private void selectGroup(int position){
        if (groups == null || groups.size()==0) return;
        for (int i = 0; i < groups.size(); i++) {
            if (i==position){
                groups.get(i).setSelected(true);
            }else {
                groups.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(DeptGroupViewHolder holder, int position) {
        DeptGroupBean group = groups.get(position);
        if (group==null){
            return;
        }
        holder.groupNameText.setText(group.getGroupName());

        boolean isSelected = group.isSelected();

        holder.groupNameText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGroup(position);
                // Posted after selectGroup, so the list carried by the event already holds the
                // updated selection flags.
                postGroupsEvent();
                if (listener != null) {
                    listener.onItemClick(group);
                }
            }
        });

        // Both branches set a colour because holders are reused across groups, and a recycled row
        // must not keep the colour of the group it showed before.
        if (isSelected) {
            holder.groupNameText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
        } else {
            holder.groupNameText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
        }
    }

    @Override
    public DeptGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeptGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.dept_group_item, parent, false));
    }

    public void setOnItemClickListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    class DeptGroupViewHolder extends RecyclerView.ViewHolder {

        private TextView groupNameText;
        private LinearLayout itemLayout;

        public DeptGroupViewHolder(View itemView) {
            super(itemView);
            groupNameText = (TextView) itemView.findViewById(R.id.group_name_text);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

}
