/*
 * Decides whether a patient's data may be opened or must first be unlocked, and reports the
 * outcome through the LoadCallback given at construction. verifyCode is the entry point: a known
 * lock flag is decided locally, while an empty one makes loadPatientLockInfo ask the server, which
 * either opens the unlock screen by route or posts event 2408. sendCode submits the password typed
 * on that screen and posts 2408 on success. When 2408 reaches onEventComming the callback gets
 * loadSucess, and 2409 closes the activity. Both network calls show a loading dialog first and
 * close it again when a response or error arrives.
 */
package com.drarodor.framework.common.commonbusiness.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.api2.NurseApiService;
import app.clinic2.LoadCallback;
import app.home.HospitalFeatureFlags;
import app.follow.MessageSender;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PatientLockInfoBean;
import com.drarodor.framework.common.commonbusiness.bean.PatientUnLockBean;
import com.drarodor.framework.common.commonbusiness.models.GetPatientLockInfoArgs;
import com.drarodor.framework.common.commonbusiness.models.UnLockPatientArgs;
import com.rxjava.rxlife.RxLife;

import io.reactivex.annotations.NonNull;

import app.network4.ApiObserver;

public class PatientLockPI extends BasePI<BaseView> implements MessageSender {
    /**
     * May be null; every use checks for that, so without a callback the outcomes are silent.
     */
    private LoadCallback<String> loadCallback;

    public PatientLockPI(LifecycleOwner lifecycleOwner, Context context, BaseView view, boolean needEventBus,
                         LoadCallback<String> loadCallback) {
        super(lifecycleOwner, context, view, needEventBus);
        this.loadCallback = loadCallback;
    }

    @Override
    public void initView() {

    }

    @Override
    public void sendCode(String patientId, String code) {
        UnLockPatientArgs unLockPatientArgs = new UnLockPatientArgs();
        unLockPatientArgs.setPatientId(patientId);
        // The setter encodes the code unless it is already 32 characters long, and it ignores an
        // empty code, which leaves the password null.
        unLockPatientArgs.setPassword(code);
        view.showMyLoadingDialog();
        // RxLife ties the request to this presenter's lifecycle, so the subscription is disposed
        // with it instead of calling back into a finished screen.
        NurseApiService.getInstance().unlockPatient(unLockPatientArgs).as(RxLife.as(this))
                .subscribe(new ApiObserver<PatientUnLockBean>() {
                    @Override
                    public void onNext(@NonNull PatientUnLockBean result) {
                        super.onNext(result);
                        // The response arrives asynchronously, so all UI work is skipped when the
                        // view is null.
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        // Flags 0 and 2 both count as unlocked, and -1 means a wrong password; any
                        // other flag only closes the dialog, with no toast and no event.
                        if (TextUtils.equals(result.getLockFlag(), "0") ||
                                TextUtils.equals(result.getLockFlag(), "2")) {
                            ToastUtils.showShortToast("解锁成功");
                            // 2408：解锁成功事件
                            EventBusHelper.post(new MsgEvent(2408));
                        } else if (TextUtils.equals(result.getLockFlag(), "-1")) {
                            ToastUtils.showShortToast("密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                    }
                });
    }

    @Override
    public void stopTimer() {
        // When the hospital flag requires an unlock before patient info is queried, the callback
        // fails with the need_check_lock marker; otherwise it succeeds with an empty result.
        if(HospitalFeatureFlags.isQueryPatientInfoNeedUnlock()){
            if (loadCallback != null) {
                loadCallback.loadFailed("need_check_lock");
            }
        }else {
            if (loadCallback != null) {
                loadCallback.loadSucess("");
            }
        }
    }

    /**
     * patientId is final because both response handlers put it into the bundle for the unlock
     * screen.
     */
    public void loadPatientLockInfo(final String patientId) {
        GetPatientLockInfoArgs getPatientLockInfoArgs = new GetPatientLockInfoArgs();
        getPatientLockInfoArgs.setPatientId(patientId);
        view.showMyLoadingDialog();
        NurseApiService.getInstance().getPatientLockInfo(getPatientLockInfoArgs).as(RxLife.as(this))
                .subscribe(new ApiObserver<PatientLockInfoBean>() {
                    @Override
                    public void onNext(@NonNull PatientLockInfoBean result) {
                        super.onNext(result);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        // Here a server flag of 0 opens the unlock screen, and any other flag
                        // posts the 2408 event that onEventComming turns into loadSucess.
                        if (TextUtils.equals(result.getLockFlag(), "0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("patientId", patientId);
                            openUnLockActivity("common://PatientUnLockActivity", bundle);
                        } else {
                            EventBusHelper.post(new MsgEvent(2408));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("patientId", patientId);
                        openUnLockActivity("common://PatientUnLockActivity", bundle);
                    }
                });
    }

    public void openUnLockActivity(String path, Bundle bundle) {
        RouterNavigator.navigateWithBundleReversed(path, bundle, context);
    }

    @Override
    public void onEventComming(MsgEvent action) {
        int msgType = action.getMsgType();
        // 2408：解锁成功；2409：取消解锁
        if (2408 == msgType) {
            if (loadCallback != null) {
                loadCallback.loadSucess("");
            }
        } else if (2409 == msgType) {
            // 2409 ends the current screen without calling the callback, so the caller gets
            // neither success nor failure.
            view.finishActivityWithAnim();
        }
    }

    @Override
    public void verifyCode(String patientId, String lockFlag) {
        // An empty flag means the state is unknown, so the server is asked. A flag of 0 succeeds
        // at once, and any other value, for example 1, goes straight to the unlock screen.
        if (StringUtils.isEmpty(lockFlag)) {
            loadPatientLockInfo(patientId);
        } else {
            if (TextUtils.equals(lockFlag, "0")) {
                if (loadCallback != null) {
                    loadCallback.loadSucess("");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", patientId);
                openUnLockActivity("common://PatientUnLockActivity", bundle);
            }
        }
    }
}
