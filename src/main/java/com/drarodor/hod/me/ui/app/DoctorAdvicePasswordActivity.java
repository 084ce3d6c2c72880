/*
 * Entry screen for the doctor-advice password. If a password is already stored under the nested
 * hospitalId and loginUserName key, it forwards to ChangePasswordActivity and closes; otherwise it
 * stays, and its button leads to SetDoctorPasswordActivity.
 */
package com.drarodor.hod.me.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;

/**
 * @Description:医嘱密码界面
 */
@Route("me://DoctorAdvicePasswordActivity")
public class DoctorAdvicePasswordActivity extends BaseActivity {

    private TextView gotoChangeButton;

    @Override
    protected void addOnListener() {
        gotoChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the router call after it still starts the
                // next page, and back skips this screen.
                finish();
                startActivityWithRouter("me://SetDoctorPasswordActivity");
            }
        });
    }

    /**
     * Any non-empty stored value counts; its format is not checked.
     */
    private boolean hasDoctorAdvicePassword() {
        String doctorPassword = PrefsHelper.getString("doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + PrefsHelper.getString("hospitalId")));
        if (TextUtils.isEmpty(doctorPassword)) {
            return false;
        }
        return true;
    }

    @Override
    protected void findId() {
        gotoChangeButton = (TextView) findViewById(R.id.goto_change_button);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_doctor_advice_password);
        setShownTitle(R.string.doctor_advice_password);
        setRightText("");
        setBackTvText("");
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        // The redirect runs in processDatas, so with a password already set this screen closes as
        // soon as its data step runs.
        if (hasDoctorAdvicePassword()) {
            startActivityWithRouter("me://ChangePasswordActivity");
            finish();
        }
    }
}
