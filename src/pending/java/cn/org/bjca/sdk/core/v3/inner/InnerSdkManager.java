/*
 * Public SDK entry points for certificate download, PIN reset, certificate update, stamp drawing,
 * signing and sign grants. Most methods follow the same path: reject null or empty arguments
 * through checkParamIsEmpty, call init so stored state is loaded, check for a local certificate
 * where signing is involved, then hand off to CertFacade, CertManage or GrantSign. Every failure
 * is reported through the listener as a JSON result with an error code rather than thrown.
 */
package cn.org.bjca.sdk.core.v3.inner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.sdk.core.bean.CertResultBean;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.model.CertCache;
import cn.org.bjca.sdk.core.inner.model.NetModel;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.ValidatorUtil;
import cn.org.bjca.sdk.core.v3.activity.StampActivity;
import cn.org.bjca.sdk.core.v3.manage.CertFacade;
import cn.org.bjca.sdk.core.v3.manage.CertManage;
import cn.org.bjca.sdk.core.v3.manage.GrantSign;

import java.util.List;

public class InnerSdkManager extends SdkBase implements InnerInterface {

    private static final String TAG = "SdkInterface";

    /**
     * Upper bound on client IDs per batch call. With 100, a list of 101 IDs is rejected with code
     * 1006 before any work starts.
     */
    private static final int SIGN_BATCH_MAX_NUM = 100;

    static InnerSdkManager mInnerSdkManager;

    private InnerSdkManager() {

    }

    /**
     * The instance is created lazily on the first call, inside a class-level lock, and later calls
     * return the same instance.
     */
    public static InnerSdkManager get() {
        if (mInnerSdkManager == null) {
            synchronized (InnerSdkManager.class) {
                if (mInnerSdkManager == null) {
                    mInnerSdkManager = new InnerSdkManager();
                }
            }
        }
        return mInnerSdkManager;
    }

    @Override
    public void certDown(Activity context, String clientId, String phone, String firmId, YWXListener listener) {
        // Certificate download does not require an existing certificate, so no cert check follows.
        // Only the phone format is validated, and a bad phone returns 1009.
        if (checkParamIsEmpty(listener, context, clientId, phone)) {
            return;
        }
        Log.d(TAG, "certDown: =============================>");
        if (!ValidatorUtil.isPhone(phone)) {
            listener.callback(new ResultBean("1009", ErrorHint.PHONE_ERROR).toJson());
            return;
        }
        init(context, clientId);
        CertManage certManage = new CertManage(context, listener);
        certManage.certDown(clientId, phone, firmId);

    }

    @Override
    public void certResetPin(Activity context, String phone, String type, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, phone)) {
            return;
        }
        // phone is passed to init as the user ID and is also passed into the clientId position of
        // resetPin, with type passed in the firmId position.
        init(context, phone);
        CertFacade.resetPin(context, phone, type, listener);
    }

    @Override
    public void certUpdate(Activity context, String phone, String clientId, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, phone)) {
            return;
        }
        init(context, phone);
        CertFacade.updateCert(context, phone, clientId, listener);
    }

    @Override
    public void drawStamp(Activity context, String clientId, String firmId, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, clientId)) {
            return;
        }
        // The stamp screen needs a local certificate, and a missing one is reported as 1001.
        boolean is = context == null || TextUtils.isEmpty(clientId) || listener == null;
        if (is) {
            throw new Error("参数不能为空");
        }
        init(context, clientId);
        if (!CertFacade.hasCert(context)) {
            listener.callback(new CertResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
            return;
        }
        // The activity and listener are stored on the shared NetModel, then StampActivity is
        // started with the client ID, firm ID and cached user ID as extras.
        NetModel.getInstance().setActivity(context);
        NetModel.getInstance().setListener(listener);

        Intent intent = new Intent(context, StampActivity.class);
        intent.putExtra("clientId", clientId);
        intent.putExtra("firmId", firmId);
        intent.putExtra("userId", CertCache.getUserId());
        context.startActivity(intent);
    }

    @Override
    public void setIsHideSignLoading(boolean isHide) {
        // This sets a process-wide flag, so the setting affects every later signing call, not just
        // one.
        GlobalValue.hideSignLoading = isHide;
    }

    @Override
    public void signForSignAuto(Activity context, String phone, String clientId, String clientName, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, phone, clientId)) {
            return;
        }
        init(context, phone);
        // enableSignP1 has already reported 1001 when it returns false, so nothing else is sent
        // here.
        if (enableSignP1(context, listener)) {
            CertFacade.signAuto(context, phone, clientId, clientName, listener);
        }
    }

    @Override
    public void signForTeam(Activity context, String phone, List<String> clientId, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, phone, clientId)) {
            return;
        }
        // The size is checked before init, so an oversized list is rejected without touching
        // stored state. The message is formatted with the limit, giving 100.
        if (clientId.size() > SIGN_BATCH_MAX_NUM) {
            listener.callback(new ResultBean("1006", String.format(ErrorHint.SIGN_BATCH_LIMIT_NUMBER, SIGN_BATCH_MAX_NUM)).toJson());
            return;
        }
        init(context, phone);
        if (enableSignP1(context, listener)) {
            CertFacade.signBatch(context, phone, clientId, listener);
        }
    }

    @Override
    public void signWithFirmId(Activity context, String userId, String firmId, List<String> clientId, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, userId, clientId)) {
            return;
        }
        // This uses the same batch limit as signForTeam. The firm ID is not checked for emptiness
        // here.
        if (clientId.size() > SIGN_BATCH_MAX_NUM) {
            listener.callback(new ResultBean("1006", String.format(ErrorHint.SIGN_BATCH_LIMIT_NUMBER, SIGN_BATCH_MAX_NUM)).toJson());
            return;
        }
        init(context, userId);
        if (enableSignP1(context, listener)) {
            CertFacade.signBatchWithFirm(context, userId, firmId, clientId, listener);
        }
    }

    @Override
    public void stopSignAuto(Activity context, String phone, String clientId, String clientIdList, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, phone)) {
            return;
        }
        init(context, phone);
        if (enableSignP1(context, listener)) {
            // clientIdList is passed as a single string, not a list, and is forwarded unchanged to
            // the stopper.
            CertFacade.stopSignAuto(context, phone, clientId, listener, clientIdList);
        }
    }

    @Override
    public void sureGrantSign(Activity context, String clientId, String firmId, String grantedUserId, int validTime, YWXListener listener) {
        // validTime is boxed to an Integer, which checkParamIsEmpty never treats as empty, so a
        // value of 0 or a negative value still passes.
        if (checkParamIsEmpty(listener, context, clientId, firmId, grantedUserId, validTime)) {
            return;
        }
        init(context, clientId);
        GrantSign grantSign = new GrantSign();
        grantSign.startGrant(context, clientId, firmId, grantedUserId, validTime, listener);
    }

}
