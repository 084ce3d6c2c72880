/*
 * Unlocks only when the encoded input equals the value stored under loginPassword followed by the
 * current hospitalId, so one saved password is kept per hospital. A match finishes the activity,
 * which uncovers the screen beneath it; a mismatch clears the field and shows a toast.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.storage.PrefsHelper;
import app.util2.StringCodec;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.hrd.zljy.R;

/**
 * Locks the app until the signed-in user enters the password saved at login; Back does not leave.
 */
@Route("login://LockScreenActivity")
public class LockScreenActivity extends BaseActivity {
    private TextView userNameText;
    private EditText passwordInput;
    private Button unlockButton;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_lock_screen);
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {
        userNameText = findViewById(R.id.tv_userName);
        passwordInput = findViewById(R.id.password_edit);
        unlockButton = findViewById(R.id.tv_unlock);
    }

    @Override
    protected void addOnListener() {
        unlockButton.setOnClickListener(v -> {
            String hospitalId = PrefsHelper.getString("hospitalId");
            // Both reads happen at tap time, so a password saved after this screen opened is still
            // the one compared.
            String saved = PrefsHelper.getString("loginPassword" + hospitalId);
            // The login saves the password as it sends it, as its MD5 (NewLoginArgs).
            if (StringCodec.encode(passwordInput.getText().toString(), "UTF-8", true).equals(saved)) {
                finish();
            } else {
                passwordInput.setText("");
                toastMessage(getString(R.string.start_lock_wrong_password));
            }
        });
    }

    @Override
    protected void processDatas() {
        userNameText.setText(CommonBusiConstant.getInstance().getUserName());
    }

    /**
     * Does not call super, so the default finish never runs and a correct password is the only way
     * out.
     */
    @Override
    public void onBackPressed() {
    }
}
