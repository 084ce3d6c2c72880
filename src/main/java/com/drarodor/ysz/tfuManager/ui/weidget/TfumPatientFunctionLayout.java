/*
 * Patient-facing function tile that shows an icon, a name, a description, an optional price and an
 * unread-message badge. setFunction fills the inflated children from a function bean. It points
 * the click handler at the bean's router URL and refreshes the badge. The badge object lives in
 * the icon container's view tag, so repeated binds of the same tile reuse one badge.
 */
package com.drarodor.ysz.tfuManager.ui.weidget;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TfumFunctionBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;

import badge.Badge;
import badge.BadgeBuilder;

public class TfumPatientFunctionLayout extends LinearLayout {
    private Context context;
    private TextView functionNameView;
    private TextView functionIntroduceView;//功能说明
    private TextView costView;
    private ImageView functionImageView;
    private View iconLayout;

    public TfumPatientFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View.inflate(context, R.layout.tfum_patient_fun_item_layout, this);
        functionNameView = (TextView) findViewById(R.id.functionNameTextView);
        functionIntroduceView = (TextView) findViewById(R.id.functionIntroduceTextView);
        functionImageView = (ImageView) findViewById(R.id.function_image);
        costView = (TextView) findViewById(R.id.costTextView);

        // This container is the badge anchor; its tag holds the Badge after the first bind.
        iconLayout = findViewById(R.id.iconLayout);
    }

    /**
     * Always sends status FINISHED and the package id. The title extra is the bean's function
     * title, which can differ from the name shown on the tile.
     */
    private static void navigateToFunction(final TfumFunctionBean function, final String title, View view) {
        String routerUrl = function.getRouterUrl();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("status", PlanStatus.FINISHED.getStatus());
        bundle.putString("packageId", function.getPackageId());

        RouterNavigator.navigateWithBundleReversed(routerUrl, bundle, BaseApplication.getInstance().getForegroundActivity());
    }


    public void setFunction(final TfumFunctionBean function) {

        String functionTitle = function.getFunctionTitle();
        String functionName = function.getFunctionName();
        String cost = function.getCost();

        functionNameView.setText(functionName);
        functionImageView.setImageResource(function.getResId());
        // A price such as "20" is shown as "¥20". An empty price hides the view with GONE, so it
        // takes no space.
        if (!StringUtils.isEmpty(cost)) {
            costView.setText("¥" + cost);
            costView.setVisibility(View.VISIBLE);
        } else {
            costView.setVisibility(GONE);
        }
        functionIntroduceView.setText(function.getFunctionNote());
        // Passing functionTitle here, not functionName, sets the title the destination screen
        // receives.
        setOnClickListener((v) -> navigateToFunction(function, functionTitle, v));
        updateUnreadBadge(function.getUnreadMsgCount(), iconLayout);

    }

    /**
     * Reads the Badge from the anchor's tag and creates and binds one only when the tag is null;
     * otherwise it only updates the number. The anchor's tag must therefore hold only a Badge or
     * null, or the cast fails.
     */
    private void updateUnreadBadge(int unreadCount, View anchor) {
        Badge anchorTextView = (Badge) anchor.getTag();
        if (anchorTextView == null) {
            anchorTextView = new BadgeBuilder(context).bindTarget(anchor)
                    .setBadgeNumber(unreadCount)
                    .setBadgeTextSize(10.0F, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeMargin(4.0F, true)
                    .setShowShadow(false);
            // Storing the badge in the tag keeps later binds from stacking a second badge on the
            // same anchor.
            anchor.setTag(anchorTextView);
        } else {
            anchorTextView.setBadgeNumber(unreadCount);
        }

    }
}
