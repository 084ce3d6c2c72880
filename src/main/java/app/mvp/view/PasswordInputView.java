/*
 * Contract for a view that supplies code, phone and password input. A presenter can enable submit
 * and save, set icons and a maximum length, show a message, a loading dialog or an error state,
 * and finish the view.
 */
package app.mvp.view;

import android.graphics.drawable.Drawable;

public interface PasswordInputView {
    void cancelMyLoadingDialog();

    String getCode();

    String getPhone();

    String getPassword();

    void setSaveEnabled(boolean b);

    void setSubmitEnabled(boolean b);

    void finishView();

    void showErrorState();

    void showMyLoadingDialog();

    void setIcon(Drawable drawable);

    void setStatusIcon(int color);

    void showMessage(String s);

    void setMaxLength(int color);
}
