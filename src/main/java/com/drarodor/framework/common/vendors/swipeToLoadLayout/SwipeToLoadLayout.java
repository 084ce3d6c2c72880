package com.drarodor.framework.common.vendors.swipeToLoadLayout;

public class SwipeToLoadLayout extends android.view.ViewGroup {
    public SwipeToLoadLayout(android.content.Context c) { super(c); }
    protected void onLayout(boolean a, int b, int c, int d, int e) {}
}
