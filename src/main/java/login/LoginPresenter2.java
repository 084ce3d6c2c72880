/*
 * Drives the login screen of a mobile nurse app: it reacts to the view's login, CA and hospital
 * actions, calls the login, hospital, captcha, workspace and system-config services, and routes
 * the user to the home or workspace screen. A login starts in selectServerAndLogin, which settles
 * the server address and then calls continueLogin. That leads to the CA lookup or to doLogin, and
 * doLogin may first be blocked by the SMS captcha step. A successful login passes through
 * onUserInfoLoaded, saveUserInfo and goToHomeOrWorkspace, and ends in loadSystemConfig and
 * openHome. The cached hospital in HospitalHolder, the per-hospital hosId and the preference keys
 * built from hosId or herenId are shared by most steps, so a hospital must be selected before a
 * login can proceed. Before a request, the view's clearPassword is called, and showPasswordHint is
 * called when the request finishes.
 */
package login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.BuildEnvUtil;
import app.util2.StringUtils;
import app.util2.JsonUtils;
import app.util2.ToastUtils;
import app.util2.ServerAddressResolver;
import app.util2.VersionInfo;
import app.util2.GeoDistanceUtils;
import app.hospital.HospitalDistanceComparator;

import app.config.ConfigCache;
import app.sms.SmsCountdownFlags;
import app.storage.PrefsHelper;
import app.login.AccountApi;
import app.login.LoginRepository;
import app.router.RouterNavigator;
import app.nurse.core.AppContextHolder;
import app.home.AppStateUtil;
import app.patient.HospitalConfig;
import app.push.PushHelper;
import app.api2.NurseApiService;
import app.follow.LabelView;
import app.clinic2.PlatDocPresenter;
import app.clinic2.LoadCallback;
import app.clinic2.LoginLocationReporter;
import app.common.contract.CommonContract;
import app.mvp.view.PasswordView;
import clinic.user.UserSessionStore;
import hospital.cache.LocationCache;
import hospital.cache.DoctorSessionCache;
import api.ApiClientManager;
import support.PasswordStrengthChecker;
import app.network3.JsonCallback;
import app.network4.ApiObserver;
import callback.Callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.GetSystemConfigArgs;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.ServerAddress;
import com.drarodor.framework.common.commonBean.login.DeptInfo;
import com.drarodor.framework.common.commonBean.login.GroupInfo;
import com.drarodor.framework.common.commonBean.login.NewLoginArgs;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.LocationBean;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.NetTypeEnum;
import com.drarodor.framework.common.enums.ServerAddressSelectorEnum;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.SwitchServerNetTypeDialog;
import com.drarodor.hrd.zljy.bean.ysz.GetCaptchArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetUserInfoArgs;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResponseData;
import com.drarodor.hrd.zljy.ui.app.CaptchInputFragment;
import com.drarodor.mobilenurse.R;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.DalsaVexWebUrlEntity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.GetDalsaVexWebUrlParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.GetQrtDalsaVexCodeParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 登录页Presenter
 * <p>
 * 默认为账号密码登录，当医院配置双因子认证方式时，为验证码登录
 */
public class LoginPresenter2 implements LoginView3 {

    /**
     * Receives the user info produced by the third-party authorization presenter and hands it to
     * onUserInfoLoaded, so an authorized login finishes through the same weak-password check and
     * navigation as a password login.
     */
    private static class UserInfoLoadCallback implements LoadCallback<UserInfo> {

        private WeakReference<LoginPresenter2> presenterRef;
        /**
         * Holds the presenter read from the weak reference when the callback is built; loadSucess
         * checks this field, not presenterRef.
         */
        private LoginPresenter2 presenter;

        public UserInfoLoadCallback(LoginPresenter2 presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        /**
         * A null user info is passed on as is; onUserInfoLoaded ignores it.
         */
        @Override
        public void loadSucess(UserInfo data) {
            //涉及异步回调的，判空处理
            if (presenter != null) {
                presenter.onUserInfoLoaded(data);
            }
        }

        /**
         * A failure is ignored, so the screen stays as it is with no message.
         */
        @Override
        public void loadFailed(String error) {
        }
    }

    /**
     * Receives the hospital found by the authorization presenter and routes it through
     * cacheHospital, which stores it and then updates the screen and the app-wide hospital
     * context.
     */
    private static class HospitalLoadCallback implements LoadCallback<Hospital> {

        private WeakReference<LoginPresenter2> presenterRef;
        private LoginPresenter2 presenter;

        public HospitalLoadCallback(LoginPresenter2 presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void loadSucess(Hospital data) {
            //涉及异步回调的，判空处理
            if (presenter != null) {
                presenter.cacheHospital(data);
            }
        }

        @Override
        public void loadFailed(String error) {
        }
    }

    /**
     * Used by initCommonData as the listener for showTagList; on success it starts the
     * NeteastInitManager login, and on failure it does nothing.
     */
    public static class NeteastLoginListener implements PlatDocPresenter.DocInfoListener {

        @Override
        public void onSuccess() {
            LogUtil2.debug("neteast===", "执行login");
            new NeteastInitManager().doNeteastLogin();
        }

        @Override
        public void onFailure() {

        }
    }

    /**
     * 账号密码登录时请求验证码回调
     */
    private static class CaptchaRequestCallback implements JsonCallback {

        /**
         * Only a weak reference is kept, so a pending captcha request does not keep a finished
         * login screen alive; each callback returns early when it has been cleared.
         */
        private WeakReference<LoginPresenter2> presenterRef;

