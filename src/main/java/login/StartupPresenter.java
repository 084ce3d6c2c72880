/*
 * Runs the startup sequence and decides whether the user lands on the home screen, a biometric
 * screen or the login page. checkNetType() goes straight to login when there is no address, an
 * empty base URL or an intranet address. Otherwise it syncs server time and, half a second later,
 * reports device info and hands over to the third-party login controller. autoLogin() replays
 * stored credentials: it looks up the hospital, then logs in, while fetching the system config in
 * parallel, and navigates onward only after the login step and the config step have each reached
 * 1. Failures of the hospital, login and config requests fall back to openLoginPage().
 */
package login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.ServerAddressResolver;
import app.util2.StringUtils;
import app.util2.VersionInfo;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.GetSystemConfigArgs;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.ServerAddress;
import com.drarodor.framework.common.commonBean.login.NewLoginArgs;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.NetTypeEnum;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.mobilenurse.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import app.clinic2.LoadCallback;
import app.clinic2.LoginLocationReporter;
import app.clinic2.PlatDocPresenter;
import app.config.ConfigCache;
import app.follow.LabelView;
import app.home.HospitalFeatureFlags;
import app.util2.Logger;
import app.login.LoginRepository;
import app.mvp.view.IntentView;
import app.nurse.core.AppContextHolder;
import app.router.RouterNavigator;
import app.network4.ApiObserver;
import app.storage.PrefsHelper;
import clinic.user.UserSessionStore;

public class StartupPresenter implements ActionListener {

    private IntentView view;
    private Context context;
    private LabelView deviceInfoManager;

    private Observable loginSubscription;
    private Observable authSubscription;
    private Observable hospitalSubscription;
    private Observable configSubscription;
    /**
     * doOnSubscribe adds the Disposable of each hospital, login and config request here, so
     * clearing it in onAction() disposes all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * finishLogin sets loginStep to 1 and handleSystemConfig sets configStep to 1. openNextPage
     * navigates only when their sum is 2, so whichever result arrives second triggers the jump.
     */
    private int loginStep = 0;
    private int configStep = 0;

    /**
     * Passed to the login controller's showUserInfo. On loadFailed it reruns autoLogin(), and
     * success is ignored. The presenter is read from the weak reference once, at construction.
     */
    private static class FallbackCallback implements LoadCallback {

        private WeakReference<StartupPresenter> presenterRef;
        private StartupPresenter presenter;

        public FallbackCallback(StartupPresenter startupPresenter) {
            presenterRef = new WeakReference<>(startupPresenter);
            presenter = presenterRef.get();
        }

        @Override
        public void loadSucess(Object o) {

        }

        @Override
        public void loadFailed(String s) {
            if (presenter != null) presenter.retryAutoLogin();
        }
    }

    private LoginView2 loginController;

    /**
     * Both callbacks are registered on the third-party login controller here, so its results route
     * back into autoLogin() or onLoginSuccess(). The device-info label manager and the location
     * reporter used on login failure are also created here.
     */
    public StartupPresenter(IntentView view, Context context) {
        this.view = view;
        this.context = context;
        loginController = new ThirdPartLoginPresenter(context, view, view.getIntent());
        loginController.showUserInfo(new FallbackCallback(this));
        loginController.showLoginResult(new UserInfoLoadCallback(this));
        deviceInfoManager = new PlatDocPresenter(context, view);
        hospitalPresenter = new LoginLocationReporter(context);
        LoginRepository.getInstance();
    }

    private LoginLocationReporter hospitalPresenter;

    /**
     * Stores the measured screen size in preferences under the keys screenWidth and screenHeight.
     */
    public void saveScreenSize() {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        PrefsHelper.putInt("screenWidth", screenWidth);
        PrefsHelper.putInt("screenHeight", screenHeight);
    }

