// Stand-in for FlowLayout (com.zhy.view.flowlayout, not served by the registry): called members only.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow layout of tags from a TagAdapter. A tap calls the click listener and toggles the tag's
 * selection: at most maxSelectCount tags are selected (-1: any number; with 1, a tap moves the
 * selection). Selected tag views are setSelected(true) and reported to the adapter.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        if (mSelectedView.size() > count && count >= 0) {
            for (Integer position : mSelectedView.toArray(new Integer[0])) {
                setChildChecked(position, false);
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(mSelectedView));
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            // The adapter's view is added directly and marked with setSelected, while the library
            // wraps each tag in its own TagView container and checks that container, so getChildAt
            // here returns the adapter's view itself.
            addView(tagView, tagView.getLayoutParams() != null ? generateLayoutParams(tagView.getLayoutParams()) : generateDefaultLayoutParams());
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            // Only positions already in the set are selected again; the library also preselects
            // the positions in the adapter's pre-checked list, which this stub's adapter lacks.
            if (mSelectedView.contains(i)) {
                setChildChecked(i, true);
            }
        }
        mSelectedView.retainAll(positions());
    }

    private Set<Integer> positions() {
        Set<Integer> all = new LinkedHashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            all.add(i);
        }
        return all;
    }

    private void setChildChecked(int position, boolean checked) {
        View view = getChildAt(position);
        if (view == null) {
            return;
        }
        view.setSelected(checked);
        if (checked) {
            mTagAdapter.onSelected(position, view);
        } else {
            mTagAdapter.unSelected(position, view);
        }
    }

    private void doSelect(int position) {
        if (mSelectedView.contains(position)) {
            setChildChecked(position, false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer previous = mSelectedView.iterator().next();
            setChildChecked(previous, false);
            mSelectedView.remove(previous);
            setChildChecked(position, true);
            mSelectedView.add(position);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            setChildChecked(position, true);
            mSelectedView.add(position);
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
