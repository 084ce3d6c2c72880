// Stand-in for StickyDecoration (com.gavin.com.library, not served by the registry): called members only.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * Leaves room above the first row of each group for its header, draws the headers, and keeps the
 * header of the group at the top stuck there until the next group's header pushes it up.
 */
public abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    protected final GroupListener mGroupListener;
    protected int mGroupHeight = 120;
    protected int mGroupBackground = 0xFFF0F0F0;
    protected int mDivideColor = 0xFFCCCCCC;
    protected int mDivideHeight = 0;
    protected final Paint mDividePaint = new Paint();

    protected BaseDecoration(GroupListener listener) {
        mGroupListener = listener;
    }

    protected String groupName(int position) {
        return position < 0 ? null : mGroupListener.getGroupName(position);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    protected boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == 0 || !same(name, groupName(position - 1)));
    }

    private int indexInGroup(int position) {
        String name = groupName(position);
        int index = 0;
        while (position - index - 1 >= 0 && same(name, groupName(position - index - 1))) {
            index++;
        }
        return index;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    /** In a grid, each group starts on a new row: a group's last item takes the rest of its row. */
    protected void resetSpanSize(final RecyclerView recyclerView, final GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
                boolean last = position == count - 1 || !same(groupName(position), groupName(position + 1));
                int span = manager.getSpanCount();
                return last ? span - indexInGroup(position) % span : 1;
            }
        });
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
            return;
        }
        if (indexInGroup(position) < spanCount(parent)) {
            outRect.top = mGroupHeight;
        } else {
            outRect.top = mDivideHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String stuck = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = groupName(position);
            if (name == null) {
                continue;
            }
            if (indexInGroup(position) >= spanCount(parent) && mDivideHeight > 0) {
                mDividePaint.setColor(mDivideColor);
                c.drawRect(left, child.getTop() - mDivideHeight, right, child.getTop(), mDividePaint);
            }
            if (i == 0 || stuck == null) {
                // The header at the top: stuck, unless the next group's header pushes it up.
                int bottom = Math.max(mGroupHeight, child.getTop());
                int next = position + 1;
                int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                boolean lastOfGroup = next >= count || !same(name, groupName(next));
                if (lastOfGroup && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawGroup(c, position, left, bottom - mGroupHeight, right, bottom);
                stuck = name;
            } else if (isFirstInGroup(position) && !same(name, stuck)) {
                drawGroup(c, position, left, child.getTop() - mGroupHeight, right, child.getTop());
            }
        }
    }

    /** Draws the header of the group of {@code position} into the given box. */
    protected abstract void drawGroup(Canvas c, int position, int left, int top, int right, int bottom);
}
