/*
 * Feeds a RecyclerView from a list of items, with each row built by one of several
 * ItemViewDelegates stored by view type. getItemViewType asks the delegates in ascending view-type
 * order and returns the key of the first that accepts the item. onCreateViewHolder inflates that
 * delegate's layout and wires the click listeners once per holder. onBindViewHolder looks the
 * delegate up again by the holder's type and binds the item. Clicks go to the single listener in
 * mOnItemClickListener. That listener is read at click time, so it can be set or replaced after
 * rows exist.
 */
package com.drarodor.arms.base.adapter.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;

import java.util.List;

/**
 * A RecyclerView adapter whose rows come in several kinds: each item is shown by the first delegate
 * (in the order added) that takes it, and rows report clicks to one listener.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;

    protected List<T> mDatas;

    /**
     * SparseArrayCompat keeps its keys sorted, so getItemViewType tries delegates by view type,
     * not by the order they were added. Delegates added under 5 and then 2 are tried with 2 first.
     */
    private final SparseArrayCompat<ItemViewDelegate<T>> mDelegates = new SparseArrayCompat<>();

    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * The view type of the first delegate that takes the item.
     */
    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        // With no delegates, or none accepting the item, the loop falls through to the exception.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a key returned by getItemViewType, so the lookup finds the delegate that
        // accepted the item.
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), parent, delegate.getItemViewLayoutId());
        // Listeners are set once when the holder is created, not on each bind, and they read the
        // position only when clicked.
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's own type is used instead of asking isForViewType again, so binding matches
        // the layout that was inflated.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Adds a kind of row under the next free view type.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // Starts at the current count and steps past taken keys. With types 0 and 2 registered,
        // the size is 2, which is taken, so the new delegate gets 3.
        int viewType = mDelegates.size();
        while (mDelegates.containsKey(viewType)) {
            viewType++;
        }
        mDelegates.put(viewType, delegate);
        return this;
    }

    /**
     * Adds a kind of row under the given view type.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // A duplicate explicit view type is rejected rather than replacing the delegate already
        // registered under it.
        if (mDelegates.containsKey(viewType)) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType
                    + ". Already registered ItemViewDelegate is " + mDelegates.get(viewType));
        }
        mDelegates.put(viewType, delegate);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void setListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's current place in the adapter, which can
                // differ from the position it was bound at after inserts or removals.
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        // Without a listener this returns false, so the long press is not consumed.
        holder.getConvertView().setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
