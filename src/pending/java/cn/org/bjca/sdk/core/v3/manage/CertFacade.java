/*
 * Static front for certificate operations. Most methods first confirm that a local certificate
 * exists by reading the haveCert flag, report 1001 to the listener when it is missing, and only
 * then delegate to CertManage, SignManager, PinManager or SignStopper. State is shared only
 * through PrefStore and the stamp and PIN managers, so results depend on what was last saved by a
 * certificate download.
 */
package cn.org.bjca.sdk.core.v3.manage;

import android.app.Activity;
import android.content.Context;

import cn.org.bjca.sdk.core.bean.FingerSignState;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.sign.SignStopper;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.LogUpload;

import java.util.List;

public class CertFacade {


    public static boolean isCertExists() {
        return PrefStore.getBoolean("haveCert");
    }

    public static boolean isFingerEnabled() {
        return PinManager.isFingerEnabled();
    }

    /**
     * The context is ignored, and the answer comes only from the stored haveCert flag.
     */
    public static boolean hasCert(Context context) {
        return isCertExists();
    }

    public static void clearSavedPin(Context context) {
        if (hasCert(context)) {
            PinManager.clearPin(context);
        }
        // Both saved-PIN keys are removed whether or not a certificate exists. PinManager is told
        // to clear only when one does.
        PrefStore.remove("savePin");
        PrefStore.remove("savePinSafe");
    }

    public static void signBatchWithFirm(Context context, String userId, String firmId, List<String> clientIdList, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            new SignManager().signWithFirmId(context, userId, firmId, clientIdList, listener);
        }
    }

    public static void scanLoginAuth(Activity context, String userId, String type, String useScenes, YWXListener listener) {
        LogUpload.uploadForJXET("扫描二维码::扫码oauth10：" + userId);
        if (checkCertExists(context, listener)) {
            new SignManager().oauthLogin(context, userId, useScenes, listener);
        }
    }

    public static void setPinKeepDay(Context context, String phone, int day, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            // Accepted keep periods run from 1 to 60 days inclusive. For example, 0 or 61 is
            // answered with 1008 and PinManager is not called.
            boolean enable = day >= 1 && day <= 60;
            if (enable) {
                PinManager.setPinKeepDay(context, phone, day, listener);
            } else if (listener != null) {
                listener.callback(new ResultBean("1008", ErrorHint.PIN_KEEP_DAY_ERROR).toJson());
            }
        }
    }

    public static String clearCertLocal(Context context) {
        // StampManager is initialised here so the stamp can be cleared even if no entry point has
        // run init. This returns the device ID that CertManage.clearCert reports, or an empty
        // string.
        StampManager.getInstance().init(context);
        StampManager.getInstance().clearStamp();
        return CertManage.clearCert(context);
    }

    public static void setFingerSignState(Context context, FingerSignState state, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            PinManager.setFingerSignState(context, state, listener);
        }
    }

    public static void resetPin(Context context, String clientId, String firmId, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            CertManage manage = new CertManage(context, listener);
            manage.certResetPin(context, clientId, firmId, listener);
        }
    }

    public static FingerSignState getFingerSignState(Context context) {
        if (hasCert(context)) {
            return PinManager.getFingerSignState();
        } else {
            // Without a certificate, off is returned without asking PinManager.
            return FingerSignState.off;
        }
    }

    public static void signBatch(Activity context, String userId, List<String> clientIdList, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            new SignManager().signForTeam(context, userId, clientIdList, listener);
        }
    }

    public static void signAuto(Activity context, String userId, String clientId, String phone, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            new SignManager().signForSignAuto(context, userId, clientId, phone, listener);
        }
    }

    public static void showCert(Activity context, String phone, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            CertManage manage = new CertManage(context, listener);
            manage.showCertActivity(phone);
        }
    }

    public static void updateCert(Context context, String clientId, String firmId, YWXListener listener) {
        if (checkCertExists(context, listener)) {
            CertManage manage = new CertManage(context, listener);
            manage.certUpdate(context, clientId, firmId, listener);
        }
    }

    public static void stopSignAuto(Activity context, String userId, String clientId, YWXListener listener, String clientIdListStr) {
        // No certificate check is made here, and the stopper receives the arguments directly.
        SignStopper.stopSignAuto(context, userId, clientId, listener, clientIdListStr);
    }

    private static void notifyCertMissing(YWXListener listener) {
        listener.callback(new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
    }

    /**
     * Returns true when a certificate exists. Otherwise it sends 1001 to the listener and returns
     * false, so every caller simply skips its work on false.
     */
    private static boolean checkCertExists(Context context, YWXListener listener){
        if (hasCert(context)){
            return true;
        }
        notifyCertMissing(listener);
        return false;
    }
}
