/*
 * Backs the forgot-password screen: it validates the LoadingView's fields, requests an SMS
 * verification code, submits a password reset through AccountApi, and keeps the code and save
 * buttons' state in step with input. The view's getName() supplies the cellphone, getPhone() the
 * new password and getCode() the captcha. Each request shows a loading dialog that its callback
 * cancels, and the callbacks hold the presenter only weakly. A successful code request sets the
 * shared static ResendCountdownFlags.running and starts VerificationCodeTimer, and
 * updateCodeButton reads that flag.
 */
package login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hrd.zljy.bean.ysz.GetVerifyCodeArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResetPwdArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResponseData;
import com.drarodor.mobilenurse.R;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import app.network3.JsonCallback;
import app.login.AccountApi;
import app.mvp.view.LoadingView;
import app.sms.ResendCountdownFlags;
import app.sms.VerificationCodeTimer;
import app.util2.PhoneUtils;

public class ForgetPasswordPresenter {

    private LoadingView view;

    public ForgetPasswordPresenter(LoadingView view) {
        this.view = view;
    }

    /**
     * A Drawable starts with empty bounds, so they are set to its minimum size; otherwise it would
     * draw at zero size.
     */
    private Drawable loadDrawable(int id) {
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    private boolean passwordVisible;

    /**
     * Empty text disables save and passes registerButtonBgColor to setMaxLength. Non-empty text
     * always enables save, but the primary color is applied only when name, code and phone are all
     * filled. For example, non-empty s with an empty getPhone() enables save without changing the
     * color.
     */
    public void updateSaveState(String s) {
        if (TextUtils.isEmpty(s)) {
            view.setMaxLength(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
            view.setSaveEnabled(false);
        } else {
            if (!TextUtils.isEmpty(view.getName()) && !TextUtils.isEmpty(view.getCode()) && !TextUtils.isEmpty(view.getPhone())) {
                view.setMaxLength(BaseApplication.getAppContext().getResources().getColor(com.iflytek.voicedemo.R.color.commonColorPrimary));
            }
            view.setSaveEnabled(true);
        }
    }

    /**
     * Text under 11 characters (a 10-digit entry, say) disables the code button and sets
     * registerButtonBgColor. A running countdown does the same. Only a long enough number with no
     * countdown gets the primary color and an enabled button.
     */
    public void updateCodeButton(String s) {
        if (TextUtils.isEmpty(s) || s.length() < 11) {
            view.setSubmitEnabled(false);
            view.setStatusIcon(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
        } else if (ResendCountdownFlags.running) {
            view.setSubmitEnabled(false);
            view.setStatusIcon(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
        } else {
            view.setStatusIcon(BaseApplication.getAppContext().getResources().getColor(com.iflytek.voicedemo.R.color.commonColorPrimary));
            view.setSubmitEnabled(true);
        }
    }

    public void startCountdown() {
        if (ResendCountdownFlags.running) {
            ResendCountdownFlags.running = true;
            VerificationCodeTimer.startCountdown();
        }
    }

    /**
     * The phone is checked for emptiness, then for mobile format, and the first failure is
     * toasted. Only a valid number shows the loading dialog and sends the request with purpose
     * "2". VerifyCodeCallback closes the dialog.
     */
    public void requestVerifyCode() {
        if (TextUtils.isEmpty(view.getName())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_phone_not_empty), Toast.LENGTH_SHORT).show();
        } else if (!PhoneUtils.isMobileNumber(view.getName())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_phone_error), Toast.LENGTH_SHORT).show();
        } else {
            view.showMyLoadingDialog();
            GetVerifyCodeArgs args = new GetVerifyCodeArgs();
            args.setCellphone(view.getName());
            args.setPurpose("2");
            VerifyCodeCallback callback = new VerifyCodeCallback(this);
            AccountApi.getInstance().getVerifyCode(args, callback);
        }
    }

