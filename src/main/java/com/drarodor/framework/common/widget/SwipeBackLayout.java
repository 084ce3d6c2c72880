package com.drarodor.framework.common.widget;

public class SwipeBackLayout extends android.widget.FrameLayout {
    public SwipeBackLayout(android.content.Context c) { super(c); }
}
