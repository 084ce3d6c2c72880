/*
 * Wraps one ListView row view and is stored as the row's tag, so when ListView hands back a
 * recycled row, get finds the same holder instead of inflating again. Child views are found with
 * findViewById once per id and cached in mViews. Each setter goes through getView, applies one
 * change and returns the holder so calls can be chained. mPosition is reset to the row's current
 * position on each reuse.
 */
package com.drarodor.arms.base.adapter.lv;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row of a ListView adapter, kept as the row view's tag; finds each child view once and sets its
 * content by id.
 */
public class ViewHolder {

    /**
     * Keyed by view id. A lookup that finds nothing stores null, so isViewInit stays false and the
     * next getView searches the row again.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    private final View mConvertView;

    protected int mPosition;

    protected int mLayoutId;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        this.mConvertView = itemView;
        this.mPosition = position;
        // Putting the holder in the tag is what lets get recover it from a recycled convertView.
        mConvertView.setTag(this);
    }

    /**
     * The holder of a recycled row view, or a new row inflated from the layout.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolder(context, itemView, parent, position);
        }
        // convertView must be a row created through this class, because the holder is read back
        // from its tag and cast.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // findViewById walks the row's view tree, so caching spares that walk on every later
            // bind of the same row.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so the caller's declared type must match the real view. For
        // example, setText on the id of an ImageView fails with ClassCastException.
        return (T) view;
    }

    /**
     * Whether getView has already looked up this view for this row.
     */
    public boolean isViewInit(int viewId) {
        return mViews.get(viewId) != null;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false gives GONE, which also gives up the view's space. Use setVisibility with
        // View.INVISIBLE to keep the space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }
}
