/*
 * Shows a list of MyFollowedBean patients, one row each using the bean's preformatted sex and date
 * strings, and reports a tapped row's bean to an optional ObjectClickListener. The listener field
 * is read when a tap happens, not when a row is bound, so it can be set or replaced at any time
 * after the adapter is attached.
 */
package com.drarodor.hod.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;
import com.drarodor.hod.me.R;

import java.util.List;

/**
 * The followed patients: name, sex, age and the date followed of each; a tap hands the patient to
 * the listener.
 */
public class MyFollowedAdapter extends RecyclerView.Adapter<MyFollowedAdapter.FollowedHolder> {

    private final Context context;
    private final List<MyFollowedBean> items;
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private ObjectClickListener<MyFollowedBean> listener;

    public MyFollowedAdapter(Context context, List<MyFollowedBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ObjectClickListener<MyFollowedBean> listener) {
        this.listener = listener;
    }

    @Override
    public FollowedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowedHolder(LayoutInflater.from(context).inflate(R.layout.my_followed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FollowedHolder holder, int position) {
        MyFollowedBean item = items.get(position);
        holder.nameText.setText(item.getPatientName());
        holder.sexText.setText(item.getSexFormat());
        holder.ageText.setText(item.getAge());
        holder.dateText.setText(item.getDateFormat());
        // A new listener is created on every bind and captures this position's bean, so recycled
        // rows report the patient they now show.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the four text views of one row, looked up once when the row is inflated.
     */
    static class FollowedHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView sexText;
        final TextView ageText;
        final TextView dateText;

        FollowedHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.followed_name_text);
            sexText = itemView.findViewById(R.id.followed_sex_text);
            ageText = itemView.findViewById(R.id.followed_age_text);
            dateText = itemView.findViewById(R.id.followed_date_text);
        }
    }
}
