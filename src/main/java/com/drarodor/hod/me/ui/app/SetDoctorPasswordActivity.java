/*
 * Runs the security-password screen, where the user enters a phone number, a verification code and
 * a new password, and hands every click and text change to PasswordSetPresenter. The presenter
 * reads the fields back through getSubtitle (phone), getCode and getPassword, and drives the
 * screen through the ToolbarView callbacks: button clickability, button colors, the password mask,
 * the right-hand icon, and closing the page. Submission is two-step: the send button opens a
 * captcha dialog, and the code that dialog posts over EventBus arrives in getVerifyCode, which
 * calls submitPassword. The activity is registered with EventBus and the presenter is created in
 * processDatas; onDestroy undoes both.
 */
package com.drarodor.hod.me.ui.app;

import app.view.ToolbarView;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hod.me.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import holder.ListenerHolder;

import doctor.profile.PasswordSetPresenter;

@Route(value = "me://SetDoctorPasswordActivity")
public class SetDoctorPasswordActivity extends BaseActivity implements ToolbarView {
    public EditText pwdEdit;

    /**
     * Created in processDatas; the listeners dereference it only when they fire, so it must be set
     * before any user input arrives.
     */
    private PasswordSetPresenter presenter;

    private Button sendButton;
    private Button finishButton;
    public EditText phoneEdit;
    public EditText codeEdit;

    @Override
    public void setVisible(boolean v) {
        // Only clickability of the finish button changes here; its enabled state and look are left
        // as they are.
        finishButton.setClickable(v);
    }

    @Override
    public FragmentManager getToolbarFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void addOnListener() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click only opens the dialog; the submission itself happens later in
                // getVerifyCode when the dialog's event arrives.
                presenter.showCaptchaDialog();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.validateAndNext();
            }
        });

        pwdEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; with no icon set
                // (see setIcon) a tap can never toggle visibility.
                Drawable drawable = pwdEdit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts as hitting the icon when it lands right of width minus right
                // padding minus icon width, e.g. 600 - 20 - 48 = 532, so an ACTION_UP at x = 540
                // toggles and one at x = 500 does not.
                if (event.getX() >
                        (pwdEdit.getWidth() - pwdEdit.getPaddingRight() - drawable.getIntrinsicWidth())) {
                    presenter.togglePasswordVisibility();
                }
                // Always false so the EditText still handles the touch itself (focus, cursor
                // placement) even after a toggle.
                return false;
            }
        });

        /**
         * 验证码输入框
         */
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes only this field's text; the presenter receives the password field's text
                // separately through the next watcher.
                presenter.updateSubmitButton(s.toString());
            }
        });

        /**
         * 密码框
         */
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.updateSubmitButton(s.toString());
            }
        });

        /**
         * 手机号
         */
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone field drives a different presenter check than the code and password
                // fields.
                presenter.updateNextButton(s.toString());
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the send button's clickability changes; its enabled state is untouched.
        sendButton.setClickable(enabled);
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void setTitleRes(int colorId) {
        // The argument goes to setBackgroundColor, so it is used as a color value, not as a
        // resource id.
        finishButton.setBackgroundColor(colorId);
    }

    @Override
    public void showProgress() {
        // Switches the field to masked password input.
        pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Puts the cursor back at the end after the input type change, so typing continues after
        // the existing text.
        pwdEdit.setSelection(pwdEdit.getText().length());
    }

    @Override
    protected void findId() {
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        pwdEdit = findViewById(R.id.et_pwd);

        sendButton = findViewById(R.id.btn_send);
        finishButton = findViewById(R.id.btn_finish);

    }

    @Override
    public String getCode() {
        return codeEdit.getText().toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyCode(MsgEvent<String> event) {
        // The captcha dialog posts the entered code as message type 49.
        String code = event.getMsgType() == 49 ? event.getMsg() : null;
        // A null code (other message types) or an empty one is ignored, so only a real code
        // triggers submission.
        if (!TextUtils.isEmpty(code)) {
            presenter.submitPassword(code);
        }
    }

    @Override
    public void finishPage() {
        // With TYPE_CLASS_TEXT here, this type matches the class-plus-variation form used
        // in hidePassword.
        pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        pwdEdit.setSelection(pwdEdit.getText().length());
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_set_doctor_password);
        setShownTitle("设置安全密码");
        setCommonImmersive(true);
        setRightText("");
        setBackTvText("");
    }

    @Override
    public void setIconRes(int colorId) {
        sendButton.setBackgroundColor(colorId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Balances the register call in processDatas; without it EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        // The presenter is null if processDatas never ran, so the check keeps teardown from
        // throwing.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public String getPassword() {
        return pwdEdit.getText().toString();
    }

    @Override
    protected void processDatas() {
        // Registers before the presenter exists, so a code event arriving in between would reach a
        // null presenter in getVerifyCode.
        EventBus.getDefault().register(this);

        presenter = new PasswordSetPresenter(this, this);

        ListenerHolder.setListener(this);
    }

    @Override
    public void setIcon(Drawable d) {
        // setCompoundDrawables uses the drawable's current bounds, so the caller must set them;
        // passing null removes the icon and disables the tap toggle.
        pwdEdit.setCompoundDrawables(null, null, d, null);
    }

    @Override
    public String getSubtitle() {
        // Supplies the phone field's text to the presenter under the ToolbarView name getSubtitle.
        return phoneEdit.getText().toString();
    }
}
