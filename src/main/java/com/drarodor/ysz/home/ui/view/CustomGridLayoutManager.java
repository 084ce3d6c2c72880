/*
 * Grid layout manager that only passes context and span count through to GridLayoutManager.
 */
package com.drarodor.ysz.home.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {


    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


}
