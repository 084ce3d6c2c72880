/*
 * Lists wards by name and tracks one selected ward through flags on the PatientWard items. Tapping
 * a row marks that index selected and every other index unselected, then rebinds all rows. It also
 * posts a MsgEvent carrying the index on the default EventBus, and finally calls the optional
 * OnWardClickListener with the same index. Selected wards are drawn in the primary color, others
 * in default black.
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
import com.drarodor.ysz.patient.bean.PatientWard;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientWardAdapter extends RecyclerView.Adapter<PatientWardAdapter.WardViewHolder> {

    /**
     * Used both to inflate rows and to resolve text colors.
     */
    private Context context;

    /**
     * Must be non-null, since onBindViewHolder and getItemCount use it without a check.
     */
    private List<PatientWard> wards;

    private OnWardClickListener listener;

    public PatientWardAdapter(Context context, final List<PatientWard> wards) {
        this.context = context;
        this.wards = wards;
    }

    class WardViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        private LinearLayout itemLayout;

        public WardViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_workspace_name);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    // 通知病区选择变化
    private void postWardSelectedEvent(int selectedPos) {
        // The event carries the tapped position as its message bean, so EventBus subscribers to
        // MsgEvent receive the index, not the ward object.
        MsgEvent event = new MsgEvent<>(272);
        event.setMsgBean(selectedPos);
        EventBus.getDefault().post(event);
    }

    /**
     * Selection is by index. A position outside 0..size-1 clears every ward, and a null or empty
     * list changes nothing and skips the refresh.
     */
    private void selectWard(int position) {
        if (wards != null && wards.size() != 0) {
            for (int i = 0; i < wards.size(); i++) {
                if (i == position) {
                    wards.get(i).setSelected(true);
                } else {
                    wards.get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final WardViewHolder holder, final int position) {
        final PatientWard ward = wards.get(position);
        if (ward != null) {
            holder.nameText.setText(ward.getWardName());
            final boolean selected = ward.isSelected();
            holder.nameText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectWard(position);
                    postWardSelectedEvent(position);
                    if (listener != null) {
                        listener.onWardClick(position);
                    }
                }
            });
            // The selected flag read at bind time sets the final color. After selectWard's full
            // refresh, each row's color follows the new flags.
            if (selected) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            } else {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            }
        }
    }

    @Override
    public WardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WardViewHolder(LayoutInflater.from(context).inflate(R.layout.patient_ward_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return wards.size();
    }

    public void setOnWardClickListener(OnWardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped index after the selection flags have been updated and the EventBus event
     * has been posted.
     */
    public interface OnWardClickListener {
        void onWardClick(int position);
    }
}
