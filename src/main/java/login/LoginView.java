/*
 * Login screen operations plus the inherited onAction hook for releasing work.
 */
package login;

import com.drarodor.framework.common.base.ActionListener;

public interface LoginView extends ActionListener {
    void setTransparentStatusBar();

    void login(String name, String password);

    void togglePasswordVisible();
}
