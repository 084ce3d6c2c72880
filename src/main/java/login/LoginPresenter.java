/*
 * Drives the login dialog. login() sends credentials through LoginRepository as an RxJava stream,
 * shows a loading dialog while waiting, and hides the login dialog once a UserInfo arrives. The
 * Disposable captured at subscription is kept so onAction() can dispose the pending request.
 * togglePasswordVisible() flips a local flag, swaps the eye icon and calls the view's
 * showErrorState or finishView for each state. setTransparentStatusBar() does not depend on the
 * rest and changes the window only on API 21 and up.
 */
package login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.drarodor.framework.common.commonBean.login.NewLoginArgs;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.mobilenurse.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.login.LoginRepository;
import app.mvp.view.DialogView;
import app.network4.ApiObserver;

public class LoginPresenter implements LoginView {
    private DialogView view;
    public Context context;
    private boolean passwordVisible = false;
    private Observable loginSubscription;
    private Disposable loginDisposable;

    public LoginPresenter(Context context, DialogView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Bounds start empty, so they are set to the minimum size; without this the icon would render
     * at zero size.
     */
    private Drawable loadDrawable(int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void setTransparentStatusBar() {
        // Status and navigation bar colors exist from Lollipop on. LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lays content out under the status bar so the transparent bar shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window win = view.getWindow();
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
            win.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void login(String username, String password) {
        view.showLoadingDialog();
        NewLoginArgs loginArgs = new NewLoginArgs();
        loginArgs.setPassword(password);
        loginArgs.setUserName(username);
        loginArgs.setTimestamp(password);
        loginSubscription = LoginRepository.getInstance().login(loginArgs);
        // doOnSubscribe stores the Disposable so onAction can cancel a login in flight. Both
        // callbacks check view for null before using it.
        loginSubscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                loginDisposable = d;
            }
        }).subscribe(new ApiObserver<UserInfo>() {
            @Override
            public void onNext(@NonNull UserInfo userInfo) {
                super.onNext(userInfo);
                if (view == null) return;
                view.cancelLoadingDialog();
                // A null user still closes the loading dialog, but the login dialog stays open and
                // a failure toast is shown.
                if (userInfo != null) {
                    view.hideDialog();
                } else {
                    Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) return;
                view.cancelLoadingDialog();
            }
        });
    }


    @Override
    public void togglePasswordVisible() {
        Drawable password = loadDrawable(R.mipmap.login_password);
        Drawable view_pwd;
        // When the flag is false, the invisible-eye icon is shown and the flag is set; the next
        // call reverses this. The lock icon is reloaded on every call.
        if (!passwordVisible) {
            // 显示密码
            view_pwd = loadDrawable(R.mipmap.login_password_invisible);
            passwordVisible = true;
            view.showErrorState();
            view.setIcons(password, view_pwd);
        } else {
            // 隐藏密码
            view_pwd = loadDrawable(R.mipmap.login_password_visible);
            passwordVisible = false;
            view.finishView();
            view.setIcons(password, view_pwd);
        }
    }

    @Override
    public void onAction() {
        if (loginSubscription != null) {
            loginSubscription.unsubscribeOn(Schedulers.io());
            loginSubscription = null;
        }
        if (loginDisposable != null) {
            loginDisposable.dispose();
            loginDisposable = null;
        }
    }
}
