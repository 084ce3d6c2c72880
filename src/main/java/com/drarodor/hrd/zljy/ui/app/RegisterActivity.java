/*
 * A PasswordInputView whose logic lives in RegisterPresenterImpl. The activity forwards clicks,
 * touches on the password icon and both fields' text changes to the presenter. The presenter in
 * turn drives button colours, clickability and text, the password's visibility and the icon
 * through the interface. The presenter is created in processDatas, started with resendCode and
 * released in onDestroy.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import app.mvp.view.PasswordInputView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.R;

import login.RegisterPresenter;
import login.RegisterPresenterImpl;

/**
 * Registration by phone: RegisterPresenterImpl sends the code and registers. As the presenter
 * reads it, getCode() is the phone field and getPhone() the code field.
 */
@Route("login://RegisterActivity")
public class RegisterActivity extends BaseActivity implements PasswordInputView {
    private EditText phoneInput;
    private EditText codeInput;
    private EditText pwdInput;
    private Button sendCodeButton;
    private Button registerButton;

    /**
     * Created in processDatas. Every listener calls it, so no event may reach those listeners
     * before then.
     */
    private RegisterPresenter registerPresenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.login_activity_register);
        setShownTitle(R.string.login_register);
        setRightText("");
        setBackTvText("");
    }

    @Override
    protected void findId() {
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        pwdInput = findViewById(R.id.et_pwd);
        sendCodeButton = findViewById(R.id.btn_send);
        registerButton = findViewById(R.id.btn_finish);
    }

    @Override
    protected void addOnListener() {
        sendCodeButton.setOnClickListener(v -> registerPresenter.requestVerifyCode());
        registerButton.setOnClickListener(v -> registerPresenter.register());
        pwdInput.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable, the one setIcon
            // installs.
            Drawable drawable = pwdInput.getCompoundDrawables()[2];
            // A tap toggles only when it lifts inside the icon's strip at the right edge. With a
            // width of 600, right padding of 20 and a 48-pixel icon, only x above 532 counts.
            if (drawable != null && event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() > pwdInput.getWidth() - pwdInput.getPaddingRight() - drawable.getIntrinsicWidth()) {
                registerPresenter.togglePasswordVisible();
            }
            // Returning false lets the EditText handle the same touch as usual, so focus and caret
            // placement still work.
            return false;
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                registerPresenter.onPhoneChanged(s.toString());
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                registerPresenter.updateRegisterButton(s.toString(), s.length());
            }
        });
    }

    @Override
    protected void processDatas() {
        registerPresenter = new RegisterPresenterImpl(this);
        registerPresenter.resendCode();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the presenter's cleanup runs while the activity is
        // still intact.
        registerPresenter.release();
        super.onDestroy();
    }

    @Override
    public String getCode() {
        return phoneInput.getText().toString();
    }

    @Override
    public String getPhone() {
        return codeInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return pwdInput.getText().toString();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // setClickable only blocks taps; the button's look is left to setMaxLength's colour.
        registerButton.setClickable(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Likewise for the send-code button, whose colour comes from setStatusIcon.
        sendCodeButton.setClickable(enabled);
    }

    /** Hides the password. */
    @Override
    public void finishView() {
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // setInputType can reset the caret, so it is moved back to the end of the text.
        // showErrorState does the same.
        pwdInput.setSelection(pwdInput.getText().length());
    }

    /** Shows the password. */
    @Override
    public void showErrorState() {
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        pwdInput.setSelection(pwdInput.getText().length());
    }

    @Override
    public void showMyLoadingDialog() {
        showCommonLoadingDialg();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelCommonLaodingDialog();
    }

    @Override
    public void setIcon(Drawable drawable) {
        // setCompoundDrawables uses the drawable's existing bounds rather than its intrinsic size,
        // so bounds must be set first or nothing shows. Passing null removes the icon and disables
        // the toggle test above.
        pwdInput.setCompoundDrawables(null, null, drawable, null);
    }

    /** The send-code button's colour. */
    @Override
    public void setStatusIcon(int color) {
        sendCodeButton.setBackgroundColor(color);
    }

    /** The send-code button's text: its label or the countdown. */
    @Override
    public void showMessage(String s) {
        sendCodeButton.setText(s);
    }

    /** The register button's colour. */
    @Override
    public void setMaxLength(int color) {
        registerButton.setBackgroundColor(color);
    }
}
