/*
 * Registration presenter contract covering the verification code, its countdown, button states,
 * password visibility and registration.
 */
package login;

/**
 * 管理注册信息的抽象接口
 */
public interface RegisterPresenter {
    void requestVerifyCode();

    void resendCode();

    void resetCodeButton();

    void updateRegisterButton(String code, int codeLength);

    void onPhoneChanged(String phone);


    void release();

    void showCountdown(int seconds);

    void togglePasswordVisible();

    void register();
}
