/*
 * Drives a registration screen through a PasswordInputView. Requesting a verification code first
 * validates the phone number, then calls AccountApi with a CodeCallback. On success that callback
 * starts a CountdownController bound to this presenter. Registration reads the phone, password and
 * captcha from the view and sends them with a RegisterCallback. Both callbacks close the loading
 * dialog and report the server message through toasts. The remaining methods set button enabled
 * state, colour and label from the length of the input.
 */
package login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import app.login.AccountApi;
import app.mvp.view.PasswordInputView;
import app.sms.CountdownController;
import app.sms.SmsCountdownFlags;
import app.util2.PhoneUtils;
import app.network3.JsonCallback;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hrd.zljy.bean.ysz.GetVerifyCodeArgs;
import com.drarodor.hrd.zljy.bean.ysz.RegisterArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResponseData;
import com.drarodor.mobilenurse.R;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class RegisterPresenterImpl implements RegisterPresenter {
    /**
     * Copied from the view at request time, not kept in sync with the inputs.
     */
    private String phone;
    private String password;
    private String captcha;
    /**
     * Tracks which eye icon togglePasswordVisible shows next.
     */
    private boolean passwordVisible = false;
    private PasswordInputView view;

    public RegisterPresenterImpl(PasswordInputView view) {
        this.view = view;
    }


    /**
     * Holds the presenter both weakly and in a plain field set at construction; onResult and
     * onFailure use the plain field.
     */
    private static class RegisterCallback implements JsonCallback {
        private RegisterPresenterImpl owner;
        private WeakReference<RegisterPresenterImpl> ownerRef;

        public RegisterCallback(RegisterPresenterImpl owner) {
            this.ownerRef = new WeakReference<RegisterPresenterImpl>(owner);
            this.owner = ownerRef.get();
        }

        @Override
        public void onResult(JSONObject object, int responseType) {
            owner.view.cancelMyLoadingDialog();
            ResponseData response = new ResponseData(object);
            // Code 0 shows the fixed success toast; any other code shows the server message only
            // when it is non-empty.
            if (response.getCode() == 0) {
                //注册成功
                Toast.makeText(BaseApplication.getAppContext(), "注册成功，请等待系统实名认证！", Toast.LENGTH_SHORT).show();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    Toast.makeText(BaseApplication.getAppContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }
            owner.view.cancelMyLoadingDialog();
        }
    }

    /**
     * Reaches the presenter only through the weak reference, so results arriving after the
     * presenter is gone are dropped.
     */
    private static class CodeCallback implements JsonCallback {

        private WeakReference<RegisterPresenterImpl> ownerRef;

        public CodeCallback(RegisterPresenterImpl owner) {
            this.ownerRef = new WeakReference<RegisterPresenterImpl>(owner);
        }

        @Override
        public void onResult(JSONObject object, int responseType) {
            // The owner is held weakly, so nothing is updated once it has been released.
            RegisterPresenterImpl owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.view.cancelMyLoadingDialog();
            ResponseData response = new ResponseData(object);
            if (response.getCode() == 0) {
                //获取验证码成功
                Toast.makeText(BaseApplication.getAppContext(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                //启动倒计时按钮
                owner.startCountdown();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    Toast.makeText(BaseApplication.getAppContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            RegisterPresenterImpl owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }
            owner.view.cancelMyLoadingDialog();
        }
    }

    /**
     * 检查手机号码是否合规
     */
    private boolean validatePhone() {
        // The value from getCode is what gets checked as a mobile number, and a toast explains a
        // rejection.
        String phone = view.getCode();
        boolean isCellphone = PhoneUtils.isMobileNumber(phone);
        if (!isCellphone) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_phone_error), Toast.LENGTH_SHORT).show();
        }
        return isCellphone;
    }

    private void startCountdown() {
        // Creates a new controller on each call and passes this presenter to it.
        CountdownController controller = new CountdownController(this);
        controller.toggleCountdown();
    }

    /**
     * 加载图标
     */
    private Drawable loadIcon(int id) {
        // A Drawable draws within its bounds, so they are set to its minimum size before it is
        // handed to the view.
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void requestVerifyCode() {
        // Order matters: phone validation first, then the empty check on phone and password, then
        // the loading dialog, which CodeCallback closes.
        if (!validatePhone()) {
            return;
        }
        phone = view.getCode();
        password = view.getPassword();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.phone_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        view.showMyLoadingDialog();
        GetVerifyCodeArgs args = new GetVerifyCodeArgs();
        args.setCellphone(phone);
        // Purpose "0" is sent with the cellphone in the code request.
        args.setPurpose("0");
        CodeCallback callback = new CodeCallback(this);
        AccountApi.getInstance().getVerifyCode(args, callback);
    }

    @Override
    public void resendCode() {
        // Restarts the countdown only when the shared remainingSeconds differs from 60.
        if (SmsCountdownFlags.remainingSeconds != 60) {
            startCountdown();
        }
    }

    @Override
    public void resetCodeButton() {
        // Re-enables the code button, restores its label and sets the primary colour.
        if (view == null) {
            return;
        }
        view.setSubmitEnabled(true);
        view.showMessage(BaseApplication.getAppContext().getResources().getString(R
                .string.login_get_verification_code));
        int mainColor = BaseApplication.getAppContext().getResources().getColor(com.iflytek.voicedemo.R.color.commonColorPrimary);
        view.setStatusIcon(mainColor);
    }

    @Override
    public void updateRegisterButton(String originContent, int newLength) {
        // Empty content disables saving with the default colour. A new length of exactly 2 enables
        // it with the primary colour. Any other length leaves the state as it was.
        if (TextUtils.isEmpty(originContent)) {
            //设置默认颜色
            int normalColor = BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor);
            view.setMaxLength(normalColor);
            view.setSaveEnabled(false);
            return;
        }
        if (newLength == 2) {
            int blueColor = BaseApplication.getAppContext().getResources().getColor(com.iflytek.voicedemo.R.color.commonColorPrimary);
            view.setMaxLength(blueColor);
            view.setSaveEnabled(true);
        }
    }

    @Override
    public void onPhoneChanged(String phone) {
        // Fewer than 11 characters disables the button in the default colour; 11 or more enables
        // it in blue. For example, "1380013" (7 characters) disables it.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            view.setSubmitEnabled(false);
            int normalColor = BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor);
            view.setStatusIcon(normalColor);
        } else {
            int blue = BaseApplication.getAppContext().getResources().getColor(com.iflytek.voicedemo.R.color.commonColorPrimary);
            view.setStatusIcon(blue);
            view.setSubmitEnabled(true);
        }
    }


    @Override
    public void release() {

    }

    @Override
    public void showCountdown(int seconds) {
        if (view == null) {
            return;
        }
        view.setSubmitEnabled(false);
        int lightGray = BaseApplication.getAppContext().getResources().getColor(R.color.registerCountDownTimeBg);
        view.setStatusIcon(lightGray);
        view.showMessage(seconds + "s");
    }

    @Override
    public void togglePasswordVisible() {
        if (!passwordVisible) {
            // 密码可见
            Drawable visible = loadIcon(R.mipmap.login_password_visible);
            passwordVisible = true;
            view.finishView();
            view.setIcon(visible);
        } else {
            Drawable invisible = loadIcon(R.mipmap.login_password_invisible);
            passwordVisible = false;
            view.showErrorState();
            view.setIcon(invisible);
        }
    }

    @Override
    public void register() {
        // Only the phone check gates registration; the password and the value from getPhone, sent
        // as the captcha, are sent as read.
        if (!validatePhone()) {
            return;
        }
        password = view.getPassword();
        phone = view.getCode();
        captcha = view.getPhone();
        RegisterArgs registerArgs = new RegisterArgs();
        registerArgs.setCellphone(phone);
        registerArgs.setPassword(password);
        registerArgs.setCaptcha(captcha);

        RegisterCallback callback = new RegisterCallback(this);
        AccountApi.getInstance().register(registerArgs, callback);
    }

}
