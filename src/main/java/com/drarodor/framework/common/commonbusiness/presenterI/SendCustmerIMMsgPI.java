/*
 * Sends a custom instant message through the nurse API on behalf of the current view.
 * sendCustomerMsg delegates to sendCustomerMsgWithCallback with a null callback. That method
 * copies sender, receiver, operation and party types from the CustmerMsgBean into SendImMsgArgs,
 * wraps the caller's typed payload in an ImBodyArgs body, and posts it while a loading dialog is
 * shown. The result is shown as a toast and passed on to the optional callback.
 */
package com.drarodor.framework.common.commonbusiness.presenterI;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.api2.NurseApiService;
import app.clinic2.LoadCallback;
import app.follow.CustomerMessageSender;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CustmerMsgBean;
import com.drarodor.framework.common.commonbusiness.bean.SendMsgSubject;
import com.drarodor.framework.common.commonbusiness.models.ImBodyArgs;
import com.drarodor.framework.common.commonbusiness.models.SendImMsgArgs;
import com.rxjava.rxlife.RxLife;

import app.network4.ApiObserver;

public class SendCustmerIMMsgPI<T> extends BasePI<BaseView> implements CustomerMessageSender<T> {
    public SendCustmerIMMsgPI(LifecycleOwner lifecycleOwner, BaseView view, Context context) {
        super(lifecycleOwner, view, context);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEventComming(MsgEvent action) {

    }

    @Override
    public void sendCustomerMsg(T dataBody, CustmerMsgBean custmerMsgBean) {
        sendCustomerMsgWithCallback(dataBody, custmerMsgBean, null);
    }

    @Override
    public void sendCustomerMsgWithCallback(T dataBody, CustmerMsgBean custmerMsgBean, final LoadCallback callback) {
        // custmerMsgBean must not be null, since its getters are called unconditionally.
        SendImMsgArgs sendImMsgArgs = new SendImMsgArgs();
        sendImMsgArgs.setFrom(custmerMsgBean.getFromAccId());
        sendImMsgArgs.setTo(custmerMsgBean.getToAccId());
        String registNo = custmerMsgBean.getRegisterId();
        // The register id travels twice: once as a hand-built JSON ext string, so R1 gives
        // {"registerId":"R1"}, and once as a body field. With an empty id, both are left unset.
        if (!StringUtils.isEmpty(registNo)) {
            String ext = "{\"registerId\":\"" + registNo + "\"}";
            sendImMsgArgs.setExt(ext);
        }
        sendImMsgArgs.setOpe(custmerMsgBean.getOpeType());
        sendImMsgArgs.setToType(custmerMsgBean.getToType());
        sendImMsgArgs.setFromType(custmerMsgBean.getFromType());
        // 100：自定义消息类型
        sendImMsgArgs.setType(100);
        ImBodyArgs<T> bodyArgs = new ImBodyArgs<>();
        if (!StringUtils.isEmpty(registNo)) {
            bodyArgs.setRegisterId(custmerMsgBean.getRegisterId());
        }
        bodyArgs.setType(custmerMsgBean.getType());
        bodyArgs.setData(dataBody);
        sendImMsgArgs.setBody(bodyArgs);
        view.showMyLoadingDialog();
        // RxLife binds the request to this presenter, so it is disposed with the presenter's
        // lifecycle.
        NurseApiService.getInstance().sendImMessage(sendImMsgArgs).as(RxLife.as(SendCustmerIMMsgPI.this))
                .subscribe(new ApiObserver<SendMsgSubject>() {
                    @Override
                    public void onNext(SendMsgSubject result) {
                        super.onNext(result);
                        // When the view is null, this handler and onError both return before the
                        // toast and the callback, so the caller is not told the result in that
                        // case.
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            // Success passes an empty string; the response object itself is not
                            // forwarded.
                            callback.loadSucess("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            callback.loadFailed("");
                        }
                    }
                });
    }
}
