/*
 * Reusable tile that shows a function's name and icon and opens that function through the app
 * router when tapped. The constructor inflates the tile layout into this view and keeps its text
 * and image children. setFunction fills them and installs the click handler. The handler builds
 * the bundle and navigates from the application's current foreground activity.
 */
package com.drarodor.ysz.tfuManager.ui.weidget;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TfumFunctionBean;

public class TfumFunctionLayout extends LinearLayout {
    private Context context;
    private TextView functionNameView;
    private ImageView functionImageView;


    /**
     * This is the inflate-from-XML constructor, so the tile is meant to be declared in layouts.
     */
    public TfumFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View.inflate(context, R.layout.tfum_fun_item_layout, this);
        functionNameView = (TextView) findViewById(R.id.function_name);
        functionImageView = (ImageView) findViewById(R.id.function_image);
    }

    /**
     * Each call replaces the click listener, so a reused tile always navigates for its latest
     * function.
     */
    public void setFunction(final TfumFunctionBean function) {
        final String title = function.getFunctionName();
        functionNameView.setText(title);
        functionImageView.setImageResource(function.getResId());
        setOnClickListener((v) -> navigateToFunction(function, title, v));
    }

    private static void navigateToFunction(final TfumFunctionBean function, final String title, View view) {
        String routerUrl = function.getRouterUrl();
        Bundle bundle = new Bundle();
        // Only the function whose name equals this literal gets a single "from" = "tfum" extra.
        // Every other function gets its name as "title" plus its package id.
        if (TextUtils.equals("健康宣教库", title)) {
            bundle.putString("from", "tfum");
        } else {
            bundle.putString("title", title);
            bundle.putString("packageId", function.getPackageId());
        }

        // Navigation starts from the foreground activity held by the application, not from this
        // view's own context.
        RouterNavigator.navigateWithBundleReversed(routerUrl, bundle, BaseApplication.getInstance().getForegroundActivity());
    }
}
