package com.drarodor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarodor.app.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * Shown over the system lock screen when the screen goes off and the hospital keeps the screen on;
 * it keeps the screen lit until the user taps it away.
 */
public class SystemLockScreenActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SystemLockScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void loadActivityLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_system_lock_screen);
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {
    }

    @Override
    protected void addOnListener() {
        findViewById(R.id.tv_unlock).setOnClickListener(v -> finish());
    }

    @Override
    protected void processDatas() {
        TextView userName = findViewById(R.id.tv_userName);
        userName.setText(CommonBusiConstant.getInstance().getUserName());
    }
}
