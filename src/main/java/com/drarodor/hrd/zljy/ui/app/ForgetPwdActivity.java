/*
 * Password reset screen with phone, code and new-password fields plus send-code and finish
 * buttons, all driven by a ForgetPasswordPresenter. processDatas creates the presenter, registers
 * this view with VerificationCodeTimer and starts the countdown. Clicks and text changes are
 * forwarded to the presenter, so it must exist before the listeners fire. The presenter calls back
 * through the LoadingView methods to block or allow taps, recolour and relabel buttons, and switch
 * the password field between hidden and visible.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.mvp.view.LoadingView;
import app.sms.VerificationCodeTimer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.mobilenurse.R;

import login.ForgetPasswordPresenter;

@Route("login://ForgetPwdActivity")
public class ForgetPwdActivity extends BaseActivity implements LoadingView {
    public EditText phoneInput;
    public EditText codeInput;
    public EditText pwdInput;
    private Button sendCodeButton;
    private Button finishButton;

    private ForgetPasswordPresenter presenter;

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Only clickability changes, not the enabled state, so the button looks the same; a later
        // setOnClickListener would make it clickable again.
        finishButton.setClickable(enabled);
    }

    @Override
    protected void addOnListener() {

        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.requestVerifyCode();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.resetPassword();
            }
        });


        // A tap on the right-hand drawable toggles password visibility
        pwdInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; with none set, the
                // touch is left alone.
                Drawable drawable = pwdInput.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The hit area is a drawable-wide strip just inside the right padding; with width
                // 600, padding 20 and a 48 px icon, only x > 532 toggles.
                if (motionEvent.getX() > pwdInput.getWidth() - pwdInput.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    presenter.togglePasswordVisible();
                }

                // Always false, so the EditText still handles the touch itself for focus and
                // cursor placement.
                return false;
            }
        });


        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                // Code and password edits both call updateSaveState with only the text of the
                // field just edited.
                presenter.updateSaveState(code);
            }
        });

        pwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                presenter.updateSaveState(code);
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                // Phone edits go to updateCodeButton, which governs the send-code button rather
                // than the finish button.
                presenter.updateCodeButton(code);
            }
        });
    }

    @Override
    public void setSubmitEnabled(boolean b) {
        sendCodeButton.setClickable(b);
    }

    @Override
    public void clearInput() {
        // Ends the screen instead of clearing the fields.
        finish();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelCommonLaodingDialog();
    }

    /**
     * The argument is applied as a background colour on the finish button.
     */
    @Override
    public void setMaxLength(int color) {
        finishButton.setBackgroundColor(color);
    }

    @Override
    public void finishView() {
        // Hidden-password input type; the selection is moved to the end so the cursor stays after
        // the text when the type changes.
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdInput.setSelection(pwdInput.getText().length());
    }

    @Override
    protected void findId() {
        phoneInput = (EditText) findViewById(R.id.et_phone);
        codeInput = (EditText) findViewById(R.id.et_code);
        pwdInput = (EditText) findViewById(R.id.et_pwd);
        sendCodeButton = (Button) findViewById(R.id.btn_send);
        finishButton = (Button) findViewById(R.id.btn_finish);
    }

    @Override
    public String getCode() {
        return codeInput.getText().toString();
    }

    @Override
    public void showErrorState() {
        // Same as finishView but with visible-password input, keeping the cursor at the end.
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        pwdInput.setSelection(pwdInput.getText().length());
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.login_activity_forgetpwd);
        setShownTitle(R.string.login_forgot_password);
        setCommonImmersive(true);
        setRightText("");
        setBackTvText("");
    }

    @Override
    public void setStatusIcon(int resId) {
        // resId is applied as a colour value on the send-code button.
        sendCodeButton.setBackgroundColor(resId);
    }

    @Override
    public String getPhone() {
        // Returns the password field's text.
        return pwdInput.getText().toString();
    }

    @Override
    protected void processDatas() {
        presenter = new ForgetPasswordPresenter(this);
        // The timer gets this view before the presenter starts its countdown.
        VerificationCodeTimer.setView(this);
        presenter.startCountdown();
    }

    @Override
    public void showMyLoadingDialog() {
        showCommonLoadingDialg();
    }

    @Override
    public void setIcon(Drawable drawable) {
        // setCompoundDrawables uses the drawable's own bounds, so a drawable without bounds set is
        // not drawn.
        pwdInput.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public String getName() {
        // Returns the phone field's text.
        return phoneInput.getText().toString();
    }

    @Override
    public void setName(String name) {
        sendCodeButton.setText(name);
    }

}
