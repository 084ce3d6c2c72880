package login;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for the login screen.
 */
public interface LoginView2 extends ActionListener {

    void showLoginResult(LoadCallback loginResponse);

    void showUserInfo(LoadCallback userInfo);

    void showCredentials(String username,String password,boolean rememberPassword);

    void dismissLoading();
}
