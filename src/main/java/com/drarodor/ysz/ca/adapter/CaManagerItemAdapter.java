/*
 * Lists CA function items in a RecyclerView, one row per item showing its function name. Tapping
 * anywhere on a row passes that row's CaFunctionItem to the registered ObjectClickListener. The
 * item list is a public field read directly by binding and counting, so whoever changes it must
 * also notify the adapter.
 */
package com.drarodor.ysz.ca.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ca.R;
import com.drarodor.ysz.ca.bean.CaFunctionItem;

import java.util.List;

import callbacks.ObjectClickListener;

public class CaManagerItemAdapter extends RecyclerView.Adapter<CaManagerItemAdapter.CaHolder> {

    public List<CaFunctionItem> functionItems;
    private Context context;
    private ObjectClickListener itemClickListener;

    public CaManagerItemAdapter(List<CaFunctionItem> items, Context context) {
        this.functionItems = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CaHolder holder, int position) {
        // A null list leaves the row unbound instead of throwing.
        if (functionItems == null) {
            return;
        }
        final CaFunctionItem item = functionItems.get(position);
        if (item != null) {
            String functionName = item.getFunctionName();
            holder.functionNameText.setText(functionName);
            // The listener is looked up when the row is clicked, so one set after binding still
            // works, and the final item captured here is what gets passed.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    @Override
    public CaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new CaHolder(LayoutInflater.from(context).inflate(R.layout.ca_manager_item,parent,false));

    }

    public void setItemClickListener(ObjectClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return functionItems.size();
    }

    public class CaHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView functionNameText;

        public CaHolder(View itemView) {
            super(itemView);
            // The whole item view is kept as the click target, so the row rather than only its
            // text responds.
            rootView = itemView;
            functionNameText = itemView.findViewById(R.id.function_name);
        }
    }
}
