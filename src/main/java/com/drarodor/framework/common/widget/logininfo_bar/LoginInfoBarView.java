/*
 * Compound bar that inflates its own layout into itself and shows a group name and the signed-in
 * user's names, read from AppConstants. Nothing is filled in until refresh is called. refresh
 * reads the values again on every call, so it must run again after the login data changes.
 */
package com.drarodor.framework.common.widget.logininfo_bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarodor.framework.common.R;

import app.dictcache.AppConstants;

public class LoginInfoBarView extends ConstraintLayout {

    private TextView groupNameView;
    private TextView loginInfoView;

    public LoginInfoBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this as the root attaches the inflated layout, so the returned view is this
        // ConstraintLayout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.include_login_info_bar, this);
        groupNameView = view.findViewById(R.id.tv_loginInfoBar_groupName);
        loginInfoView = view.findViewById(R.id.tv_loginInfoBar_loginInfo);
    }

    public void refresh() {
        String groupName = AppConstants.getAppName();
        String doctorName = AppConstants.getDoctorName();
        String adminName = AppConstants.getUserName();

        // Example: a doctor name "A" with user name "B" gives "A(B)"; with no user name the text
        // is just "A".
        String loginInfo = doctorName;

        if (!TextUtils.isEmpty(adminName)) {
            loginInfo += "(" + adminName + ")";
        }

        // The bar hides only when both texts are empty; it still shows when just one of them is
        // empty.
        if (TextUtils.isEmpty(groupName) && TextUtils.isEmpty(loginInfo)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            groupNameView.setText(groupName);
            loginInfoView.setText(loginInfo);
        }
    }
}
