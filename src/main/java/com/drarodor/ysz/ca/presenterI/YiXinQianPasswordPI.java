/*
 * Obtains a CA signing authorization from a password typed into a CaPasswordView. initView reads
 * operateType from the view's arguments. requestAuthCode hashes the password, keeps a 40-character
 * uppercase slice of the digest, and asks CaRepository for an oauth result. When the result
 * carries a non-empty auth key, it is cached in CaOauthCache, posted on the event bus as message
 * type 2358, and the view is dismissed; otherwise a toast is shown and the view stays open. The
 * loading dialog shown before the request is cancelled on both success and error.
 */
package com.drarodor.ysz.ca.presenterI;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.util2.BuildEnvUtil;
import app.util2.EncryptUtils;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.GetOauthArgs;
import com.rxjava.rxlife.RxLife;

import digitalsign.CaRepository;

import app.ca.auth.CaOauthCache;

import presenters.OauthPresenter;

import views.CaPasswordView;

import app.network4.ApiObserver;

public class YiXinQianPasswordPI extends BasePI<CaPasswordView> implements OauthPresenter {

    /**
     * Copied onto every returned bean; stays null if initView never ran or the arguments had no
     * "operateType" entry.
     */
    private String operateType;

    public YiXinQianPasswordPI(LifecycleOwner lifecycleOwner, Context context, CaPasswordView caPasswordView, boolean registerEventBus) {
        super(lifecycleOwner, context, caPasswordView, registerEventBus);
    }

    @Override
    public void onEventComming(MsgEvent event) {

    }

    @Override
    public void initView() {
        if (view != null) {
            // A null Bundle leaves operateType unchanged.
            Bundle arguments = ((CaPasswordView) view).getArguments();
            if (arguments != null) {
                operateType = arguments.getString("operateType");
            }
        }
    }

    @Override
    public void requestAuthCode(String authCode) {
        // Without a view there is no dialog to show, so the request is skipped entirely.
        if (view == null) {
            return;
        }
        ((CaPasswordView) view).showMyLoadingDialog();
        GetOauthArgs getOauthArgs = new GetOauthArgs();
        getOauthArgs.setHosId(CommonBusiConstant.getHosId());
        // Every other employee, and employee 0237 outside the flagged environments, is sent with
        // their own empId as the user id.
        String empId = CommonBusiConstant.getInstance().getEmpId();
        // In the flagged build environments employee 0237 uses a fixed account
        getOauthArgs.setUserId("0237".equals(empId) && (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isDevEnv()) ? "13800000000" : empId);
        String s = EncryptUtils.sha256Hex(authCode);
        // only characters 5..44 of the encrypted password are sent
        if (!StringUtils.isEmpty(s) && s.length() > 45) {
            // If the digest is the usual 64-character hex string, this keeps 40 characters. A
            // null, empty or 45-character-or-shorter digest sends an empty password instead.
            s = s.substring(5, 45);
        } else {
            s = "";
        }
        // Uppercasing happens after slicing; an empty string stays empty.
        getOauthArgs.setPassword(s.toUpperCase());
        getOauthArgs.setAuthTime("600");
        // RxLife.as(this) binds the subscription to this presenter's lifecycle, so the observer is
        // disposed when that lifecycle ends.
        CaRepository.getInstance().getOauthByPassword(getOauthArgs).as(RxLife.as(this))
                .subscribe(new ApiObserver<CaOauthBean>() {
                    @Override
                    public void onNext(@NonNull CaOauthBean caOauthBean) {
                        super.onNext(caOauthBean);
                        // The view may have been detached while the request was in flight.
                        if (view == null) {
                            return;
                        }
                        ((CaPasswordView) view).cancelMyLoadingDialog();
                        if (caOauthBean != null) {
                            // Both fields are set before caching and posting, so the cache and
                            // event subscribers see the same enriched bean.
                            caOauthBean.setOperateType(operateType);
                            caOauthBean.setHerenId(CommonBusiConstant.getInstance().getHerenId());
                            if (!StringUtils.isEmpty(caOauthBean.getAuthKEY())) {
                                // The cache is filled before the event is posted, so a subscriber
                                // that reads CaOauthCache on receipt finds the new bean.
                                CaOauthCache.getInstance().setOauthBean(caOauthBean);
                                MsgEvent<CaOauthBean> rsp = new MsgEvent<>(2358);
                                rsp.setMsgBean(caOauthBean);
                                EventBusHelper.post(rsp);
                                ((CaPasswordView) view).dismiss();
                            } else {
                                // The dialog stays open here, so the user can enter the password
                                // again.
                                ToastUtils.showShortToast("授权码为空");
                            }
                        } else {
                            ToastUtils.showShortToast("获取授权码失败");
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Errors only close the loading dialog; no toast is shown by this method.
                        if (view == null) {
                            return;
                        }
                        ((CaPasswordView) view).cancelMyLoadingDialog();
                    }
                });
    }
}