    /**
     * Intranet or unconfigured addresses skip the time sync entirely. A failed sync toasts the
     * error and opens the login page, while a successful one schedules the delayed init.
     */
    public void checkNetType() {
        Logger.log("chooseNetType");
        ServerAddress currentAddress = ServerAddressResolver.getInstance().getCurrentAddress();
        if (currentAddress == null || TextUtils.isEmpty(currentAddress.getBaseUrl()) || currentAddress.getNetType() == NetTypeEnum.INTRANET) {
            openLoginPage();
        } else {
            ServerAddressResolver.getInstance().syncServerTime(new ServerAddressResolver.ServerAddressCallback() {
                @Override
                public void onSuccess() {
                    scheduleDelayedInit();
                }

                @Override
                public void onFailure(Throwable error) {
                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                    openLoginPage();
                }
            });
        }
    }


    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one. The view check is repeated inside run() after the 500 ms delay.
     */
    private void scheduleDelayedInit() {
        if (view == null) return;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view == null) return;
                reportDeviceInfo();
                loadContent();

            }
        }, 500);
    }

    /**
     * Without a stored hospitalId nothing is requested, so configStep stays 0 and openNextPage
     * cannot navigate. The request carries the selected app id stored per herenId, the doctor's
     * HIS id, the app version and the system code.
     */
    public void loadSystemConfig() {
        String hospitalId = PrefsHelper.getString("hospitalId");
        if (!TextUtils.isEmpty(hospitalId)) {
            GetSystemConfigArgs args = new GetSystemConfigArgs();
            args.setConfigType("2");
            args.setPlatform("2");
            String selectedAppId = PrefsHelper.getString("selectedAppId" + CommonBusiConstant.getInstance().getHerenId());
            args.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
            args.setAppId(selectedAppId);
            args.setVersion(getAppVersion());
            args.setSysCode(HnaaBusiConstant.getSysCode());
            configSubscription = LoginRepository.getInstance()
                    .getSystemConfig(args)
                    .doOnSubscribe(d -> disposables.add((Disposable) d));

            configSubscription.subscribe(new ApiObserver<SystemFunctionConfigSubject>() {
                @Override
                public void onNext(@NonNull SystemFunctionConfigSubject data) {
                    super.onNext(data);
                    if (view == null) return;
                    handleSystemConfig(data);
                }

                // A failed config request abandons auto login, opens the login page and toasts the
                // failure.
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    if (view == null) return;
                    openLoginPage();
                    Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void loadContent() {
        loginController.dismissLoading();
    }

    /**
     * Collects the doctor's HIS id, the hospital id, the branch hospital id and the herenId, and
     * passes them to the PlatDocPresenter's saveLabel.
     */
    public void reportDeviceInfo() {
        String empId = CommonBusiConstant.getInstance().getDoctorHisId();
        String hosId = CommonBusiConstant.getHosId();
        String branchHosId = CommonBusiConstant.getInstance().getBranchHosid();
        String heranId = CommonBusiConstant.getInstance().getHerenId();
        deviceInfoManager.saveLabel(empId, hosId, branchHosId, heranId);
    }

    /**
     * Credentials are stored per hospital: with hospitalId "H1" the user name comes from key
     * "loginUserNameH1". If the authorized-login flag is set for this hospital and user, the
     * stored user name goes to the login controller. Otherwise, a stored name and password plus a
     * true loginSucess start the hospital lookup and the config fetch together. In every other
     * case the login page opens.
     */
    public void autoLogin() {
        String hospitalId = PrefsHelper.getString("hospitalId");
        String loginUserName = PrefsHelper.getString("loginUserName" + hospitalId);
        String loginPassword = PrefsHelper.getString("loginPassword" + hospitalId);
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        // When no branch hospital was selected for this herenId, the selected app id is stored as
        // empty, so the following config request reads that empty value back.
        if (TextUtils.isEmpty(PrefsHelper.getString("hasSelectedBranchHosId" + herenId))) {
            PrefsHelper.putString("selectedAppId" + herenId, "");
        }
        boolean loginSucess = PrefsHelper.getBoolean("loginSucess", false);
        boolean isAuthoredLogin = PrefsHelper.getBoolean("isAuthoredLogin" + hospitalId + loginUserName, false);

        if (isAuthoredLogin) {
            if (loginController != null) {
                LogUtil2.info("执行授权自动登录==============" + loginUserName);
                loginController.showCredentials(loginUserName, hospitalId, true);
            }
        } else if (!TextUtils.isEmpty(loginUserName) && !TextUtils.isEmpty(loginPassword) && loginSucess) {
            PrefsHelper.putBoolean("initIm", false);
            loadHospital(hospitalId, loginUserName, loginPassword);
            loadSystemConfig();
        } else {
            openLoginPage();
        }
    }

    private void retryAutoLogin() {
        autoLogin();
    }

    private static class UserInfoLoadCallback implements LoadCallback<UserInfo> {

        private WeakReference<StartupPresenter> presenterRef;
        private StartupPresenter presenter;

        public UserInfoLoadCallback(StartupPresenter startupPresenter) {
            presenterRef = new WeakReference<>(startupPresenter);
            presenter = presenterRef.get();
        }

        @Override
        public void loadSucess(final UserInfo userInfo) {
            if (presenter != null) presenter.onLoginSuccess(userInfo);
        }

        @Override
        public void loadFailed(String s) {

        }
    }

    /**
     * Called from the login controller's success callback. A null user opens the login page.
     * Otherwise the config fetch starts and the login step completes at once, so navigation then
     * waits only for the config.
     */
    private void onLoginSuccess(UserInfo userInfo) {
        if (userInfo == null) {
            openLoginPage();
        } else {
            PrefsHelper.putBoolean("initIm", false);
            loadSystemConfig();
            finishLogin(userInfo);
        }
    }

    private int currentStep() {
        synchronized (this) {
            return loginStep + configStep;
        }
    }

    /**
     * For example, login done (1) plus config pending (0) gives 1, so it logs and returns false.
     * Once the config also lands, 1 + 1 = 2 and it returns true.
     */
    private boolean checkDataLoaded() {
        if (currentStep() == 2) {
            // 数据都加载完成，进行跳转
            LogUtil2.info("数据都加载完成，跳转");
            return true;
        } else {
            LogUtil2.info("数据加载中....");
            return false;
        }
    }

    private String getAppVersion() {
        return VersionInfo.getVersionName(context);
    }

    /**
     * The modules are initialised and the user is stored in UserSessionStore before the login step
     * is marked done. That way both are in place if openNextPage navigates right away.
     */
    private void finishLogin(UserInfo userInfo) {
        LogUtil2.info("登录成功");
        BaseApplication.getInstance().initModules();
        saveUser(userInfo);
        loginStep = 1;
        openNextPage();
    }

    /**
     * The freshly serialized config is compared with the cached copy. If the new one is non-empty
     * and differs, it replaces the cache and the user is sent to the login page instead of
     * continuing. An equal or empty serialization posts the config on the event bus and completes
     * the config step. A null result toasts a failure and opens the login page.
     */
    private void handleSystemConfig(SystemFunctionConfigSubject data) {
        if (data != null) {
            LogUtil2.info("获取系统配置成功");
            String json = ConfigCache.serialize(data);
            String config = ConfigCache.getCached();
            if (!StringUtils.isEmpty(json) && !json.equals(config)) {
                ConfigCache.setCached(json);
                openLoginPage();
            } else {
                MsgEvent<SystemFunctionConfigSubject> msgEvent = new MsgEvent<>(4098);
                msgEvent.setMsgBean(data);
                EventBusHelper.post(msgEvent);

                configStep = 1;
                openNextPage();
            }
        } else {
            openLoginPage();
            Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens until both steps are done. Then the user goes to the biometric screen when
     * the hospital requires it, or else to the home screen with updateWorkSpace set to 1, and the
     * view is told its intent is ready.
     */
    private void openNextPage() {
        if (checkDataLoaded()) {
            //判断是否开启生物识别
            if (HospitalFeatureFlags.isBiometricAuthNeeded()) {
                RouterNavigator.navigateSlideRight("login://BiometricActivity", context);

            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("updateWorkSpace", 1);
                RouterNavigator.navigateWithBundleReversed("yszApp://HomeActivity", bundle, context);
            }
            view.onIntentReady();
        }
    }

    /**
     * Logs in with the stored credentials plus the desTimestamp preference kept for the current
     * hospitalId. An empty name or password only shows a toast and does not navigate anywhere.
     */
    private void login(String name, String pwd) {
        if (!TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(pwd)) {
            NewLoginArgs loginArgs = new NewLoginArgs();
            loginArgs.setPassword(pwd);
            loginArgs.setUserName(name);
            String desTimestampKey = PrefsHelper.getString("desTimestamp" + PrefsHelper.getString("hospitalId"));
            loginArgs.setDesTimestamp(desTimestampKey);
            loginSubscription = LoginRepository.getInstance().login(loginArgs)
                    .doOnSubscribe(d -> disposables.add((Disposable) d));
            loginSubscription.subscribe(new ApiObserver<UserInfo>() {
                @Override
                public void onNext(@NonNull UserInfo userInfo) {
                    super.onNext(userInfo);
                    // The current server IP is saved on every response, before the view check, so
                    // it is kept even when view is null.
                    ServerAddressResolver.getInstance().saveCurrentIp();
                    if (view == null) return;
                    view.cancelMyLoadingDialog();
                    if (userInfo != null) {
                        finishLogin(userInfo);
                    } else {
                        openLoginPage();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    if (view == null) return;
                    // After the loading dialog closes, the location reporter is notified through
                    // loginWithLocation before the fallback to the login page.
                    view.cancelMyLoadingDialog();
                    //登录接口失败
                    hospitalPresenter.loginWithLocation("3");
                    openLoginPage();
                }
            });

        } else {
            Toast.makeText(context, context.getResources().getString(R.string.not_empty), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the stored hospital before logging in. Only a single-entry list picks a hospital;
     * an empty or multi-entry list caches null. Once HospitalHolder calls back, the app context
     * switches to the picked hospital's id. An intranet address then opens the login page;
     * otherwise the stored credentials are used to log in. A null list or a request error opens
     * the login page.
     */
    private void loadHospital(String hosId, String userName, String password) {
        HospitalDataArgs hospitalArgs = new HospitalDataArgs();
        hospitalArgs.setHosId(hosId);
        hospitalSubscription = LoginRepository.getInstance().getHospitalList(hospitalArgs)
                .doOnSubscribe(d -> disposables.add((Disposable) d));
        hospitalSubscription.subscribe(new ApiObserver<List<Hospital>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                openLoginPage();
            }

            @Override
            public void onNext(@NonNull List<Hospital> list) {
                super.onNext(list);
                if (list != null) {
                    Hospital hospital = null;
                    if (list != null && list.size() == 1) {
                        hospital = list.get(0);
                    }
                    Hospital finalHospital = hospital;
                    HospitalHolder.getInstance().cacheHospital(hospital, hpt -> {
                        if (finalHospital != null) {
                            AppContextHolder.getInstance().onHospitalChanged(finalHospital.getHosId());
                        }
                        ServerAddress currentAddress = ServerAddressResolver.getInstance().getCurrentAddress();
                        if (currentAddress != null && currentAddress.getNetType() == NetTypeEnum.INTRANET) {
                            openLoginPage();
                        } else {
                            login(userName, password);
                        }
                    });
                } else {
                    openLoginPage();
                }
            }
        });
    }

    private void saveUser(UserInfo userInfo) {
        if (userInfo == null) return;
        UserSessionStore.setCurrentUser(userInfo);
    }

    /**
     * Every fallback goes through here. It does nothing while view is null and otherwise routes to
     * the login activity and tells the view its intent is ready.
     */
    private void openLoginPage() {
        if (view == null) return;
        RouterNavigator.navigateSlideRight("login://YszLoginActivity", context);
        view.onIntentReady();
    }

    /**
     * CompositeDisposable.clear() disposes every Disposable gathered by doOnSubscribe, which
     * cancels any pending hospital, login or config request. The kept Observables are then dropped
     * and onAction is forwarded to the location reporter.
     */
    @Override
    public void onAction() {
        disposables.clear();
        if (authSubscription != null) {
            authSubscription.unsubscribeOn(Schedulers.io());
            authSubscription = null;
        }
        if (loginSubscription != null) {
            loginSubscription.unsubscribeOn(Schedulers.io());
            loginSubscription = null;
        }
        if (hospitalSubscription != null) {
            hospitalSubscription.unsubscribeOn(Schedulers.io());
            hospitalSubscription = null;
        }
        if (configSubscription != null) {
            configSubscription.unsubscribeOn(Schedulers.io());
            configSubscription = null;
        }
        if (hospitalPresenter != null) {
            hospitalPresenter.onAction();
        }
    }
}
