/*
 * Sends a session record for the signed-in user to the server, with department, login type,
 * device, app version and an address string. loginWithAddress posts it at once. loginWithLocation
 * uses a cached full address when there is one and otherwise calls locateAndLogin, which finds a
 * city name off the main thread and posts from the main thread. The server reply is not used, and
 * onAction only drops the task field.
 */
package app.clinic2;

import android.content.Context;

import app.api2.NurseApiService;
import app.cache2.LocationCache;
import app.common.GeoLocator;
import app.network4.ApiObserver;
import app.storage.PrefsHelper;
import app.util2.DeviceInfo;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.VersionInfo;


import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonbusiness.bean.LocationBean;
import com.drarodor.framework.common.commonbusiness.bean.RemeberLoginInfoSubject;
import com.drarodor.framework.common.commonbusiness.models.RemeberLoginArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginLocationReporter implements ActionListener {
    private Observable loginTask;
    private Context context;

    public LoginLocationReporter(Context context) {
        this.context = context;
    }

    private void saveLoginInfo(String operationType, String address) {
        RemeberLoginArgs args = new RemeberLoginArgs();
        args.setDeptId(CommonBusiConstant.getInstance().getDeptCode());
        String hosId = CommonBusiConstant.getHosId();
        // The user name is stored under a key that includes the hospital id, and the login flag is
        // keyed by hospital id plus that name; a missing flag reads as false and gives type 1.
        String loginUserName = PrefsHelper.getString("loginUserName" + hosId);
        boolean isLoginAuthored = PrefsHelper.getBoolean("isAuthoredLogin" + hosId + loginUserName, false);
        if (isLoginAuthored) {
            args.setLoginType("2");//1 账号工号登录 2授权码登录
        } else {
            args.setLoginType("1");//1 账号工号登录 2授权码登录
        }
        args.setOperationType(operationType);
        args.setUserId(loginUserName);
        String doctorName = CommonBusiConstant.getInstance().getDoctorName();
        // Operation type 3, matched ignoring case, sends an empty user name instead of the doctor
        // name.
        String str = "3".equalsIgnoreCase(operationType) ? "" : doctorName;

        args.setUserName(str);
        args.setDeviceId(CommonBusiConstant.getInstance().getDeviceId());
        args.setEquipment(DeviceInfo.getDeviceDescription());
        args.setAddress(address);
        args.setClientSystem("1");
        args.setAppVersion(VersionInfo.getVersionName(context));
        CommonBaseArgs args1 = new CommonBaseArgs<>(args, "HRD220015");
        // Only subscribed; both callbacks defer to ApiObserver, so success and failure leave no
        // trace here.
        loginTask = NurseApiService.getInstance().rememberLogin(args1);
        loginTask.subscribe(new ApiObserver<RemeberLoginInfoSubject>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override

            public void onNext(RemeberLoginInfoSubject o) {
                super.onNext(o);
            }
        });
    }

    public void locateAndLogin(final String operationType) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                LogUtil2.log("threadname==========" + Thread.currentThread().getName());
                LocationBean bean = LocationCache.getInstance().getLocation();
                // A cached location skips the lookup; a fresh one is cached only when it has a
                // city name, so a nameless result is looked up again next time.
                if (bean == null) {
                    bean = GeoLocator.requestLocation(BaseApplication.getAppContext(),0,1);
                    if (!(bean == null || StringUtils.isEmpty(bean.getCityName()))) {
                        LocationCache.getInstance().setLocation(bean);
                    }
                }
                // Always emits a non-null string, so saveLoginInfo gets an empty address when no
                // location or city name was found.
                String result = bean != null ? bean.getCityName() : "";
                result = result == null ? "" : result;
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                super.onNext(s);
                LogUtil2.log("threadname==========" + Thread.currentThread().getName());
                // Runs on the main thread because of observeOn, after the lookup has finished on
                // an io thread.
                saveLoginInfo(operationType, s);
            }
        });
    }

    public void loginWithAddress(String operationType, String address) {
        saveLoginInfo(operationType, address);
    }

    /**
     * Prefers the full address held by hospital.cache.LocationCache and falls back to a located city name when
     * that address is empty.
     */
    public void loginWithLocation(String operationType) {
        LocationBean bean = hospital.cache.LocationCache.getInstance().getLocation();
        if (bean == null || StringUtils.isEmpty(bean.getAddress())) {
            locateAndLogin(operationType);
        } else {
            loginWithAddress(operationType, bean.getAddress());
        }
    }

    @Override
    public void onAction() {
        if (loginTask != null) {
            loginTask.unsubscribeOn(Schedulers.io());
            loginTask = null;
        }
    }
}
