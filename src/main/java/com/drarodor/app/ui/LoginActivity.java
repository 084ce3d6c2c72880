/*
 * Routed screen that shows the login layout with the title bar hidden; its listener, view lookup
 * and data hooks are empty.
 */
package com.drarodor.app.ui;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.R;
import com.drarodor.framework.common.base.BaseActivity;

@Route("loginActivity")
 public class LoginActivity extends BaseActivity {
    @Override
    protected void addOnListener() {

    }

    @Override
    protected void findId() {

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.login);
        setTitleBarIsShow(false);
    }

    @Override
    protected void processDatas() {

    }
}
