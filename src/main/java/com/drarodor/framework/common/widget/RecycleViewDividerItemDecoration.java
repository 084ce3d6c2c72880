package com.drarodor.framework.common.widget;

public class RecycleViewDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