        public CaptchaRequestCallback(LoginPresenter2 presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onResult(JSONObject obj, int code) {
            LoginPresenter2 presenter = presenterRef.get();
            if (presenter == null) { //这里判断下弱引用是不是为空就好了
                return;
            }

            // Success needs both the parsed ResponseData code to be 0 and JsonUtils.isSuccess on
            // the raw object; if either fails, the server message or a default text is shown.
            ResponseData responseData = new ResponseData(obj);
            if (responseData.getCode() == 0 && JsonUtils.isSuccess(obj)) {
                // 返回手机号
                presenter.lastUserName = presenter.view.getAccount();
                JSONObject data = JsonUtils.getObjectSafe("data", obj);
                String phone = JsonUtils.getStringSafe("phone", data);
                // The phone is stored even when empty, and showCaptchaInput reuses it later; the
                // input dialog opens only for a non-empty phone.
                presenter.phone = phone;
                if (!TextUtils.isEmpty(phone)) {
                    presenter.showCaptchaInput(phone);
                }
            } else {
                String msg = JsonUtils.getStringSafe("message", obj);
                if (TextUtils.isEmpty(msg)) {
                    msg = "请求失败";
                }
                Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // Transport failures show the exception message, and nothing is shown when the message
            // is empty.
            if (presenterRef.get() == null) { //这里判断下弱引用是不是为空就好了
                return;
            }
            String msg = e.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Request code for the QR-code CA screen opened by loadQrDalsaVexCode; the Medisign screen
     * uses its own literal code.
     */
    private static final int REQUEST_CODE_CA_LOGIN = 20261;
    /**
     * Rebuilt by doLogin, loginWithAuthor and loadUserInfoAndLogin, and saved with the user by
     * saveUserInfo; it holds whatever the latest of these set.
     */
    public NewLoginArgs loginArgs;
    /**
     * Set to true by restoreCachedLogin when an account was stored for the current hospital.
     */
    public boolean autoLogin = false;
    private boolean hospitalPending = false;
    // 当前医院ID
    private String hosId;
    /**
     * Created once by showHospitalDialog and reused on later calls.
     */
    private BaseDialogFragment hospitalDialog;
    public String userName;
    public String password;
    /**
     * Holds the SMS code set by loginWithVerifyCode until the next doLogin sends it and resets it
     * to an empty string.
     */
    private String verificationCode = "";
    // 是否显示弱密码提示
    private boolean passwordTipsEnabled = true;
    // 登录请求中的时间戳字段，取值与密码相同
    public String timestamp;
    /**
     * Streams of the requests in flight, kept so that onAction can reach them when the screen is
     * released.
     */
    private Observable sessionObservable;
    private Observable hospitalObservable;
    private Observable workspaceListObservable;
    private Observable loginObservable;
    private Observable systemConfigObservable;
    private Observable downloadUrlObservable;
    private Observable caObservable;
    /**
     * Handles login through an authorization account passed in the launch Intent; its callbacks
     * are set in the constructor.
     */
    private ThirdPartLoginPresenter authPresenter;
    private CommonContract resourceReleaser;
    /**
     * Records failed logins with a result code of "3" and is released in onAction.
     */
    private LoginLocationReporter loginRecord;
    public Context context;
    //记录上一次登录的账号，只要上一次登录账号与这一次登录的账号不一致，那么获取验证码的按钮时重置启动倒计时
    private String lastUserName;
    /**
     * Phone number returned by the last successful captcha request, reused when the input dialog
     * is reopened for the same account.
     */
    private String phone;
    private GetCaptchArgs captchArgs;
    //判断密码是否显示
    private boolean passwordVisible = false;
    private LabelView initPresenter;
    private PasswordView view;

    public LoginPresenter2(Context context, PasswordView activity) {
        this.view = activity;
        this.context = context;
        // The view serves both as the PasswordView for this presenter and as the view of the
        // helper presenters built here.
        initPresenter = new PlatDocPresenter(context, activity);
        authPresenter = new ThirdPartLoginPresenter(context, activity, activity.getIntent());
        // Registering both callbacks before anything else makes sure authorization results reach
        // this presenter.
        authPresenter.showLoginResult(new UserInfoLoadCallback(this));
        authPresenter.setHospitalCallback(new HospitalLoadCallback(this));
        loginRecord = new LoginLocationReporter(context);

        // With an authorization account in the Intent, the hospital comes from the authorization
        // flow instead of from the cache.
        if (!hasAuthorAccount()) {
            /*
               没有授权方式登录，尝试从缓存中获取医院配置信息
             */
            Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
            // A cached hospital with an empty id is treated as no cache, so no hospital query is
            // made.
            boolean hasHospitalCache = hospitalCache != null && !StringUtils.isEmpty(hospitalCache.getHosId());
            if (hasHospitalCache) {
                // Reloads the cached hospital by id through the "bound hospital" query, which
                // selects it only when exactly one hospital comes back.
                loadHospital(hospitalCache.getHosId());
            }

            //判断是否内网，结果未使用
            AppStateUtil.isIntranet();
        }

        // The protocol guide comes first, and the relogin alert is then shown on the same screen.
        showProtocolGuide();
        //判断通知中心进入到登录的页面
        showReloginReason();
    }

    private Drawable loadDrawable(int iconId) {
        Drawable icon = context.getResources().getDrawable(iconId);
        // A Drawable has empty bounds until setBounds is called, so the icon is given its minimum
        // size before being handed to the view.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        return icon;
    }

    private void saveUserInfo(UserInfo data) {
        if (data != null) {
            // Modules are initialised before the user is stored; a null user leaves the session
            // unchanged.
            BaseApplication.getInstance().initModules();
            UserSessionStore.setCurrentUser(data);
            UserSessionStore.saveLoginArgs(loginArgs, hosId);
        }
    }

    /**
     * 根据启动 Intent 提示需要重新登录的原因
     */
    private void showReloginReason() {
        Intent intent = view.getIntent();
        if (intent != null) {
            // The reason code comes from the "intentCode" extra; any other value, or none, shows
            // no alert.
            String intentCode = intent.getStringExtra("intentCode");

            if ("1".equals(intentCode)) { //登录信息已过期，需要重新登录
                String message = "由于您长时间未操作，登录信息已过期，请重新登录";
                AlertDialogUtil.showAlert(context, message, null);
            } else if ("2".equalsIgnoreCase(intentCode)) { //账号在其他地方登录，需要重新登录
                AlertDialogUtil.showAlert(context, "您的账号在其他地方登录", null);
            }
        }
    }

    /**
     * 双因子登陆的检测，以及操作
     *
     * @return 是否阻断后续登录流程
     */
    private synchronized boolean handleVerifyCodeLogin() {
        //判断是否内网登录
        if (AppStateUtil.isIntranet()) {
            // On the intranet the SMS step is skipped, and returning false lets the login go on.
            return false;
        }

        // With account or password empty, the empty-field toast is shown and true is returned,
        // which stops the login.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            // The verify-code switch is stored per hospital, under "hospitalIfverifyCode" followed
            // by the id kept under "hospitalId".
            String hId = PrefsHelper.getString("hospitalId");
            // 看医院是否需要短信验证
            String ifVerifyCode = PrefsHelper.getString("hospitalIfverifyCode" + hId);
            // 1、检查白名单，2、检查是否为产品环境
            boolean hasWhiteList = isInWhiteList(userName, hId);
            // The captcha step is needed only when the hospital's flag is exactly "1", the build
            // is a production environment and the account is not whitelisted; in any other case
            // false is returned and doLogin runs.
            if ("1".equals(ifVerifyCode) && BuildEnvUtil.isProductionEnv() && !hasWhiteList) {
                // 等待短信的时候,返回刷新验证码界面
                int smsWaitSeconds = SmsCountdownFlags.remainingSeconds;
                // A different account resets the countdown flags to a stopped 60 seconds and asks
                // for a new code. For the same account, a count of 60 means no code was requested
                // yet.
                if (!userName.equals(lastUserName)) {
                    // 如果更改账号重新初始化,重新获取
                    SmsCountdownFlags.running = false;
                    SmsCountdownFlags.remainingSeconds = 60;

                    // requestCaptcha lowers remainingSeconds, e.g. from 60 to 59, so a second tap
                    // with the same account lands in the showCaptchaInput branch.
                    requestCaptcha(userName, password);
                } else {
                    // 如果按钮不是60,直接显示上一次的输入界面
                    if (smsWaitSeconds == 60) {
                        requestCaptcha(userName, password);
                    } else {
                        // Reopens the input dialog with the phone from the earlier request instead
                        // of sending another SMS while the countdown is running.
                        showCaptchaInput(phone);
                    }
                }

                // 是否阻断后续流程
                return true;
            }
            return false;
        }

        Toast.makeText(context, context.getResources()
                .getString(R.string.not_empty), Toast.LENGTH_SHORT)
                .show();

        return true;
    }

    private void loginByCa() {
        // A CA login needs only the account, since the CA screen opened next does the
        // authentication.
        if (TextUtils.isEmpty(userName)) {
            String noticeText = context.getResources().getString(R.string.not_empty_loginName);
            Toast.makeText(context, noticeText, Toast.LENGTH_SHORT).show();
            return;
        }

        Hospital cacheHospital = HospitalHolder.getInstance().getHospitalCache();

        // The CA type comes from the cached hospital: the QR flag is checked first, then the
        // Medisign flag, and any other hospital gets an error toast.
        if (cacheHospital.isQrCaLogin()) {
            loadQrDalsaVexCode(userName);
        } else if (cacheHospital.isMedisignLogin()) {
            loadMedisignUrl(userName);
        } else {
            Toast.makeText(context, "未识别的CA类型！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 查询医院列表，并缓存选中的医院
     *
     * @param type 类别。1 获取当前位置的医院；2 获取绑定的医院；
     * @param hosId 医院ID
     * @param ifClear 请求前是否调用 clearPassword
     */
    private void queryHospitals(final String type, String hosId, boolean ifClear) {
        // A null view skips the query entirely, so no hospital is cached.
        if (view == null) {
            return;
        }
        // Only the hospital id is set; for type "1" the server is queried with whatever id the
        // caller gives.
        HospitalDataArgs args = new HospitalDataArgs();
        args.setHosId(hosId);
        hospitalObservable = LoginRepository.getInstance()
                .getHospitalList(args);
        // Called before the request, to pair with the showPasswordHint made when the request
        // completes.
        if (ifClear) {
            view.clearPassword();
        }

        hospitalObservable.subscribe(new ApiObserver<List<Hospital>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
            }

            @Override
            public void onNext(@NonNull List<Hospital> o) {
                super.onNext(o);
                // The server address in use is saved as soon as any hospital list arrives, before
                // the view check.
                ServerAddressResolver.getInstance().saveCurrentIp();
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
                // A null list leaves the cache untouched; an empty or unmatched list still calls
                // cacheHospital with null.
                if (o != null) {
                    Hospital hos = null;
                    // Type "2" accepts a result only when it is unique, so two or more matches
                    // leave hos null.
                    if ("2".equals(type)) { //种类：1 获取当前位置的医院 2 获取绑定的医院
                        // 绑定查询，只允许一个
                        if (o.size() == 1) {
                            hos = o.get(0);
                        }
                    } else if ("1".equals(type)) { //自动获取医院
                        // Type "1" never replaces a hospital that is already cached, even when a
                        // nearer one is found.
                        Hospital nearest = LoginPresenter2.this.selectNearestHospital(o);
                        // 已有缓存医院时不自动选择
                        if (nearest != null && !hasCachedHospital()) {
                            hos = nearest;
                        }
                    }

                    final Hospital hospital = hos;
                    // cacheHospital is called even when hos is null; onHospitalSelected then
                    // returns at once, and the app-wide context is updated only for a real
                    // hospital.
                    HospitalHolder.getInstance().cacheHospital(hospital
                            , new Callback() {
                                @Override
                                public void invoke(Object... args) {
                                    LoginPresenter2.this.onHospitalSelected(hospital);
                                    if (hospital != null) {
                                        AppContextHolder.getInstance().onHospitalChanged(hospital.getHosId());
                                    }
                                }
                            });
                }

            }
        });
    }

    private boolean hasCachedHospital() {
        return HospitalHolder.getInstance().getHospitalCache() != null;
    }

    /**
     * The screen size is stored before every login that gets past the hospital check.
     */
    private void saveScreenSize() {
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        //记录当前屏幕的宽度和高度
        PrefsHelper.putInt("screenWidth", width);
        PrefsHelper.putInt("screenHeight", height);
    }

    /**
     * 判断是否有授权方式登录
     *
     * @return 启动 Intent 中是否带有授权账号
     */
    private boolean hasAuthorAccount() {
        // Only the "authorAccount" extra decides the result; a missing Intent or an empty account
        // means no authorized login.
        Intent intent = view.getIntent();
        if (intent != null) {
            String authorAccount = intent.getStringExtra("authorAccount");
            intent.getStringExtra("authorHosId");
            if (!StringUtils.isEmpty(authorAccount)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Picks a hospital from the user's cached location, either as the only hospital in the user's
     * city or as the nearest one within its allowed distance; otherwise it returns null.
     */
    private Hospital selectNearestHospital(List<Hospital> data) {
        Hospital nearestHospital = null;
        LocationBean location = LocationCache.getInstance().getLocation();
        if (location == null) {
            return null;
        }
        // A coordinate of exactly 0 is treated as unknown, and the distance step below is skipped.
        double gisLat = location.getGisLat();
        double gisLng = location.getGisLng();
        //用户所在的城市
        String locCity = location.getCityName();
        //判断用户的城市信息不为空
        boolean hasCityName = !StringUtils.isEmpty(locCity);

        // The city match is by substring: with a location city of "Hangzhou City", a hospital with
        // city "Hangzhou" matches. A single match is returned at once; zero or several matches
        // fall through to the distance check.
        if (hasCityName) {
            LogUtil2.info("有城市信息==" + locCity);
            //找出所有在返回城市范围内的城市
            List<Hospital> hospitals = new ArrayList<>();
            for (Hospital hospital : data) {
                //医院城市
                String hosCityName = hospital.getCityName();
                if (!StringUtils.isEmpty(hosCityName) && locCity.contains(hosCityName)) {
                    hospitals.add(hospital);
                }
            }

            //如果当前用户所在的城市只有一家医院,那么直接选择
            if (hospitals.size() == 1) {
                //当前机构
                nearestHospital = hospitals.get(0);
                return nearestHospital;
            }
        }

        //根据经纬度计算各医院的距离,选择限定距离内最近的医院
        if (gisLat != 0 && gisLng != 0) {
            LogUtil2.info("有城市信息和经纬度信息==");

            // Every hospital gets its distance set, so the list passed in is changed and then
            // reordered by the sort.
            for (Hospital hos : data) {
                double hosLat = hos.getGisLatDouble();
                double hosLng = hos.getGisLngDouble();

                // calcDistance takes longitude before latitude for both points.
                double distance = GeoDistanceUtils
                        .calcDistance(gisLng, gisLat, hosLng, hosLat);
                hos.setDistance(distance);
            }

            // After sorting with HospitalDistanceComparator, the first entry is taken, and it is
            // returned only if its distance is within its own limit distance.
            Collections.sort(data, new HospitalDistanceComparator());

            //选第一个
            Hospital closest = data.get(0);
            //限定距离的选择
            if (closest.getDistance() <= closest.getLimitDistanceDouble()) {
                return closest;
            }
        }

        return nearestHospital;
    }

    /**
     * 进行登录
     *
     * @param verifyCodeLogin 是否跳过验证码检测、只校验账号
     * @param smsLogin 是否使用 CA 授权码登录
     * @param authKey CA 授权码
     */
    private void doLogin(final boolean verifyCodeLogin
            , final boolean smsLogin, String authKey) {
        // The hospital must be cached already; without one, the user is asked to pick one and
        // nothing is sent.
        final Hospital hospital = HospitalHolder.getInstance()
                .getHospitalCache();
        if (hospital == null) {
            Toast.makeText(context, "请选择您要登录的医院", Toast.LENGTH_SHORT).show();
            return;
        }

        // These side effects happen before the input checks below, so they also happen on a login
        // that is then rejected for empty fields.
        saveScreenSize();
        // The "initIm" flag is reset to false on every login attempt that has a hospital.
        PrefsHelper.putBoolean("initIm", false);

        // 验证用户密码的合法性
        if (verifyCodeLogin) {
            if (StringUtils.isEmpty(userName)) {
                Toast.makeText(context, context.getResources().getString(R.string.not_empty), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (smsLogin) {
            if (StringUtils.isEmpty(userName)) {
                Toast.makeText(context, context.getResources().getString(R.string.not_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            if (StringUtils.isEmpty(authKey)) {
                Toast.makeText(context, context.getResources().getString(R.string.error_emptyFendeNixKEY), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                Toast.makeText(context, context.getResources()
                                .getString(R.string.not_empty)
                        , Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }

        // The account is stored under the current hosId before the request is sent, so
        // restoreCachedLogin can fill it in for this hospital even when the login fails.
        PrefsHelper.commitString("loginUserName" + hosId, userName);
        // Cleared here and paired with showPasswordHint when the login request ends.
        view.clearPassword();

        // 走登录接口
        loginArgs = new NewLoginArgs();
        // The captcha-checked and CA key paths send an empty password. The password path also
        // sends a debug flag taken from view.isPasswordValid().
        if (verifyCodeLogin || smsLogin) {
            loginArgs.setPassword("");
        } else {
            if (view.isPasswordValid()) {
                loginArgs.setDebugLogin(true);
            } else {
                loginArgs.setDebugLogin(false);
            }
            loginArgs.setPassword(password);
        }
        loginArgs.setUserName(userName);
        loginArgs.setAuthKEY(authKey);
        loginArgs.setTimestamp(timestamp);
        // The code is sent once and cleared right away, so a later login without a new code sends
        // an empty string.
        loginArgs.setVerificationCode(verificationCode);
        // 本次验证后,重置验证码
        verificationCode = "";

        loginObservable = LoginRepository.getInstance()
                .login(loginArgs);
        loginObservable.subscribe(new ApiObserver<UserInfo>() {
            @Override
            public void onNext(@NonNull UserInfo data) {
                super.onNext(data);
                ServerAddressResolver.getInstance().saveCurrentIp();
                if (view == null) {
                    return;
                }
                // A null user is treated like a failure: the hint is shown again, a failed login
                // is recorded with "3", and a generic toast is shown.
                if (data == null) {
                    view.showPasswordHint();
                    loginRecord.loginWithLocation("3");
                    Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a non-null user reaches onUserInfoLoaded, which saves the session and
                // navigates.
                onUserInfoLoaded(data);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                // Unlike the null case, an error shows no toast here beyond what
                // ApiObserver.onError does.
                loginRecord.loginWithLocation("3");
                view.showPasswordHint();
            }
        });
    }


    //查询用户信息，保存后进入主页或工作台
    private void loadUserInfoAndLogin() {
        // Fetches the user record by account name and builds a UserInfo from it without going
        // through doLogin; only the first department and the first group are kept.
        GetUserInfoArgs userInfoArgs = new GetUserInfoArgs();
        userInfoArgs.setUserName(userName);
        AccountApi.getInstance().getUserInfo(userInfoArgs, new JsonCallback() {
            @Override
            public void onResult(JSONObject res, int code) {
                if (view == null) {
                    return;
                }
                if (JsonUtils.isSuccess(res)) {
                    JSONObject data = JsonUtils.getObjectSafe("data", res);
                    // "userCode" wins over "docHisId", and "name" wins over "displayName"; the
                    // second key is read only when the first is empty.
                    String docHisId = JsonUtils.getStringSafe("userCode", data);
                    if (StringUtils.isEmpty(docHisId)) {
                        docHisId = JsonUtils.getStringSafe("docHisId", data);
                    }
                    String employeeId = JsonUtils.getStringSafe("employeeId", data);
                    String legalName = JsonUtils.getStringSafe("name", data);
                    if (StringUtils.isEmpty(legalName)) {
                        legalName = JsonUtils.getStringSafe("displayName", data);
                    }
                    String phone = JsonUtils.getStringSafe("phone", data);
                    JSONArray deptListArr = JsonUtils.getArraySafe("deptList", data);
                    //建立模型类
                    UserInfo userInfo = new UserInfo();

                    userInfo.setDocHisId(docHisId);
                    userInfo.setLegalName(legalName);
                    userInfo.setEmployeeId(employeeId);
                    // The herenId is employeeId, hosId and the "debug_env" preference joined as
                    // one string. For example, employee "E1", hospital "12" and the default env
                    // give "E112test.json".
                    String debug_env = PrefsHelper.getString("debug_env", "test.json");
                    userInfo.setHerenId(employeeId + hosId + debug_env);
                    userInfo.setPhone(phone);

                    String deptId = "";
                    String deptName = "";
                    String deptType = "";

                    // A missing or empty "deptList" still gives a one-item list whose DeptInfo has
                    // three empty strings. Null values from the first entry are also turned into
                    // empty strings.
                    if (deptListArr != null && deptListArr.size() != 0) {
                        deptId = deptListArr.getJSONObject(0).getString("deptId");
                        deptName = deptListArr.getJSONObject(0).getString("deptName");
                        deptType = deptListArr.getJSONObject(0).getString("deptType");
                    }

                    if (StringUtils.isEmpty(deptId)) {
                        deptId = "";
                    }

                    if (StringUtils.isEmpty(deptName)) {
                        deptName = "";
                    }

                    if (StringUtils.isEmpty(deptType)) {
                        deptType = "";
                    }

                    DeptInfo deptInfo = new DeptInfo();
                    deptInfo.setDeptId(deptId);
                    deptInfo.setDeptName(deptName);
                    deptInfo.setDeptType(deptType);
                    ArrayList<DeptInfo> deptInfoList = new ArrayList<>();
                    deptInfoList.add(deptInfo);
                    userInfo.setDeptList(deptInfoList);

                    // Groups follow the same rule as departments: exactly one GroupInfo is built,
                    // with empty strings when nothing is found.
                    JSONArray groupListArr = JsonUtils.getArraySafe("groupList", data);

                    String groupCode = "";
                    String groupName = "";
                    if (groupListArr != null && groupListArr.size() != 0) {
                        groupCode = groupListArr.getJSONObject(0).getString("groupCode");
                        groupName = groupListArr.getJSONObject(0).getString("groupName");
                    }

                    if (StringUtils.isEmpty(groupCode)) {
                        groupCode = "";
                    }

                    if (StringUtils.isEmpty(groupName)) {
                        groupName = "";
                    }

                    List<GroupInfo> groupList = new ArrayList<>();
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.setGroupCode(groupCode);
                    groupInfo.setGroupName(groupName);
                    groupList.add(groupInfo);
                    userInfo.setGroupList(groupList);

                    // loginArgs is rebuilt with the current account and password, so saveUserInfo
                    // stores these instead of any earlier request.
                    LoginPresenter2.this.loginArgs = new NewLoginArgs();
                    LoginPresenter2.this.loginArgs.setPassword(password);
                    LoginPresenter2.this.loginArgs.setUserName(userName);

                    //跳转
                    saveUserInfo(userInfo);
                    // Navigation goes through the same workspace or home decision as a normal
                    // login.
                    goToHomeOrWorkspace();
                } else {
                    // On a failed result, the hint is shown again and the server message is shown,
                    // or "请求失败" when there is none.
                    view.showPasswordHint();
                    String msg = JsonUtils.getStringSafe("message", res);
                    msg = StringUtils.isEmpty(msg) ? "请求失败" : msg;
                    ToastUtils.showShortToast(msg);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception or empty message falls back to the same default text.
                String msg = e != null && !StringUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败";
                ToastUtils.showShortToast(msg);
                view.showPasswordHint();

            }
        });
    }

    /**
     * 获取二维码 CA 签名码，并打开扫码签名页面
     *
     * @param userName 账号
     */
    private void loadQrDalsaVexCode(String userName) {
        // A null view skips the request, so no CA screen opens.
        if (view == null) {
            return;
        }
        GetQrtDalsaVexCodeParam param = new GetQrtDalsaVexCodeParam();
        param.setUserId(userName);

        // The stream is stored in caObservable, which loadMedisignUrl also uses, so only the
        // latest CA request is held.
        caObservable = LoginRepository.getInstance()
                .getQrtDalsaVexCode(param);

        // Paired with showPasswordHint in both callbacks.
        view.clearPassword();
        caObservable.subscribe(new ApiObserver<Result>() {
            @Override
            public void onNext(@NonNull Result o) {
                super.onNext(o);
                if (view == null) {
                    return;
                }

                // The hint is shown again before any of the checks below, so it appears even when
                // the result leads to an error toast.
                view.showPasswordHint();
                if (!o.isSuccessful()) {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The CA screen opens only when the result succeeds and carries a CA entity with a
                // non-empty QR code; each failed check shows its own toast.
                CaFlagEntity commonCAPOJO = o.getCommonCAPOJO();
                if (commonCAPOJO == null) {
                    Toast.makeText(context, "commonCAPOJO = null", Toast.LENGTH_SHORT).show();
                    return;
                }

                String caQRCode = commonCAPOJO.getCaQRCode();
                if (TextUtils.isEmpty(caQRCode)) {
                    Toast.makeText(context, "caQRCode = null", Toast.LENGTH_SHORT).show();
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CaFlagEntity", commonCAPOJO);
                    bundle.putInt("operationType", 1026);
                    bundle.putString("loginName", userName);
                    // Opened for a result with REQUEST_CODE_CA_LOGIN, together with operation type
                    // 1026 and the login name.
                    RouterNavigator.navigateForResult("mobilenurse://QrCaSignatureDialogActivity"
                            , bundle, context, REQUEST_CODE_CA_LOGIN);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
            }
        });
    }

    /**
     * Does the same as loadQrDalsaVexCode for Medisign: it requests a web URL for the account, and
     * opens the Medisign CA screen when the result carries a non-empty CA URL.
     */
    private void loadMedisignUrl(String userName) {
        if (view == null) {
            return;
        }
        GetDalsaVexWebUrlParam param = new GetDalsaVexWebUrlParam();
        param.setUserId(userName);

        // Replaces any stream stored by the QR-code path.
        caObservable = LoginRepository.getInstance()
                .getDalsaVexWebUrl(param);

        view.clearPassword();
        caObservable.subscribe(new ApiObserver<Result<DalsaVexWebUrlEntity>>() {
            @Override
            public void onNext(@NonNull Result<DalsaVexWebUrlEntity> o) {
                super.onNext(o);
                if (view == null) {
                    return;
                }

                view.showPasswordHint();
                if (!o.isSuccessful()) {
                    Toast.makeText(context, o.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                CaFlagEntity commonCAPOJO = o.getCommonCAPOJO();
                if (commonCAPOJO == null) {
                    Toast.makeText(context, "commonCAPOJO = null", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Here the required field is the CA URL instead of the QR code; an empty URL shows
                // a toast and opens nothing.
                String caUrl = commonCAPOJO.getCaUrl();
                if (TextUtils.isEmpty(caUrl)) {
                    Toast.makeText(context, "caUrl = null", Toast.LENGTH_SHORT).show();
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CaFlagEntity", commonCAPOJO);
                    bundle.putInt("operationType", 1026);
                    bundle.putString("loginName", userName);
                    // Uses a literal request code instead of REQUEST_CODE_CA_LOGIN.
                    RouterNavigator.navigateForResult("mobilenurse://MedisignCaDialogActivity"
                            , bundle, context, 20263);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
            }
        });
    }

    private String getAppVersion() {
        return VersionInfo.getVersionName(context);
    }

    /**
     * Fetches the workspace list. A non-empty list opens the workspace picker, and an empty list
     * goes on to the system config with the flag 0.
     */
    private void loadWorkspaces() {
        final CommonGetWorkSpaceArgs args = new CommonGetWorkSpaceArgs();

        // The request args are sent with no fields set.
        workspaceListObservable = NurseApiService.getInstance()
                .getWorkStationList(args);
        workspaceListObservable.subscribe(new ApiObserver<List<CommonWorkspaceBean>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
            }

            @Override
            public void onNext(@NonNull List<CommonWorkspaceBean> o) {
                super.onNext(o);
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
                if (o != null) {
                    String herenId = CommonBusiConstant.getInstance().getHerenId();

                    // The "showWorkSpace" flag is stored per herenId, and shouldShowWorkspace
                    // reads it on the next login. After an empty list, later logins skip the
                    // workspace step and go straight to loadSystemConfig.
                    if (o.size() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("workspace", (ArrayList<CommonWorkspaceBean>) o);
                        bundle.putString("fromWhere", "login");
                        view.navigateTo("login://WorkSpaceActivity", bundle);
                        // After the picker opens, no system config is loaded here.
                        PrefsHelper.putBoolean("showWorkSpace" + herenId, true);
                    } else {
                        PrefsHelper.putBoolean("showWorkSpace" + herenId, false);
                        loadSystemConfig(true, 0);
                    }
                }
            }
        });
    }

    /**
     * 判断某账号本次，是否为白名单，那么不使用双因子登录
     *
     * @param userName 登录账号
     * @param hosId 医院ID
     * @return 账号是否在白名单中
     */
    private boolean isInWhiteList(String userName, String hosId) {
        // The whitelist is one string per hospital, read from "loginWhiteList" followed by the
        // hospital id, with each account followed by the separator.
        String loginWhiteList = PrefsHelper.getString("loginWhiteList" + hosId, "");
        String end = "=&&&&=";
        //方便查看，这里记录保持的是：账号=&&&&=账号=&&&&=，这里查的时候，分为大小写查找
        String target = userName + end;
        String targetUpperCase = target.toUpperCase();
        // The match is by substring. For the list "abc=&&&&=XYZ=&&&&=", account "xyz" gives
        // "xyz=&&&&=", which fails, while its upper-case form "XYZ=&&&&=" matches, so true is
        // returned.
        return loginWhiteList.contains(target) || loginWhiteList.contains(targetUpperCase);
    }

    /**
     * When no "showWorkSpace" flag is stored, the workspace path is taken by default.
     */
    private void goToHomeOrWorkspace() {
        //是否展示工作台
        boolean showWorkSpace = shouldShowWorkspace();
        boolean hasSelectedApp = hasSelectedApp();

        // Three outcomes: workspace shown and no app chosen loads the workspace list; workspace
        // shown and an app chosen opens home with flag 1; workspace hidden opens home with flag 0.
        if (showWorkSpace) { //加载工作台相关的业务数据
            if (!hasSelectedApp) {
                loadWorkspaces();
            } else {
                loadSystemConfig(true, 1);
            }
        } else {
            loadSystemConfig(true, 0);
        }
    }

    /**
     * 读取输入的账号密码，继续 CA 登录或账号密码登录
     */
    private void continueLogin(boolean verifyCodeLogin, boolean smsLogin) {
        // The account and password are read again from the view on each attempt, and timestamp
        // then takes the password's value.
        userName = view.getAccount();
        password = view.getPassword();
        timestamp = password;
        if (smsLogin) { //CA登录
            loginByCa();
        } else { //账号密码登录
            // This short-circuits, so handleVerifyCodeLogin is not called when verifyCodeLogin is
            // true. Otherwise doLogin runs only when that check does not block.
            boolean isChecking = verifyCodeLogin || !handleVerifyCodeLogin();
            if (isChecking) {
                // The CA key flag is always false here, since the CA branch above never reaches
                // doLogin.
                doLogin(verifyCodeLogin, false, null);
            }
        }
    }

    /**
     * The key is read with a default of true, so the workspace path is used until loadWorkspaces
     * stores false.
     */
    private boolean shouldShowWorkspace() {
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        return PrefsHelper.getBoolean("showWorkSpace" + herenId, true);
    }

    private void openHome(int workspaceFlag) {
        // The password field is emptied before home opens, and the keyboard is then shown.
        view.setPassword("");
        // 登录成功之后，首先打开主页
        Bundle args = new Bundle();
        args.putInt("updateWorkSpace", workspaceFlag);
        // The workspace flag, 0 or 1 from goToHomeOrWorkspace, is passed to the home screen as
        // "updateWorkSpace".
        view.startActivityWithRouter("yszApp://HomeActivity", args);
        view.showKeyboard();
    }

    /**
     * An app counts as chosen when a non-empty "selectedAppId" is stored for the current herenId.
     */
    private boolean hasSelectedApp() {
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        String appid = PrefsHelper.getString("selectedAppId" + herenId);
        return !TextUtils.isEmpty(appid);
    }

    /**
     * Caches the hospital and, in the cache callback, updates the screen and tells the app-wide
     * context of the new hospital id.
     */
    private void cacheHospital(Hospital data) {
        HospitalHolder.getInstance()
                .cacheHospital(data, new Callback() {
                    @Override
                    public void invoke(Object... args) {
                        onHospitalSelected(data);
                        // Reads data.getHosId() with no null check, so a null hospital is not
                        // accepted here.
                        AppContextHolder.getInstance().onHospitalChanged(data.getHosId());
                    }
                });
    }

    /**
     * 用户信息回调
     *
     * @param data 登录返回的用户信息
     */
    private void onUserInfoLoaded(UserInfo data) {
        // A null user is ignored, and no session is saved.
        if (data != null) {
            // The weak-password toast shows only when the hospital has not turned the tips off; it
            // does not stop the login.
            if (passwordTipsEnabled && password != null) {
                int length = password.length();
                // A password shorter than 6 always gets the toast. For 6 or more, the three checks
                // get length minus one, e.g. 5 for a six-character password.
                if (length >= 6) {
                    //弱密码检测
                    if (PasswordStrengthChecker.hasRepeatingChars(password, length - 1) ||
                            PasswordStrengthChecker.hasSequentialDigits(password, length - 1) ||
                            PasswordStrengthChecker.hasSequentialLetters(password, length - 1)) {
                        ToastUtils.showShortToast("检测到您的登录密码过于简单,为了信息数据安全,请去医生工作站修改您的密码");
                    }
                } else {
                    ToastUtils.showShortToast("检测到您的登录密码过于简单,为了信息数据安全,请去医生工作站修改您的密码");
                }
            }

            // The session is saved before navigation, since the next steps read the herenId and
            // ids it stores.
            saveUserInfo(data);
            goToHomeOrWorkspace();
        }
    }

    // 授权登录
    @Override
    public void loginWithAuthor() {
        // Only a non-empty "authorAccount" starts the flow; "authorHosId" is passed on even when
        // empty.
        Intent intent = view.getIntent();
        if (intent != null) {
            String authorAccount = intent.getStringExtra("authorAccount");
            String authorHosId = intent.getStringExtra("authorHosId");
            if (!StringUtils.isEmpty(authorAccount)) {
                view.setAccount(authorAccount);
                // loginArgs is set with an empty password, so saveUserInfo stores the authorized
                // account without one.
                loginArgs = new NewLoginArgs();
                loginArgs.setUserName(authorAccount);
                loginArgs.setPassword("");
                // Results come back through the UserInfoLoadCallback and HospitalLoadCallback
                // registered on authPresenter in the constructor.
                authPresenter.queryHospital(authorAccount, authorHosId);
            }
        }
    }

    /**
     * 按照网络策略，选择服务器
     * 选择不同的网络策略，执行后续流程
     */
    @Override
    public void selectServerAndLogin(final boolean verifyCodeLogin, final boolean smsLogin) {
        // A login first needs a hospital; without one, the picker opens and the login stops until
        // the user starts it again.
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        if (hospital == null) {
            showHospitalDialog();
            return;
        }

        // 1、已经记录
        ServerAddress address = ServerAddressResolver.getInstance().getCurrentAddress();
        // When no server address is recorded, the login goes on with whatever base URL the client
        // already has.
        if ((address == null) || TextUtils.isEmpty(address.getBaseUrl())) {
            // 1.1 未记录，直接继续登录
            continueLogin(verifyCodeLogin, smsLogin);
            return;
        }

        // 1.2 已记录，还需要考虑网段的变更
        if (!address.getNetType().getCode().equals(AppStateUtil.getCurrentNetTypeCode())) {
            // 网段不同，强制更新到当前网段
            ApiClientManager.getInstance().setBaseUrl(address.getBaseUrl());
        }

        // 根据当前网段所有地址解析策略,执行
        final ServerAddressSelectorEnum selector = ServerAddressSelectorEnum
                .getSelectorTypeByCode(hospital.getOpenInternet());
        // Only the net-segment and user-select strategies check the server first; any other
        // strategy code goes straight to continueLogin.
        if ((selector != ServerAddressSelectorEnum.ACCORD_NET_SEGMENT)
                && (selector != ServerAddressSelectorEnum.ACCORD_USER_SELECT)) {
            continueLogin(verifyCodeLogin, smsLogin);
            return;
        }

        // Paired with showPasswordHint in both callbacks of the time sync.
        if (view != null) {
            view.clearPassword();
        }

        final Hospital finalHospital = hospital;
        // The server time sync serves as a reachability test of the current address; success goes
        // on at once.
        ServerAddressResolver.getInstance().syncServerTime(new ServerAddressResolver.ServerAddressCallback() {

            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showPasswordHint();
                }

                continueLogin(verifyCodeLogin, smsLogin);
            }

            @Override
            public void onFailure(Throwable error) {
                if (view != null) {
                    view.showPasswordHint();
                }

                // Only network errors change the address. Other errors show a toast and the login
                // goes on anyway.
                if (ErrorHandler.isNetworkError(error)) {
                    // The net-segment strategy switches to the fallback address when it has a
                    // non-empty base URL, and goes on either way.
                    if (selector == ServerAddressSelectorEnum.ACCORD_NET_SEGMENT) {
                        //选择本机所在网段的地址
                        ServerAddress fallback =
                                ServerAddressResolver.getInstance().getFallbackAddress();
                        if ((fallback != null) && !TextUtils.isEmpty(fallback.getBaseUrl())) {
                            ApiClientManager.getInstance()
                                    .setBaseUrl(fallback.getBaseUrl());
                        }

                        continueLogin(verifyCodeLogin, smsLogin);
                    } else {
                        // 网络不通时，由用户选择网络类型
                        SwitchServerNetTypeDialog dialog = new SwitchServerNetTypeDialog(context
                                , AppStateUtil.isIntranet() ? NetTypeEnum.INTRANET
                                : NetTypeEnum.INTERNET);
                        // With the user-select strategy, the dialog starts on the net type the app
                        // now detects, and the login goes on only after the user picks one.
                        dialog.showDialog(new SwitchServerNetTypeDialog.OnNetTypeSelectListener() {
                            @Override
                            public void onNetTypeSelected(NetTypeEnum type) {
                                // 更新指定地址
                                ServerAddress sAddress = ServerAddressResolver.getInstance()
                                        .getAddressForNetType(type);
                                if ((sAddress != null) && !TextUtils.isEmpty(sAddress.getBaseUrl())) {
                                    // The chosen net type is stored for this hospital only when an
                                    // address exists for it; otherwise the current base URL is
                                    // kept.
                                    AppStateUtil.saveHospitalNetType(finalHospital.getHosId(), sAddress.getNetType());
                                    ApiClientManager.getInstance()
                                            .setBaseUrl(sAddress.getBaseUrl());
                                }
                                // The login goes on after the choice even when no address was
                                // found for the chosen type.
                                continueLogin(verifyCodeLogin, smsLogin);
                            }
                        });
                    }
                } else {
                    // 其他异常提示后继续流程
                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                    continueLogin(verifyCodeLogin, smsLogin);
                }
            }
        });
    }

    /**
     * 输入验证码界面
     *
     * @param phone 接收验证码的手机号
     */
    public synchronized void showCaptchaInput(String phone) {
        // A new fragment is built on every call, and it gets the phone through its arguments.
        CaptchInputFragment fragment = new CaptchInputFragment();
        Bundle arg = new Bundle();
        arg.putString("phone", phone);
        fragment.setArguments(arg);
        // Shown with showSafely on the view's fragment manager under a fixed tag.
        fragment.showSafely(view.obtainFragmentManager(), "CaptchInputFragment");
    }

    /**
     * 根据医院ID加载医院,自动选择医院
     *
     * @param _id 医院ID
     */
    public void loadHospital(String _id) {
        // Uses the "bound hospital" query, which picks the hospital only when exactly one comes
        // back, and clears the password field first.
        queryHospitals("2", _id, true);
    }

    /**
     * 切换医院之后，需要更新一些UI
     */
    @Override
    public void applyHospitalConfig() {
        // Without a cached hospital, nothing changes, and hosId keeps its old value.
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        if (hospital != null) {
            view.setHospital(hospital);
            // Tips are turned off only when the value is exactly "0"; null or any other value
            // keeps them on.
            passwordTipsEnabled = !TextUtils.equals(hospital.getIfClosePasswordTips(), "0");
            updateLoginHint(hospital);
            // 记录用于切换地址
            hosId = hospital.getHosId();
        }
    }

    /**
     * Runs after the system config loads, and sets up the doctor-related data using the ids now
     * stored in CommonBusiConstant.
     */
    public void initCommonData() {
        // 清除登录医生数据
        DoctorSessionCache.getInstance().clearDoctor();

        // The NeteastInitManager login starts only when the tag list load reports success.
        initPresenter.showTagList(new NeteastLoginListener());
        String doctorHisId = CommonBusiConstant.getInstance()
                .getDoctorHisId();
        String hosId = CommonBusiConstant.getHosId();
        String branchHosid = CommonBusiConstant.getInstance()
                .getBranchHosid();
        String herenId = CommonBusiConstant.getInstance()
                .getHerenId();

        // The hosId saved here is the static CommonBusiConstant value, not this presenter's field.
        initPresenter.saveLabel(doctorHisId, hosId, branchHosid, herenId);
    }


    public void showProtocolGuide() {
        if (view == null) {
            return;
        }
        // The guide is created from the router and shown on each construction until
        // "isAgreenProtocal" is stored as true.
        boolean isAgree = PrefsHelper.getBoolean("isAgreenProtocal", false);
        if (!isAgree) {
            BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentObject("login://ProtocolGuidFragment", context);
            fragment.show(view.obtainFragmentManager(), "ProtocolGuidFragment");
        }
    }

    //选中医院后更新页面和医院相关的状态
    @Override
    public void onHospitalSelected(Hospital hospital) {
        // A null hospital is ignored, so the earlier hospital and hosId stay in effect.
        if (hospital == null) {
            return;
        }
        hospital.getIfVerifyCode();
        view.setHospital(hospital);
        // Uses the same "0" rule as applyHospitalConfig. Unlike that method, it does not update
        // the login hint.
        passwordTipsEnabled = !TextUtils.equals(hospital.getIfClosePasswordTips(), "0");
        // 记录用于切换地址
        hosId = hospital.getHosId();
        // Marks the pending hospital selection as finished.
        hospitalPending = false;
    }

    /**
     * 接受到手机验证码，重新开始登陆
     *
     * @param code 短信验证码
     */
    @Override
    public void loginWithVerifyCode(String code) {
        // The code is held in verificationCode until doLogin sends it and clears it.
        verificationCode = code;
        // Calling doLogin directly skips handleVerifyCodeLogin, so the captcha check is not
        // repeated once the user has entered a code.
        doLogin(false, false, null);
    }

    /**
     * 加载上一次登录的账号，如果有，那么本次自动登录
     * 回填上一次登录的密码
     */
    @Override
    public void restoreCachedLogin() {
        // Uses the same per-hospital key that doLogin writes, so it needs hosId to be set first by
        // applyHospitalConfig or onHospitalSelected. A null hosId gives keys ending in "null".
        userName = PrefsHelper.getString("loginUserName" + hosId);
        password = PrefsHelper.getString("loginPassword" + hosId);
        // Only a stored account turns autoLogin on; the stored password is loaded into the field
        // but not shown in the view.
        if (!TextUtils.isEmpty(userName)) {
            autoLogin = true;
            view.setAccount(userName);
        }
    }

    /**
     * Unbinds the push alias for the current herenId.
     */
    @Override
    public void initPush() {
        String hklId = CommonBusiConstant.getInstance()
                .getHerenId();
        PushHelper.unbindAlias(hklId);
    }

    /**
     * 获取系统配置，open 为 true 时成功后进入首页
     */
    public void loadSystemConfig(final boolean open, final int updateWorkSpace) {
        // With no "hospitalId" stored, nothing is requested and the caller gets no callback.
        final String hospitalId = PrefsHelper.getString("hospitalId");
        if (!TextUtils.isEmpty(hospitalId)) {
            // 组装系统配置请求参数
            GetSystemConfigArgs mArgs = new GetSystemConfigArgs();
            mArgs.setConfigType("2"); // 获取所有配置信息
            mArgs.setPlatform("2");
            mArgs.setVersion(getAppVersion());
            mArgs.setSysCode(HnaaBusiConstant.getSysCode());
            // The app id and employee id come from the session saved by saveUserInfo, so this call
            // should follow a successful login.
            String selectedAppId = PrefsHelper.getString("selectedAppId" + CommonBusiConstant.getInstance().getHerenId());
            mArgs.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
            mArgs.setAppId(selectedAppId);

            // The request is built with config type "2", platform "2" and the app version.
            systemConfigObservable = LoginRepository.getInstance()
                    .getSystemConfig(mArgs);

            systemConfigObservable.subscribe(new ApiObserver<SystemFunctionConfigSubject>() {
                @Override
                public void onNext(@NonNull SystemFunctionConfigSubject o) {
                    super.onNext(o);
                    // Common data is set up before the view null check, so it runs even when the
                    // screen is gone.
                    LoginPresenter2.this.initCommonData();
                    if (view == null) {
                        return;
                    }

                    view.showPasswordHint();
                    if (o != null) {
                        // 保存所有系统配置信息
                        ConfigCache.setCached(ConfigCache.serialize(o));
                        MsgEvent msgEvent = new MsgEvent<>(4098);
                        msgEvent.setMsgBean(o);
                        EventBusHelper.post(msgEvent);
                        // Home opens only when open is true and a non-null config arrived; a null
                        // config shows a toast and stays on login.
                        if (open) {
                            openHome(updateWorkSpace);
                        }
                    } else {
                        Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    if (view == null) {
                        return;
                    }
                    view.showPasswordHint();
                    Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    // 切换密码可见状态
    @Override
    public void togglePasswordVisible() {
        // Each call flips passwordVisible and sets a new pair of icons, made with loadDrawable so
        // they have bounds.
        Drawable loginPasswordIcon = loadDrawable(R.mipmap.login_password);
        // Going from hidden to visible sets the invisible icon and calls showErrorState; going
        // back sets the visible icon and calls finishView.
        if (!passwordVisible) {
            Drawable passwordVisibleIcon = loadDrawable(R.mipmap.login_password_invisible);
            passwordVisible = true;
            view.showErrorState();

            view.setIcons(loginPasswordIcon, passwordVisibleIcon);
        } else {
            Drawable passwordVisibleIcon = loadDrawable(R.mipmap.login_password_visible);
            passwordVisible = false;
            view.finishView();

            view.setIcons(loginPasswordIcon, passwordVisibleIcon);
        }
    }

    /**
     * Sends the CA key through doLogin's key path, which needs both the account and a non-empty
     * key.
     */
    @Override
    public void loginWithFendeNixKey(String fendeNixKey) {
        doLogin(false, true, fendeNixKey);
    }

    /**
     * Clears the stored herenId and doctorHisId and the app's doctorHisId, then logs out through
     * NeteastInitManager.
     */
    @Override
    public void logout() {
        PrefsHelper.putString("herenId", "");
        PrefsHelper.commitString("doctorHisId", "");
        BaseApplication.getInstance().setDoctorHisId("");
        LogUtil2.debug("neteast===", "执行logout");
        new NeteastInitManager().logout();
    }

    /**
     * Fetches the download page URL and opens the QR download screen with it; an empty URL shows a
     * toast.
     */
    @Override
    public void loadDownloadUrl() {
        if (this.view != null) {
            view.clearPassword();
        }

        final CommonGetWorkSpaceArgs args = new CommonGetWorkSpaceArgs();

        downloadUrlObservable = NurseApiService.getInstance()
                .getDownloadPageUrl(args);

        downloadUrlObservable.subscribe(new ApiObserver<String>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
            }

            @Override
            public void onNext(@NonNull String string) {
                super.onNext(string);
                if (view == null) {
                    return;
                }
                view.showPasswordHint();
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showShortToast("下载地址暂无法使用");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", string);
                    view.navigateTo("login://QrCodeDownActivity", bundle);
                }
            }
        });
    }

    /**
     * Uses the timestamp field set in continueLogin, not the password parameter, for the
     * timestamp.
     */
    public void requestCaptcha(String userName, String password) {
        this.captchArgs = new GetCaptchArgs();

        captchArgs.setPassword(password);
        captchArgs.setTimestamp(timestamp);
        captchArgs.setUserName(userName);

        // Lowering the count from 60 marks a code as requested, which handleVerifyCodeLogin checks
        // to decide between a new request and reopening the dialog.
        SmsCountdownFlags.remainingSeconds--;
        CaptchaRequestCallback callback = new CaptchaRequestCallback(LoginPresenter2.this);
        AccountApi.getInstance().getCaptcha(captchArgs, callback);
    }

    /**
     * Releases the presenter's request streams and clears most of the stored references, then
     * passes onAction on to the location reporter and the resource releaser when they exist.
     */
    @Override
    public void onAction() {

        if (sessionObservable != null) {
            sessionObservable.unsubscribeOn(Schedulers.io());
            sessionObservable = null;
        }

        if (hospitalObservable != null) {
            hospitalObservable.unsubscribeOn(Schedulers.io());
            hospitalObservable = null;
        }

        if (loginObservable != null) {
            loginObservable.unsubscribeOn(Schedulers.io());
            loginObservable = null;
        }

        if (systemConfigObservable != null) {
            systemConfigObservable.unsubscribeOn(Schedulers.io());
            systemConfigObservable = null;
        }

        if (workspaceListObservable != null) {
            workspaceListObservable.unsubscribeOn(Schedulers.io());
            workspaceListObservable = null;
        }

        if (downloadUrlObservable != null) {
            downloadUrlObservable.unsubscribeOn(Schedulers.io());
        }

        if (caObservable != null) {
            caObservable.unsubscribeOn(Schedulers.io());
        }

        if (loginRecord != null) {
            loginRecord.onAction();
        }

        if (resourceReleaser != null) {

            resourceReleaser.onAction();
        }
    }

    /**
     * Picks the account field hint from the hospital id or the hospital name. Hospital id "449" or
     * the name that matches login_zhaohui_hospital gets the employee-ID hint, the name that
     * matches login_haining_hospital gets the phone hint, and all others get the user-name hint.
     */
    @Override
    public void updateLoginHint(Hospital hospital) {
        String hosName = hospital.getHosName();
        if ("449".equals(hospital.getHosId())
                || context.getResources().getString(R.string.login_zhaohui_hospital).equals(hosName)) {
            view.showAccountError(context.getResources().getString(R.string.login_employee_id));
        } else if (context.getResources().getString(R.string.login_haining_hospital).equals(hosName)) {
            view.showAccountError(context.getResources().getString(R.string.login_phone));
        } else {
            view.showAccountError(context.getResources().getString(R.string.login_user_name));
        }
    }

    @Override
    public void showHospitalDialog() {
        // Returns early for hospitals where isXy3Hospital is true, so the picker never opens for
        // them.
        if (HospitalConfig.getInstance().isXy3Hospital()) {
            return;
        }
        // The dialog is built once with the teach view off, and reused after that.
        if (hospitalDialog == null) {
            Bundle args = new Bundle();
            args.putBoolean("showTeachView", false);
            hospitalDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("login://HospitalDialogFragment", args, context);
        }
        // The isAdded check stops a second show of the same fragment while it is already attached.
        if (!hospitalDialog.isAdded()) {
            hospitalDialog.show(view.obtainFragmentManager(), "HospitalDialogFragment");
        }
    }
}
