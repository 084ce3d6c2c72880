/*
 * Backs a password-setting page: it colors and enables buttons as the user types, checks the new
 * password's length, shows a captcha dialog filled with the stored login name and password, and
 * sends a login request with an entered code. When the request succeeds, the password typed in the
 * view is encoded and stored under a key built from the stored user name. onDestroy disposes the
 * request captured in doOnSubscribe.
 */
package doctor.profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.network4.ApiObserver;
import app.doctor.DoctorRepository;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.StringCodec;
import app.view.ToolbarView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.bean.LoginArgs;

import holder.ValidationFlags;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 密码设置开放接口
 */
public class PasswordSetPresenter {

    private Context context;
    /**
     * Tracks which toggle icon is showing; starts false.
     */
    private boolean passwordVisible;
    /**
     * Created on first use and reused afterwards.
     */
    private DialogFragment captchaDialog;
    private ToolbarView view;
    private Observable subscription;
    private Disposable disposable;

    public PasswordSetPresenter(ToolbarView view, Context context) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads the drawable through the application context and sets its bounds to its minimum width
     * and height so it has a size when drawn.
     */
    private Drawable loadToggleIcon(int resId) {
        Drawable d = BaseApplication.getAppContext().getResources().getDrawable(resId);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }

    /**
     * The stored hospitalId gives the user name key, and the encoded password goes under
     * "doctorAdvicePassword" plus that user name; a user name u gives the key
     * doctorAdvicePasswordu.
     */
    private void savePassword() {
        String md5 = StringCodec.encode(view.getPassword(), "UTF-8", true);
        String account = PrefsHelper.getString("hospitalId");
        String username = PrefsHelper.getString("loginUserName" + account);
        PrefsHelper.putString("doctorAdvicePassword" + username, md5);
    }

    public void clearState() {

    }

    /**
     * 修改确定按钮背景颜色
     */
    public void updateSubmitButton(String text) {
        // Empty text applies the fixed color and hides the button.
        if (TextUtils.isEmpty(text)) {
            view.setTitleRes(Color.parseColor("#A6B0BD"));
            view.setVisible(false);
        } else {
            // The primary color is applied only when subtitle, code and password are all filled;
            // otherwise the color stays as it was while the button is still made visible.
            if (!TextUtils.isEmpty(view.getSubtitle()) && !TextUtils.isEmpty(view.getCode()) &&
                    !TextUtils.isEmpty(view.getPassword())) {
                view.setTitleRes(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
            }
            view.setVisible(true);
        }
    }

    public void updateNextButton(String text) {
        // Needs at least 11 characters and the static ValidationFlags.locked flag false; 10
        // characters disable the button and 11 enable it.
        if (!TextUtils.isEmpty(text) && text.length() >= 11 && !ValidationFlags.locked) {
            view.setIconRes(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
            view.setIconRes(Color.parseColor("#A6B0BD"));
        }
    }

    /**
     * Builds login arguments from the stored password and user name for the stored hospitalId,
     * plus the given verification code.
     */
    public void submitPassword(String code) {
        LoginArgs args = new LoginArgs();

        String hospitalId = PrefsHelper.getString("hospitalId");
        args.setPassword(PrefsHelper.getString("loginPassword" + hospitalId));
        args.setUserName(PrefsHelper.getString("loginUserName" + hospitalId));
        args.setVerificationCode(code);

        subscription = DoctorRepository.getInstance().login(args);
        // Captures the Disposable so onDestroy can cancel the request.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseConstants homeMessageBean) {
                super.onNext(homeMessageBean);
                // The password is stored only after the server accepts the request.
                savePassword();
                Toast.makeText(context, "密码设置成功", Toast.LENGTH_SHORT).show();
                view.hideLoading();
            }
        });
    }

    /**
     * Flips passwordVisible and swaps the icon; the branches call different view methods,
     * finishPage when turning visible and showProgress when turning hidden.
     */
    public void togglePasswordVisibility() {
        Drawable d;
        if (!passwordVisible) {
            d = loadToggleIcon(R.mipmap.login_password_visible);
            passwordVisible = true;
            view.finishPage();
            view.setIcon(d);
        } else {
            d = loadToggleIcon(R.mipmap.login_password_invisible);
            passwordVisible = false;
            view.showProgress();
            view.setIcon(d);
        }
    }

    /**
     * Disposes the running request and drops both references; a second call finds both fields null
     * and does nothing.
     */
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (subscription != null) {
            subscription = null;
        }
    }

    /**
     * Length is checked on the trimmed text, 4 to 32 inclusive: "abc" is rejected, while "abcd"
     * passes and opens the captcha dialog.
     */
    public void validateAndNext() {

        if (TextUtils.isEmpty(view.getPassword())) {
            Toast.makeText(BaseApplication.getAppContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (view.getPassword().trim().length() > 32 || view.getPassword().trim().length() < 4) {
            Toast.makeText(BaseApplication.getAppContext(), "密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
        } else {
            showCaptchaDialog();
        }
    }

    /**
     * isAdded keeps the same fragment from being shown twice; its arguments are refreshed from
     * stored values each time it is shown.
     */
    public void showCaptchaDialog() {
        if (captchaDialog == null)
            captchaDialog = (DialogFragment) RouterNavigator.createFragment("login://CaptchInputFragment", context);

        if (!captchaDialog.isAdded()) {
            Bundle bundle = new Bundle();
            String hospitalId = PrefsHelper.getString("hospitalId");
            String userName = PrefsHelper.getString("loginUserName" + hospitalId);
            String password = PrefsHelper.getString("loginPassword" + hospitalId);

            bundle.putString("userName", userName);
            bundle.putString("password", password);

            captchaDialog.setArguments(bundle);
            captchaDialog.show(view.getToolbarFragmentManager(), "CaptchInputFragment");
        }
    }

}
