/*
 * Lets the user replace a locally stored password: the old entry is encoded with StringCodec and
 * compared with the value saved in PrefsHelper, and on a match the encoded new entry is saved
 * under the same key. The key is built in three nested reads: hospitalId, then loginUserName plus
 * that id, then doctorAdvicePassword plus the user name. Each edit field has an eye icon on its
 * right that toggles plain-text display, with its own visibility flag. The icons are loaded in
 * processDatas, and the listeners assume findId has run.
 */
package com.drarodor.hod.me.ui.app;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.storage.PrefsHelper;
import app.util2.StringCodec;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hod.me.R;

/**
 * @Description:密码修改页面
 */
@Route("me://ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity {

    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private Drawable visibleIcon;
    private Drawable invisibleIcon;
    /**
     * True while that field shows plain text; flipped only by taps on the right icon.
     */
    private boolean oldPasswordVisible;
    private boolean newPasswordVisible;
    private Button completeButton;
    private TextView forgotText;

    /**
     * Bounds are set to the icon's minimum size because setCompoundDrawables, unlike the
     * WithIntrinsicBounds variant, draws nothing without bounds.
     */
    private Drawable loadIcon(int resId) {
        Drawable icon = BaseApplication.getAppContext().getResources().getDrawable(resId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        return icon;
    }

    @Override
    protected void addOnListener() {
        // Opens the set-password page and closes this one, so back does not return here.
        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithRouter("me://SetDoctorPasswordActivity");
                finish();
            }
        });
        oldPasswordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isConsume = false;
                // Index 2 is the right-hand compound drawable; with none, taps are passed on
                // untouched.
                final Drawable drawable = oldPasswordEdit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return isConsume;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap counts as on the icon when it lifts past width minus right padding
                        // minus icon width; for example, width 600, padding 20 and icon 48 accept
                        // any x above 532.
                        if (motionEvent.getX() > (oldPasswordEdit.getWidth()
                                - oldPasswordEdit.getPaddingRight()
                                - drawable.getIntrinsicWidth())) {
                            // Shown text is hidden and gets visibleIcon, and hidden text is shown
                            // and gets invisibleIcon, so the icon offers the opposite state.
                            if (oldPasswordVisible) {
                                hideOldPassword();
                                oldPasswordVisible = false;
                                setOldPasswordIcon(visibleIcon);
                            } else {
                                oldPasswordVisible = true;
                                showOldPassword();
                                setOldPasswordIcon(invisibleIcon);
                            }
                        }
                        break;
                }
                // Always false, so the EditText still receives the touch for focus and cursor
                // placement.
                return isConsume;
            }
        });

        // Same toggle pattern, flipping newPasswordVisible and the new field's input type and
        // icon.
        newPasswordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isConsume = false;
                final Drawable drawable = oldPasswordEdit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return isConsume;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        if (motionEvent.getX() > (oldPasswordEdit.getWidth()
                                - oldPasswordEdit.getPaddingRight()
                                - drawable.getIntrinsicWidth())) {
                            if (newPasswordVisible) {
                                hideNewPassword();
                                setNewPasswordIcon(visibleIcon);
                                newPasswordVisible = false;
                            } else {
                                newPasswordVisible = true;
                                showNewPassword();
                                setNewPasswordIcon(invisibleIcon);
                            }
                        }
                        break;
                }
                return isConsume;
            }
        });

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPasswordChange();
            }
        });
    }

    @Override
    protected void findId() {
        oldPasswordEdit = (EditText) findViewById(R.id.edit_old_password);
        newPasswordEdit = (EditText) findViewById(R.id.edit_new_password);
        completeButton = (Button) findViewById(R.id.complete_button);
        forgotText = (TextView) findViewById(R.id.forgot_text);
    }

    public void hideNewPassword() {
        // setSelection places the cursor after the last character once the input type has changed.
        newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswordEdit.setSelection(newPasswordEdit.getText().length());
    }

    public void hideOldPassword() {
        oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
    }

    /**
     * Replaces the right drawable only; the parameter receives whichever icon the caller passes,
     * visible or invisible.
     */
    public void setNewPasswordIcon(Drawable invisibleIcon) {

        newPasswordEdit.setCompoundDrawables(null, null, invisibleIcon, null);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_change_password);
        setRightText("");
        setShownTitle(R.string.me_change_password);
        setBackTvText("");
        setCommonImmersive(true);
    }

    public void setOldPasswordIcon(Drawable invisibleIcon) {

        oldPasswordEdit.setCompoundDrawables(null, null, invisibleIcon, null);
    }

    @Override
    protected void processDatas() {
        // Both icons must be loaded before any toggle, since the touch handlers set them as the
        // right drawable.
        visibleIcon = loadIcon(R.mipmap.login_password_visible);
        invisibleIcon = loadIcon(R.mipmap.login_password_invisible);
    }

    /**
     * The text class is set together with the visible-password variation, as in the hide methods.
     */
    public void showNewPassword() {
        newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        newPasswordEdit.setSelection(newPasswordEdit.getText().length());
    }

    public void showOldPassword() {
        oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
    }

    private boolean checkOldPassword() {
        // Trimmed before encoding, the same way saveNewPassword treats the new entry, so equal
        // inputs yield equal stored strings.
        String inputPassword = StringCodec.encode(oldPasswordEdit.getText().toString().trim(), "UTF-8", true);

        // Example: hospitalId "H1" and loginUserNameH1 = "u01" give the key
        // doctorAdvicePasswordu01.
        String doctorPassword = PrefsHelper.getString("doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + PrefsHelper.getString("hospitalId")));
        // Fails on an empty encoding or any mismatch; with nothing stored, equals(null) is false,
        // so the check fails too.
        if (TextUtils.isEmpty(inputPassword) || !inputPassword.equals(doctorPassword)) {
            return false;
        }
        return true;
    }

    private void saveNewPassword() {
        String newPassword = StringCodec.encode(newPasswordEdit.getText().toString().trim(), "UTF-8", true);
        // Overwrites the value under the same nested key that checkOldPassword and
        // DoctorAdvicePasswordActivity read.
        PrefsHelper.putString("doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + PrefsHelper.getString("hospitalId")), newPassword);
    }

    private void submitPasswordChange() {
        // Checks run in order and stop at the first failure: old empty, old length outside 4 to 32
        // after trimming, new empty, new length, then the stored-password match. For example, an
        // old entry of "abc" has length 3 and gets the length toast.
        if (TextUtils.isEmpty(oldPasswordEdit.getText().toString().trim())) {
            Toast.makeText(BaseApplication.getAppContext(), "旧密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (oldPasswordEdit.getText().toString().trim().length() > 32 || oldPasswordEdit.getText().toString().trim().length() < 4) {
            Toast.makeText(BaseApplication.getAppContext(), "旧密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPasswordEdit.getText().toString().trim())) {
            Toast.makeText(BaseApplication.getAppContext(), "新密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (newPasswordEdit.getText().toString().trim().length() > 32 || newPasswordEdit.getText().toString().trim().length() < 4) {
            Toast.makeText(BaseApplication.getAppContext(), "新密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
        } else {
            // The new password is saved only after the old one matches, and the screen then
            // closes.
            if (checkOldPassword()) {
                saveNewPassword();
                toastMessage("修改成功");
                finish();
            } else {
                Toast.makeText(BaseApplication.getAppContext(), "旧密码输入错误", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
