/*
 * Handles a login request passed in through the launching intent's URI. dismissLoading decrypts
 * the params query value, reads hosId and loginName from the JSON, and compares them with the
 * account saved in PrefsHelper. With no saved login it opens the YszLoginActivity route, and with
 * a different account it asks whether to switch. When nothing usable arrives or the account is the
 * same, it reports loadFailed(null) to switchCallback. queryHospital and showCredentials make
 * network calls whose results go to callbacks registered through setHospitalCallback, showUserInfo
 * and showLoginResult. onAction clears the view so later results are ignored.
 */
package login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.clinic2.LoadCallback;
import app.login.LoginRepository;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.JsonUtils;
import app.util2.Logger;
import app.util2.NativeCryptoHelper;
import app.util2.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.hrd.zljy.bean.ysz.ThirdPartSignInArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.network4.ApiObserver;

public class ThirdPartLoginPresenter implements LoginView2 {

    private Context context;
    /**
     * Set to null by onAction; the network callbacks and launchYszLogin check it before touching
     * the UI.
     */
    private BaseView view;

    /**
     * Intent whose data URI carries the encrypted params; when it is null, getExternalParams
     * returns an empty string.
     */
    private Intent intent;

    /**
     * Registered through showUserInfo. Receives loadFailed(null) whenever the external login is
     * not carried out or the switch dialog's first button is chosen.
     */
    private LoadCallback switchCallback;
    /**
     * Registered through showLoginResult; receives the UserInfo or loadFailed("") from
     * showCredentials.
     */
    private LoadCallback signInCallback;
    private Observable signInObservable;
    public ThirdPartLoginPresenter(Context context, BaseView view, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.view = view;
    }




    /**
     * Returns the saved user name only when hospitalId, the per-hospital name and the loginSucess
     * flag are all present. The name key is suffixed with the hospital id, so hospitalId "12"
     * reads "loginUserName12". Otherwise it returns an empty string, which dismissLoading treats
     * as not logged in.
     */
    private String getLoggedInUserName(){
        String hospitalId = PrefsHelper.getString("hospitalId");
        String userName = PrefsHelper.getString("loginUserName"+hospitalId);
        boolean loginSucess = PrefsHelper.getBoolean("loginSucess", false);
        if (!StringUtils.isEmpty(hospitalId) && !StringUtils.isEmpty(userName) && loginSucess){
            return userName;
        }
        return "";
    }

    private LoadCallback hospitalCallback;
    private Observable hospitalObservable;
    /**
     * Yields the decrypted params, or an empty string when the intent, its data URI or the params
     * value is absent or when decryption throws. Callers cannot tell these cases apart.
     */
    private String getExternalParams(){
        Logger.info("获取外部参数=====");
        if (intent!=null){
            Uri uri = intent.getData();
            if (uri!=null){
                String params = uri.getQueryParameter("params");
                Logger.info("params="+params);
                if (!StringUtils.isEmpty(params)){
                    try {
                        String encodeParams = NativeCryptoHelper.desDecrypt(params);
                        Logger.info("encodeParams="+encodeParams);
                        return encodeParams;
                    }catch (Exception e){
                        e.printStackTrace();
                        return "";
                    }
                }
            }
        }
        return "";
    }

