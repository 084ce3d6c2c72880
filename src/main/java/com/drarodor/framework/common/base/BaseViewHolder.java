package com.drarodor.framework.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of CommonBaseAdapter: looks child views up once and hands clicks on the views named
 * by setChildClickListeners/bindView to the adapter's child click listener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    protected Context context;
    private CommonBaseAdapter adapter;

    public BaseViewHolder(View itemView) {
        this(itemView, itemView.getContext());
    }

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    public static BaseViewHolder create(Context context, int layoutId, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView, context);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void bindAdapter(CommonBaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Clicks on the given child views go to the adapter's OnItemChildClickListener with this
     * row's item and position.
     */
    public void setChildClickListeners(int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.notifyItemChildClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void bindView(int viewId) {
        setChildClickListeners(viewId);
    }
}
