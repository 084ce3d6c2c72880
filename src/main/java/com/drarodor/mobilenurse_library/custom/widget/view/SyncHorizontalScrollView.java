package com.drarodor.mobilenurse_library.custom.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that moves a partner view along (a table's title row with its content):
 * scrolling this one scrolls the view given to setScrollView to the same x.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private View partner;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View partner) {
        this.partner = partner;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (partner != null && partner.getScrollX() != l) {
            partner.scrollTo(l, partner.getScrollY());
        }
    }
}
