/*
 * The contract the login presenter implements, on top of ActionListener. It groups the different
 * ways to log in with the hospital and server choices they depend on, plus page housekeeping such
 * as push setup and logout.
 */
package login;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.Hospital;

/**
 * Actions the login page asks of its presenter (LoginPresenter2).
 */
public interface LoginView3 extends ActionListener {
    void loginWithAuthor();

    /**
     * The two flags tell it whether the verify-code login or the SMS login is wanted.
     */
    void selectServerAndLogin(boolean verifyCodeLogin, boolean smsLogin);

    void applyHospitalConfig();

    void onHospitalSelected(Hospital hospital);

    void loginWithVerifyCode(String code);

    void restoreCachedLogin();

    void initPush();

    void togglePasswordVisible();

    void loginWithFendeNixKey(String fendeNixKey);

    void logout();

    void loadDownloadUrl();

    void updateLoginHint(Hospital hospital);

    void showHospitalDialog();
}
