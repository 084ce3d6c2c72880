/*
 * Static helpers for CA digital signing of medical documents. sign checks its inputs and fills
 * DalsaVexArgs from the caller's values plus the doctor, hospital and employee data held in
 * CommonBusiConstant, then hands the args to doSign. doSign calls CaRepository.signMediData under
 * the given lifecycle owner and reports back through LoadCallback while it shows and cancels the
 * view's loading dialog. getValidAuth accepts the auth cached in CaOauthCache only if its end time
 * is more than a minute away. getAuthOrRequest falls back to a routed password dialog when no
 * valid auth is cached.
 */
package app.ca;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.util2.BuildEnvUtil;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.clinic2.LoadCallback;
import app.ca.auth.CaOauthCache;
import digitalsign.CaRepository;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.HttpFault;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.DalsaVexArgs;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.rxjava.rxlife.RxLife;

import app.network4.ApiObserver;

/**
 * 获取有效的授权信息,执行签名工具类
 */
public class FendeNixHelper {

    // 签名服务
    public static void sign(String patientId, String patName, String authKey, int opraType, String
            transactionId, String docId, LifecycleOwner lifecycleOwner, final LoadCallback<DalsaVexResultBean> loadCallback,
                            final BaseView view) {
        // A null view returns silently. Each of the next checks shows a toast and returns before
        // any loading dialog appears. patName and docId are passed on unchecked.
        if (view == null) return;
        if (StringUtils.isEmpty(authKey)) {
            ToastUtils.showShortToast("授权秘钥为空");
            return;
        }
        if (StringUtils.isEmpty(patientId)) {
            ToastUtils.showShortToast("患者信息为空");
            return;
        }
        if (StringUtils.isEmpty(transactionId)) {
            ToastUtils.showShortToast("密码授权事务流水号");
            return;
        }
        view.showMyLoadingDialog();
        DalsaVexArgs args = new DalsaVexArgs();
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        args.setPatName(patName);
        args.setHosId(CommonBusiConstant.getHosId());
        args.setHosPatientId(patientId);
        args.setDocumentId(docId);
        args.setAuthKEY(authKey);
        args.setOperateType(opraType);
        // The substitution below applies only when the id equals "0237" and the build is a test or
        // dev one. Every other id is sent unchanged.
        String empId = CommonBusiConstant.getInstance().getEmpId();
        if ("0237".equals(empId) && (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isDevEnv())) {
            empId = "10000000000";  //测试环境测试代码
        }
        args.setUserId(empId);
        args.setTransactionId(transactionId);
        doSign(args, loadCallback, view, lifecycleOwner);
    }

    /**
     * 获取有效的授权信息,无或者失效,返回null
     */
    public static CaOauthBean getValidAuth() {
        CaOauthBean authBean = CaOauthCache.getInstance().getOauthBean();
        // Both times are reduced to digit strings by removing '-', ' ', ':' and '/', then compared
        // as strings. With the same zero-padded yyyy-MM-dd HH:mm:ss layout on both sides, 14-digit
        // strings compare in time order. "Now" is pushed 60 * 1000 ms ahead, so an auth that ends
        // within the next minute already counts as expired.
        boolean isValid = authBean != null && !StringUtils.isEmpty(authBean.getAuthEndTime())
                && (authBean.getAuthEndTime().replace("-", "").replace(" ", "")
                .replace(":", "").replace("/", "")).compareTo
                (DateUtils2.formatTimestamp((System.currentTimeMillis() + 60 * 1000) + "", "yyyy-MM-dd HH:mm:ss")
                        .replace("-", "").replace(" ", "")
                        .replace(":", "").replace("/", "")) > 0;
        // An expired entry is only reported as null; it stays in the cache.
        return isValid ? authBean : null;
    }


    // 获取有效的授权信息,无或者失效,弹出密码授权框,返回null
    public static CaOauthBean getAuthOrRequest(Context context, FragmentManager fm,
                                               boolean allowCancel) {
        // The return value is only usable when auth is already valid. Otherwise it is null and the
        // dialog has merely been shown, so the caller must wait for the dialog's outcome.
        CaOauthBean authBean = getValidAuth();
        if (authBean != null) {
            return authBean;
        }
        //密码授权
        showPasswordDialog(context, fm, allowCancel);
        return null;
    }

    // 创建密码授权框
    public static DialogFragment createPasswordFragment(Context context, boolean allowCancel) {
        Bundle mBundle = new Bundle();
        // The fragment behind the router path reads the cancel flag under the key "canCancel".
        mBundle.putBoolean("canCancel", allowCancel);
        return (DialogFragment) RouterNavigator
                .createFragmentWithBundle("ca://CaPasswordFragment", mBundle,
                        context);
    }


    // 显示签名密码授权框
    public static void showPasswordDialog(Context context, FragmentManager fm, boolean
            allowCancel) {
        DialogFragment fragment = createPasswordFragment(context, allowCancel);
        fragment.show(fm, "caPasswordFragment");
    }


    /**
     * doSign can also be called directly with prepared args. A null view or null args returns
     * without any callback.
     */
    public static void doSign(DalsaVexArgs args, final LoadCallback<DalsaVexResultBean> loadCallback,
                              final BaseView view, LifecycleOwner lifecycleOwner) {
        if (view == null || args == null) {
            return;
        }
        view.showMyLoadingDialog();
        // RxLife.as ties the request to lifecycleOwner's lifecycle, so results arriving after it
        // ends are not delivered.
        CaRepository.getInstance().signMediData(args).as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<DalsaVexResultBean>(false) {
                    @Override
                    public void onNext(@NonNull DalsaVexResultBean result) {
                        super.onNext(result);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        if (loadCallback != null) {
                            loadCallback.loadSucess(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();

                        if (loadCallback != null) {
                            // Server code "20028" clears the whole CA auth cache. It reports "-1"
                            // to the callback rather than a message and shows the server message
                            // as a toast instead.
                            if (throwable != null && throwable instanceof HttpFault &&
                                    "20028".equals(((HttpFault) throwable).getCode())) {
                                //清理授权缓存
                                CaOauthCache.getInstance().clearAllCache();
                                loadCallback.loadFailed("-1");
                                ToastUtils.showShortToast(throwable.getMessage());
                                return;
                            }
                            // Any other failure passes its message on, or "签名失败" when the
                            // throwable or its message is empty.
                            final String msg = (throwable == null || StringUtils.isEmpty(throwable.getMessage())) ? "签名失败" : throwable.getMessage();
                            loadCallback.loadFailed(msg);
                        }
                    }
                });
    }
}
