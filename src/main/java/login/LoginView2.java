/*
 * Login screen contract for login results, user info, prefilled credentials and dismissing
 * loading, plus ActionListener methods.
 */
package login;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.base.ActionListener;

public interface LoginView2 extends ActionListener {

    void showLoginResult(LoadCallback callback);

    void showUserInfo(LoadCallback callback);

    void showCredentials(String username,String hospitalId,boolean isSwitchAccount);

    void dismissLoading();
}
