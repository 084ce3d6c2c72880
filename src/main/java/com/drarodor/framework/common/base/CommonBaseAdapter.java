package com.drarodor.framework.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * RecyclerView adapter over a list of items with one row layout; subclasses fill a row in
 * convert. A row tap goes to the item click listener, a tap on a child view named by the holder
 * to the child click listener.
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected List<T> data;
    protected int layoutId;
    private ObjectClickListener<T> onItemClickListener;
    private OnItemChildClickListener<T> onItemChildClickListener;

    public CommonBaseAdapter() {
    }

    public CommonBaseAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(itemView, context);
        holder.bindAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        final T item = data.get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.onItemClick(data.get(current));
                    }
                }
            });
        }
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(ObjectClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    void notifyItemChildClick(View view, int position) {
        if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION && position < getItemCount()) {
            onItemChildClickListener.onItemChildClick(this, view, data.get(position), position);
        }
    }

    /**
     * Shows list as the rows, refilling the list the adapter was built on (callers read their
     * selection from it); with showNoContent an empty list puts the view in its no-content
     * state, otherwise the view shows its content.
     */
    public void setDataAndState(BaseView view, List<T> list, boolean showNoContent) {
        if (data == null || data == list) {
            data = list != null ? list : new java.util.ArrayList<>();
        } else {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
        if (showNoContent && data.isEmpty()) {
            view.showNoContent("暂无数据");
        } else {
            view.showContent();
        }
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(CommonBaseAdapter<T> adapter, View view, T item, int position);
    }
}
