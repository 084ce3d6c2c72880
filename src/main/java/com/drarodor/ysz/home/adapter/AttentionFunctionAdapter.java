/*
 * Lists the attention function items from AttentionFunctionRegistry in a RecyclerView, one row per
 * item showing only its function name. The list is fetched once in the constructor, and both the
 * item count and the binding read that same list.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.AttentionFunctionRegistry;

import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.AttentionFunctionItem;

import java.util.ArrayList;

public class AttentionFunctionAdapter extends RecyclerView.Adapter<AttentionFunctionAdapter.AttentionHolder> {

    private Context context;
    private ArrayList<AttentionFunctionItem> items;

    public AttentionFunctionAdapter(Context context) {
        this.context = context;
        // Rows follow this list, so any change to it needs a notify call on this adapter before
        // the rows redraw.
        items = AttentionFunctionRegistry.getInstance().getItems();
    }

    @Override
    public void onBindViewHolder(AttentionHolder holder, int position) {
        AttentionFunctionItem item = items.get(position);

        holder.nameText.setText(item.getFunctionName());

    }

    @Override
    public AttentionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.attention_function_item,parent,false);
        AttentionHolder holder = new AttentionHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the name TextView once, when the row is created, so binding only sets its text.
     */
    class AttentionHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public AttentionHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.function_name);
        }
    }
}
