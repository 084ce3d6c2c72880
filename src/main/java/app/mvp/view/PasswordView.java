/*
 * Contract for an account-and-password view. A presenter reads the account, password and intent,
 * asks whether the password is valid, fills the fields and the hospital, and shows errors, hints
 * and the keyboard. It can also navigate by router path and reach the view's fragment manager.
 */
package app.mvp.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.Hospital;

public interface PasswordView extends BaseView {
    boolean isPasswordValid();

    void finishView();

    void clearPassword();

    void setPassword(String string);

    void setAccount(String account);

    void showAccountError(String string);

    /**
     * Both navigation methods take a router path and a bundle of arguments for the target.
     */
    void navigateTo(String routerPath, Bundle bundle);

    void startActivityWithRouter(String routerPath, Bundle bundle);

    void showPasswordHint();

    void setHospital(Hospital hospital);

    void setIcons(Drawable drawableStart, Drawable drawableEnd);

    String getAccount();

    String getPassword();

    Intent getIntent();

    void showErrorState();

    FragmentManager obtainFragmentManager();

    void showKeyboard();
}