    /**
     * Does nothing once onAction has cleared view. Otherwise it puts the account and hospital id
     * in the bundle, navigates, and finishes the current activity.
     */
    private void launchYszLogin(String user,String hospitalId){
        if (view==null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("authorAccount",user);
        bundle.putString("authorHosId",hospitalId);
        RouterNavigator.navigateWithBundleReversed("login://YszLoginActivity"
                ,bundle,context);
        view.finishActivityWithAnim();
    }

    /**
     * The title names both accounts. The first listener reports loadFailed(null) to
     * switchCallback, and the second goes on to launchYszLogin with the incoming account.
     */
    private void showSwitchAccountDialog(String currentUser,String user,String hospitalId){
        String title = "当前已登录账号"+currentUser+"，是否切换到"+user;
        AlertDialogUtil.showDialog(context
                ,title
                ,"取消"
                ,"切换"
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (switchCallback!=null){
                            switchCallback.loadFailed(null);
                        }
                    }
                }
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        launchYszLogin(user,hospitalId);
                    }
                });
    }

    /**
     * Requests the hospital list for hospitalId; only a result of exactly one hospital goes on.
     * That hospital is passed to hospitalCallback, and then sign-in runs with isSwitchAccount
     * false. An empty, null or multi-entry list or an error only closes the loading dialog.
     */
    public void queryHospital(String user,String hospitalId){
        HospitalDataArgs args = new HospitalDataArgs();
        args.setHosId(hospitalId);
        hospitalObservable = LoginRepository.getInstance().getHospitalList(args);
        hospitalObservable.subscribe(new ApiObserver<List<Hospital>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view==null){
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(@NonNull List<Hospital> hospitals) {
                super.onNext(hospitals);
                if(view == null){
                    return;
                }
                view.cancelMyLoadingDialog();
                if (hospitals!=null&&hospitals.size()==1){
                    Hospital hospital = hospitals.get(0);
                    if (hospitalCallback!=null){
                        hospitalCallback.loadSucess(hospital);
                    }
                    showCredentials(user,hospitalId,false);
                }
            }
        });
    }

    @Override
    public void showLoginResult(LoadCallback callback) {
        this.signInCallback = callback;
    }

    @Override
    public void showUserInfo(LoadCallback callback) {
        this.switchCallback = callback;
    }

    @Override
    public void showCredentials(String user, String hospitalId,boolean isSwitchAccount) {
        // Only the user name goes into the sign-in arguments; hospitalId is used solely for the
        // fallback launch on failure.
        ThirdPartSignInArgs args = new ThirdPartSignInArgs();
        args.setUserName(user);
        signInObservable = LoginRepository.getInstance().thirdPartSignIn(args);
        signInObservable.subscribe(new ApiObserver<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                if (view!=null){
                    view.cancelMyLoadingDialog();
                    if (signInCallback!=null){
                        signInCallback.loadSucess(userInfo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view!=null){
                    view.cancelMyLoadingDialog();
                    // The fallback launch for isSwitchAccount sits inside this check, so it
                    // happens only when showLoginResult registered a callback, and never after
                    // onAction cleared view.
                    if (signInCallback!=null){
                        signInCallback.loadFailed("");
                        if (isSwitchAccount){
                            launchYszLogin(user,hospitalId);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void dismissLoading() {
        // flag stays true only when a launch or the switch dialog takes over; every other path
        // ends with loadFailed(null) on switchCallback.
        boolean flag = true;
        String params = getExternalParams();
        if (StringUtils.isEmpty(params)){
            flag = false;
        }
        if (flag) {
            JSONObject jsonObject = JsonUtils.parseJsonObject(params);
            String hospitalId = JsonUtils.getStringSafe("hosId",jsonObject);
            String user = JsonUtils.getStringSafe("loginName",jsonObject);
            JsonUtils.getStringSafe("doctorHisId",jsonObject);
            if (StringUtils.isEmpty(hospitalId)||StringUtils.isEmpty(user)){
                flag = false;
            }
            if (flag){
                String currentUser = getLoggedInUserName();
                String localHospital = PrefsHelper.getString("hospitalId");
                // Example: incoming loginName "abc" and hosId "12" against a saved "ABC" at
                // hospital "12" match case-insensitively, so flag turns false and switchCallback
                // gets loadFailed(null). A saved "xyz" instead opens the switch dialog.
                if (StringUtils.isEmpty(currentUser)){
                    Logger.info("进行第三方授权登录====");
                    launchYszLogin(user,hospitalId);
                }else if(user.equalsIgnoreCase(currentUser)&&hospitalId.equalsIgnoreCase(localHospital)){
                    flag = false;
                }else {
                    Logger.info("弹窗提示是否进行账号切换====");
                    showSwitchAccountDialog(currentUser,user,hospitalId);
                }
            }
        }
        if (!flag){
            if (switchCallback!=null){
                switchCallback.loadFailed(null);
            }
        }
    }


    /**
     * Receives the single matching Hospital from queryHospital, before sign-in starts.
     */
    public void setHospitalCallback(LoadCallback hospitalCallback) {
        this.hospitalCallback = hospitalCallback;
    }

    @Override
    public void onAction() {
        if (signInObservable!=null){
            signInObservable.unsubscribeOn(Schedulers.io());
            signInObservable = null;
        }
        if (hospitalObservable!=null){
            hospitalObservable.unsubscribeOn(Schedulers.io());
            hospitalObservable = null;
        }
        view = null;
    }
}
