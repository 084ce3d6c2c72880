/*
 * Collects the account and password for a chosen hospital and passes clicks and EventBus events on
 * to LoginPresenter2. The presenter drives the screen back through the PasswordView callbacks:
 * field text, password visibility, hints and the loading dialog. The presenter is created in
 * processDatas, and the click lambdas read it only when tapped. EventBus registration in
 * processDatas is paired with unregistration in onDestroy, and without it neither subscriber
 * method receives anything.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.home.AppStateUtil;
import app.mvp.view.PasswordView;
import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hrd.zljy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import login.LoginPresenter2;

/**
 * The login page: account and password for the chosen hospital. LoginPresenter2 does the work;
 * the hospital dialog posts the chosen Hospital and the captcha dialog posts message 49 on EventBus.
 */
@Route("login://YszLoginActivity")
public class YszLoginActivity extends BaseActivity implements PasswordView {
    private TextView hospitalText;
    private EditText accountInput;
    private EditText passwordInput;
    private Button loginButton;
    private TextView forgetPasswordText;
    private TextView registerText;

    private LoginPresenter2 loginPresenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.login_activity_loginactivity);
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {
        hospitalText = findViewById(R.id.hos_name_text);
        accountInput = findViewById(R.id.account_edit);
        passwordInput = findViewById(R.id.password_edit);
        loginButton = findViewById(R.id.btn_login);
        forgetPasswordText = findViewById(R.id.tv_forget_password);
        registerText = findViewById(R.id.button_register);
    }

    @Override
    protected void addOnListener() {
        // Each lambda reads loginPresenter at click time, so the presenter only has to exist by
        // the first tap, not when the listeners are attached.
        hospitalText.setOnClickListener(v -> loginPresenter.showHospitalDialog());
        loginButton.setOnClickListener(v -> loginPresenter.selectServerAndLogin(false, false));
        forgetPasswordText.setOnClickListener(v -> navigateTo("login://ForgetPwdActivity", null));
        registerText.setOnClickListener(v -> navigateTo("login://RegisterActivity", null));
        findViewById(R.id.tv_qr_download).setOnClickListener(v -> loginPresenter.loadDownloadUrl());
        // A tap on the right-hand drawable toggles password visibility.
        passwordInput.setOnTouchListener((v, event) -> {
            // Index 2 of the compound-drawable array (left, top, right, bottom) is the right-hand
            // drawable.
            Drawable drawable = passwordInput.getCompoundDrawables()[2];
            // Only a finger lift inside the drawable's strip counts. With a width of 600, right
            // padding of 20 and a drawable 48 wide, x must exceed 532.
            if (drawable != null && event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() > passwordInput.getWidth() - passwordInput.getPaddingRight() - drawable.getIntrinsicWidth()) {
                loginPresenter.togglePasswordVisible();
            }
            // Returning false lets the EditText still handle the touch itself, for example focus
            // and cursor placement.
            return false;
        });
    }

    @Override
    protected void processDatas() {
        loginPresenter = new LoginPresenter2(this, this);
        presenter = loginPresenter;
        // Registered here, before the presenter calls below, so the hospital and captcha events
        // can reach this screen.
        EventBus.getDefault().register(this);
        if (!AppStateUtil.isLoggedIn()) {
            // opened after a logout: the last user's ids and chat session end
            loginPresenter.logout();
        }
        loginPresenter.applyHospitalConfig();
        loginPresenter.restoreCachedLogin();
        loginPresenter.loginWithAuthor();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHospitalChosen(Hospital hospital) {
        // MAIN thread mode makes these presenter calls, which update views, run on the UI thread
        // wherever the event was posted.
        loginPresenter.onHospitalSelected(hospital);
        loginPresenter.updateLoginHint(hospital);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        // Only message type 49 is handled, and its msg is passed on as the verify code; every
        // other MsgEvent is ignored.
        if (event.getMsgType() == 49) {
            loginPresenter.loginWithVerifyCode(event.getMsg());
        }
    }

    @Override
    public boolean isPasswordValid() {
        // The password is not trimmed, so a password of spaces only counts as valid, unlike the
        // account, which getAccount trims.
        return !TextUtils.isEmpty(getPassword());
    }

    /** Hides the password. */
    @Override
    public void finishView() {
        // Moves the caret back to the end after the input type changes, so typing continues after
        // the existing text.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setSelection(passwordInput.getText().length());
    }

    /** Shows the password. */
    @Override
    public void showErrorState() {
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordInput.setSelection(passwordInput.getText().length());
    }

    /** Called as a request starts: the loading dialog shows. */
    @Override
    public void clearPassword() {
        showCommonLoadingDialg();
    }

    /** Called as a request ends: the loading dialog closes. */
    @Override
    public void showPasswordHint() {
        cancelCommonLaodingDialog();
    }

    @Override
    public void setPassword(String password) {
        passwordInput.setText(password);
    }

    @Override
    public void setAccount(String account) {
        accountInput.setText(account);
    }

    /** The account field's hint: employee id, phone or user name, as the hospital logs in. */
    @Override
    public void showAccountError(String hint) {
        accountInput.setHint(hint);
    }

    @Override
    public void navigateTo(String routerPath, Bundle bundle) {
        RouterNavigator.navigateWithBundle(routerPath, this, bundle);
    }

    @Override
    public void setHospital(Hospital hospital) {
        hospitalText.setText(hospital.getHosName());
    }

    @Override
    public void setIcons(Drawable drawableStart, Drawable drawableEnd) {
        // setCompoundDrawables draws with each drawable's own bounds, so the presenter must set
        // bounds on them or they do not appear.
        passwordInput.setCompoundDrawables(drawableStart, null, drawableEnd, null);
    }

    @Override
    public String getAccount() {
        // Trimmed, so leading or trailing spaces in the account are dropped before use.
        return accountInput.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void showKeyboard() {
        // The field takes focus first because the input method shows the keyboard for the focused
        // view.
        accountInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(accountInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String errorMsg) {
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
    public void stopRefresh() {
    }
}