    /**
     * The flag starts false, so the first call loads the visible icon and calls finishView(). The
     * next call loads the invisible icon and calls showErrorState(). The chosen icon is applied in
     * both cases.
     */
    public void togglePasswordVisible() {
        Drawable drawable;
        if (!passwordVisible) {
            // 显示密码
            drawable = loadDrawable(R.mipmap.login_password_visible);
            passwordVisible = true;
            view.finishView();
        } else {
            // 隐藏密码
            drawable = loadDrawable(R.mipmap.login_password_invisible);
            passwordVisible = false;
            view.showErrorState();
        }
        view.setIcon(drawable);
    }

    /**
     * Checks stop at the first failure, each with its own toast: empty phone, phone format, empty
     * password, password over 32 characters (33 is rejected, 32 passes), empty captcha. Only when
     * all pass is the request sent.
     */
    public void resetPassword() {
        if (TextUtils.isEmpty(view.getName())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_phone_not_empty), Toast.LENGTH_SHORT).show();
        } else if (!PhoneUtils.isMobileNumber(view.getName())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_phone_error), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(view.getPhone())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_pwd_not_empty), Toast.LENGTH_SHORT).show();
        } else if (view.getPhone().length() > 32) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_pwd_error), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(view.getCode())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_code_not_empty), Toast.LENGTH_SHORT).show();
        } else {
            view.showMyLoadingDialog();
            ResetPwdArgs args = new ResetPwdArgs();
            args.setCellphone(view.getName());
            args.setNewPassword(view.getPhone());
            args.setCaptcha(view.getCode());
            ResetPwdCallback callback = new ResetPwdCallback(this);
            AccountApi.getInstance().resetPassword(args, callback);
        }
    }

    /**
     * The presenter is held weakly, so a pending request does not keep it alive. If it has been
     * collected, the result is dropped and the dialog is left as is.
     */
    static class ResetPwdCallback implements JsonCallback {

        private final WeakReference<ForgetPasswordPresenter> presenterRef;

        @Override
        public void onResult(JSONObject response, int id) {
            if (presenterRef == null) return;
            if (presenterRef.get() == null) return;

            presenterRef.get().view.cancelMyLoadingDialog();
            ResponseData data = new ResponseData(response);
            // Code 0 shows the success toast and clears the input. Any other code toasts the
            // server message if it has one, and otherwise does nothing beyond closing the dialog.
            if (data.getCode() == 0) {
                Toast.makeText(BaseApplication.getAppContext(),
                        BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_reset_success),
                        Toast.LENGTH_LONG)
                        .show();
                presenterRef.get().view.clearInput();
            } else if (!TextUtils.isEmpty(data.getMessage())) {
                Toast.makeText(BaseApplication.getAppContext(), data.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            if (presenterRef == null) return;
            if (presenterRef.get() == null) return;

            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }
            presenterRef.get().view.cancelMyLoadingDialog();
        }

        private ResetPwdCallback(ForgetPasswordPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
    }

    private static class VerifyCodeCallback implements JsonCallback {

        private final WeakReference<ForgetPasswordPresenter> presenterRef;

        @Override
        public void onResult(JSONObject response, int id) {
            if (presenterRef == null) return;
            if (presenterRef.get() == null) return;

            presenterRef.get().view.cancelMyLoadingDialog();
            ResponseData data = new ResponseData(response);
            // The running flag is set before the timer starts, so updateCodeButton keeps the
            // button disabled however the phone text changes during the countdown.
            if (data.getCode() == 0) {
                Toast.makeText(BaseApplication.getAppContext(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                presenterRef.get().view.setSubmitEnabled(false);
                presenterRef.get().view.setStatusIcon(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
                ResendCountdownFlags.running = true;
                VerificationCodeTimer.startCountdown();
            } else if (!TextUtils.isEmpty(data.getMessage())) {
                Toast.makeText(BaseApplication.getAppContext(), data.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            if (presenterRef == null) return;
            if (presenterRef.get() == null) return;

            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }

            presenterRef.get().view.cancelMyLoadingDialog();
        }

        private VerifyCodeCallback(ForgetPasswordPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
    }
}
