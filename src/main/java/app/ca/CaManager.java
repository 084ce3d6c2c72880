/*
 * Wraps the CA signing SDK: it decides whether CA features apply to the current hospital and
 * login, whether a certificate exists for the bound phone, and runs download, update, signing,
 * stamp, PIN reset and QR authorization through SDK callbacks. Gates such as requireCa and
 * checkCaReady run before SDK calls and show prompts when a step is missing. Callbacks parse the
 * JSON reply into CaResultBean and treat status "0" as success, recording boundPhone in
 * preferences so isCertDownloaded can match it later. Failures go through handleCaError, which
 * either shows an expiry dialog or posts an event bus message.
 */
package app.ca;

import app.router.RouterNavigator;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util2.ActivityStackManager;
import app.util2.BitmapHelper;
import app.util2.BuildEnvUtil;
import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.PermissionDialog;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import cn.org.bjca.sdk.core.bean.ActionbarBean;
import cn.org.bjca.sdk.core.kit.BJCASDK;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.values.EnvType;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ca.bean.CaResultBean;

import app.storage.PrefsHelper;

import caconfig.CaConfig;

import app.permission.PermissionHelper;

import app.home.HospitalFeatureFlags;

import app.clinic2.LoadCallback;

import java.util.List;

public class CaManager {

    /**
     * Phone of the current login, read when the class loads and reloaded by initServerUrl. Every
     * certificate check compares the recorded download phone to it, and downloadCert passes it to
     * the SDK.
     */
    public static String boundPhone = CommonBusiConstant.getInstance().getPhoneNum();

    /**
     * Builds the two-button dialog used for phone and certificate prompts. The positive listener
     * does nothing because callers replace it through getButton, which on an AlertDialog also
     * skips the automatic dismiss, so the dialog stays open until their code closes it. The
     * negative label and action depend on isCaUnavailable(): when CA is required, this button logs
     * out.
     */
    private static AlertDialog buildCaDialog(final Context context, String msg) {
        return AlertDialogUtil.showTwoButtonDialog(context, msg, "确定", isCaUnavailable() ? "取消" : "退出登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With CA required, leaving the dialog means logging out: open the login screen,
                // then finish every activity on the stack.
                if (!isCaUnavailable()) { // 退出到登录界面
                    RouterNavigator.navigateSlideRight("login://YszLoginActivity", context);
                    ActivityStackManager.getInstance().finishAll();
                }
            }
        }, isCaUnavailable());
    }

    public static void showCertExpired(Activity activity) {
        AlertDialogUtil.showTwoButtonDialog(activity, "抱歉，您的证书已到期，请前往【我】-【电子签章管理】更新证书", "我知道了", "去更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes null as the dialog, so updateCert has nothing to dismiss when the SDK
                // replies.
                updateCert(activity, null);
            }
        }, true);
    }

    /**
     * Signs the given items after requireCa passes; context must be an Activity. On status "0" it
     * records boundPhone and gives the callback a JSON string with the first list element as
     * uniqueId plus urId, so the list needs at least one entry. Any other status sends the SDK
     * message to loadFailed and runs handleCaError with fromMainActivity true, so an expired
     * certificate opens the expiry dialog on the current activity.
     */
    public static void signData(Context context, List<String> list, String urId, LoadCallback loadCallback) {
        //判断是否绑定手机及CA证书
        if (!requireCa(context, "")) {
            // requireCa has already shown whatever prompt applies.
            return;
        }

        //申请CA签名信息
        BJCASDK.getInstance().sign((Activity) context, CaConfig.getClientId(), list, new YWXListener() {
            @Override
            public void callback(String s) {
                LogUtil2.debug("message=" + s);
                CaResultBean resultBean = JsonUtils.parseObject(s, CaResultBean.class);
                String status = resultBean.getStatus();
                String message = resultBean.getMessage();
                if ("0".equals(status)) {
                    saveDownloadedPhone(boundPhone);
                    if (loadCallback != null) {
                        JSONObject result = new JSONObject();
                        result.put("uniqueId", list.get(0));
                        result.put("urId", urId);
                        String finalResult = result.toJSONString();
                        loadCallback.loadSucess(finalResult);
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.loadFailed(message);
                    }
                    handleCaError(status, message, true);
                }
            }
        });
    }

    /**
     * Every CA gate checks this hospital feature flag first.
     */
    public static boolean isCaSupported() {
        return HospitalFeatureFlags.isCaNeededByManufacturer();
    }

    /**
     * Updates only when isCertDownloaded() holds, otherwise toasts a request to download first.
     * Success records the phone again so the certificate keeps matching boundPhone. The given
     * dialog, if any, is dismissed after either outcome. An exception while starting the update,
     * including a failed Activity cast, becomes a generic toast.
     */
    public static void updateCert(Context context, AlertDialog dialog) {
        try {
            if (isCertDownloaded()) {
                BJCASDK.getInstance().certUpdate((Activity) context, CaConfig.getClientId(), new YWXListener() {
                    @Override
                    public void callback(String msg) {
                        LogUtil2.debug("certUpdate =msg=" + msg);
                        CaResultBean caResultBean = JsonUtils.parseObject(msg, CaResultBean.class);
                        String status = caResultBean.getStatus();
                        String message = caResultBean.getMessage();
                        if ("0".equals(status)) {
                            ToastUtils.showShortToast("更新成功");
                            saveDownloadedPhone(boundPhone);
                        } else {
                            ToastUtils.showShortToast(message);
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                ToastUtils.showShortToast("请先下载证书");
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("证书存在异常");
        }
    }

    /**
     * isCertDownloaded later requires this stored value to equal boundPhone.
     */
    public static void saveDownloadedPhone(String boundPhone) {
        //保存证书下载的手机号
        PrefsHelper.putString("caDownloadedPhone1", boundPhone);
    }

    /**
     * Returns true only when CA is supported and a phone is set. Supported CA without a phone
     * shows a tip dialog and returns false; unsupported CA returns false with no prompt.
     */
    public static boolean checkCaReady(Context context) {
        if (isCaSupported()) {
            if (!hasPhoneNum()) {
                AlertDialogUtil.showTipDialog(context, "手机号未维护，暂不能使用ca相关功能，请联系管理员维护", null);
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the SDK's own screens fixed status bar, action bar and title colours and the app's
     * back icon.
     */
    public static void applyActionBarStyle() {
        ActionbarBean bean = new ActionbarBean();
        bean.setStatusBarColor("#008FFF");
        bean.setActionBarColor("#008FFF");
        bean.setTitleColor("#FFFFFF");
        bean.setBackIcon(com.drarodor.framework.common.R.drawable.common_titlebar_back);
        BJCASDK.getInstance().changeActionBar(bean);
    }

    /**
     * Asks the SDK for user info and warns when the certificate is bound to another device, or
     * when isCertExpiringSoon reports it near expiry. The context must be an Activity, and a
     * result arriving after it is destroyed is ignored.
     */
    public static void checkCertStatus(Context context) {
        if (!isCaSupported() || !hasPhoneNum() || !isCertDownloaded()) {
            return; //不支持CA或未绑定或未下载证书
        }
        BJCASDK.getInstance().getUserInfo(context, CaConfig.getClientId(), new YWXListener() {
            @Override
            public void callback(String s) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isDestroyed()) {
                    LogUtil2.debug("message=" + s);
                    CaResultBean resultBean = JsonUtils.parseObject(s, CaResultBean.class);
                    if (resultBean != null) {
                        if (!resultBean.isDeviceFit()) {
                            //证书与当前设备不匹配，需更新证书
                            showDeviceBoundWarning(context);
                        } else {
                            if (isCertExpiringSoon(resultBean)) {
                                //证书即将到期，提示更新证书
                                if (activity.isDestroyed()) {
                                    return;
                                }
                                // Passes isCaUnavailable() as the final flag, as buildCaDialog
                                // does.
                                AlertDialog certDialog = AlertDialogUtil.showConfirmDialog(context, "ca证书即将到期，请前往更新", isCaUnavailable());
                                // Replacing the button listener keeps the dialog open. updateCert
                                // receives the dialog and dismisses it once the SDK replies, while
                                // in optional-CA mode it also closes at once.
                                certDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        updateCert(context, certDialog);
                                        if (isCaUnavailable()) {
                                            certDialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    //检查设备绑定并更新证书
    public static void checkDeviceBinding(Activity activity) {
        // Same guard as checkCertStatus, but a certificate that matches the device is updated
        // straight away with no prompt, and the activity's state is not checked in the callback.
        if (!isCaSupported() || !hasPhoneNum() || !isCertDownloaded()) {
            return; //不支持CA或未绑定或未下载证书
        }
        BJCASDK.getInstance().getUserInfo(activity, CaConfig.getClientId(), new YWXListener() {
            @Override
            public void callback(String s) {
                LogUtil2.debug("message=" + s);
                CaResultBean resultBean = JsonUtils.parseObject(s, CaResultBean.class);
                if (resultBean != null) {
                    if (!resultBean.isDeviceFit()) {
                        //证书与当前设备不匹配，需更新证书
                        showDeviceBoundWarning(activity);
                    } else {
                        updateCert(activity, null);
                    }
                }
            }
        });
    }

    /**
     * True when the hospital has no CA or CA login is not forced. Example: hosHasCa true and
     * caLoginForced false gives true, so dialogs show cancel instead of log out and positive
     * clicks also dismiss them.
     */
    private static boolean isCaUnavailable() {
        //true:CA相关功能不可用，false:正常使用CA相关功能
        boolean hosHasCa = CommonBusiConstant.getInstance().hosHasCa();
        boolean caLoginForced = HospitalFeatureFlags.isCaLoginForced();
        return !hosHasCa || !caLoginForced;
    }

    // 下载证书
    public static void downloadCert(BaseActivity baseActivity, AlertDialog dialog) {
        if (baseActivity == null) {
            return;
        }

        // Storage permissions are requested before the SDK download starts.
        String[] permission = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        baseActivity.requestRunPermission(permission, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Downloads the certificate for boundPhone. A destroyed activity or an unparseable
                // result is ignored.
                BJCASDK.getInstance().certDown(baseActivity, CaConfig.getClientId(), boundPhone, new YWXListener() {
                    @Override
                    public void callback(String message) {
                        if (baseActivity == null || baseActivity.isDestroyed()) {
                            return;
                        }

                        LogUtil2.debug("下载证书==" + message);
                        CaResultBean resultBean = JsonUtils.parseObject(message, CaResultBean.class);
                        if (resultBean == null) {
                            return;
                        }

                        String msg = resultBean.getMessage();
                        String status = resultBean.getStatus();
                        // Success records the phone, posts event 2118 and closes the prompt. Other
                        // statuses go to handleCaError without the main-activity dialog.
                        if ("0".equals(status)) {
                            ToastUtils.showShortToast("下载成功");
                            saveDownloadedPhone(boundPhone);
                            EventBusHelper.post(new MsgEvent<>(2118));
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            handleCaError(status, msg, false);
                        }
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                PermissionDialog.showPermissionDialogWithMessage(baseActivity, "需要存储权限，才能下载ca证书");
            }
        });
    }

    public static String getOpenId() {
        return BJCASDK.getInstance().getOpenId(BaseApplication.getAppContext());
    }

    /**
     * Returns the stamp as Base64 after passing it to zoomImage with 30 by 30. Returns an empty
     * string when no bitmap is obtained, which includes the no-stamp case where getStampPic
     * returns "".
     */
    public static String getStampBase64(Context context) {
        String resultStr = "";
        Bitmap bitmap = getStampBitmap(context);
        if (bitmap != null) {
            Bitmap zoomImg = BitmapHelper.zoomImage(bitmap, 30, 30);
            resultStr = BitmapHelper.bitmapToBase64(zoomImg);
            LogUtil2.debug("结果图片resultStr.length==" + resultStr.length());
        }
        return resultStr;
    }

    // 获取签章图片
    public static Bitmap getStampBitmap(Context context) {
        String stampPic = getStampPic(context);
        return BitmapHelper.base64ToBitmap(stampPic);
    }

    /**
     * When the SDK has no stamp, it prompts the user to set one, with the second button opening
     * drawStamp, and returns an empty string.
     */
    public static String getStampPic(Context context) {
        String stampPic = BJCASDK.getInstance().getStampPic(context);
        LogUtil2.debug("原图片stampPic.length==" + stampPic.length());

        if (StringUtils.isEmpty(stampPic)) {
            AlertDialogUtil.showTwoButtonDialog(context, "尚未设置个人签章，请前往设置", "取消", "前往设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    drawStamp(context);
                }
            }, true);
            stampPic = "";
        }
        return stampPic;
    }

    /**
     * Returns true only when CA is supported, a phone is set and a certificate for that phone
     * exists. Otherwise it returns false, after a dialog when CA is supported. A missing phone
     * can't be fixed here, so that positive button only closes the dialog in optional mode. A
     * missing certificate's positive button starts downloadCert, which needs context to be a
     * BaseActivity.
     */
    public static boolean requireCa(Context context, String message) {
        if (!isCaSupported()) {
            return false;
        }

        // 手机号合法校验
        if (!hasPhoneNum()) { //未维护手机号
            AlertDialog dialog = buildCaDialog(context, "手机号未维护，暂不能使用ca相关功能，请联系管理员维护");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCaUnavailable()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            return false;
        }

        //校验证书是否下载
        if (isCertDownloaded()) {
            return true;
        } else {
            AlertDialog dialog = buildCaDialog(context, "当前登录设备未检测到CA证书，请前往下载（证书绑定手机号若有变更，请联系信息科修改手机号码）");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // downloadCert dismisses this dialog itself after a successful download.
                    downloadCert((BaseActivity) context, dialog);
                    if (isCaUnavailable()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            return false;
        }
    }

    /**
     * An empty or null boundPhone means no phone is maintained.
     */
    public static boolean hasPhoneNum() {
        return !TextUtils.isEmpty(boundPhone);
    }

    /**
     * Reloads boundPhone from the current login, then sets the SDK server URL for the build
     * environment and logs what the SDK returns.
     */
    public static void initServerUrl() {
        boundPhone = CommonBusiConstant.getInstance().getPhoneNum();
        if (BuildEnvUtil.isProductionEnv()) {
            LogUtil2.debug("caUrl=" + BJCASDK.getInstance().setServerUrl(EnvType.PUBLIC));
        } else if (BuildEnvUtil.isTestEnv()) {
            LogUtil2.debug("caUrl=" + BJCASDK.getInstance().setServerUrl(EnvType.PUBLIC));
        } else {
            LogUtil2.debug("caUrl=" + BJCASDK.getInstance().setServerUrl(EnvType.PUBLIC));
        }
    }

    /**
     * Tells whether scanned content belongs to the CA flow, returning false for empty content.
     * Spaces are removed first so JSON spacing doesn't matter: {"tag": 2} becomes {"tag":2} and
     * matches. A match is the =ywq_auth marker, a tag of 1 to 4 as string or number, or a fixed
     * host name.
     */
    public static boolean isCaRedirect(String content) {
        if (StringUtils.isEmpty(content)) {
            return false;
        }

        String target = content.replace(" ", "");

        if (target.contains("=ywq_auth")) {
            return true;
        } else if (target.contains("\"tag\":\"1\"") || target.contains("\"tag\":1")
                || target.contains("\"tag\":\"2\"") || target.contains("\"tag\":2")
                || target.contains("\"tag\":\"3\"") || target.contains("\"tag\":3")
                || target.contains("\"tag\":\"4\"") || target.contains("\"tag\":4")) {
            return true;
        } else if (target.contains("51trust.com")) {
            return true;
        }

        return false;
    }

    public static boolean isCertDownloaded() {
        // Counts a certificate only when the SDK reports one and the recorded download phone
        // equals boundPhone. An unrecorded phone reads as "-1", so a new login phone counts as not
        // downloaded until a successful SDK call records it again.
        String savePhone = PrefsHelper.getString("caDownloadedPhone1", "-1");
        boolean existsCert = BJCASDK.getInstance().existsCert(BaseApplication.getAppContext());
        return !TextUtils.isEmpty(savePhone)
                && (savePhone.equals(boundPhone))
                && existsCert;
    }

    //检测证书是否即将到期
    private static boolean isCertExpiringSoon(CaResultBean resultBean) {
        // Both times come from the server result, parsed as yyyy-MM-dd HH:mm:ss, so the device
        // clock plays no part. A zero from either parse disables the tip.
        if (resultBean != null) {
            String endTime = resultBean.getEndTime();
            String nowTime = resultBean.getNowTime();
            long endTimeMillis = DateUtils2.parseDateToMillisSafe(endTime, "yyyy-MM-dd HH:mm:ss");
            long nowTimeMillis = DateUtils2.parseDateToMillisSafe(nowTime, "yyyy-MM-dd HH:mm:ss");

            //若endTime无效或nowTime无效，则不提示
            if (endTimeMillis != 0 && nowTimeMillis != 0) {
                long diff = endTimeMillis - nowTimeMillis;

                String certUpdateTipDay = resultBean.getCertUpdateTipDay();
                // Used when certUpdateTipDay doesn't parse as an int.
                int updateTipDays = 30; //默认30天
                try {
                    updateTipDays = Integer.parseInt(certUpdateTipDay);
                } catch (Exception e) {
                }

                // The window is the tip days minus one. With 30, the limit is 29 × 86,400,000 =
                // 2,505,600,000 ms, so 20 days left gives true and exactly 29 days gives false.
                // The 24L keeps the product in long arithmetic.
                if (diff < (updateTipDays - 1) * 24L * 60 * 60 * 1000) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Opens the SDK certificate screen when a certificate is present. Every result it reports goes
     * to handleCaError, so its message is toasted even on success.
     */
    public static void showCertManager(final Context context) {
        if (isCertDownloaded()) {
            BJCASDK.getInstance().showCertActivity((Activity) context, CaConfig.getClientId(), new YWXListener() {
                @Override
                public void callback(String s) {
                    CaResultBean resultBean = JsonUtils.parseObject(s, CaResultBean.class);
                    handleCaError(resultBean.getStatus(), resultBean.getMessage(), false);
                }
            });
        } else {
            ToastUtils.showShortToast("请先下载证书");
        }
    }

    /**
     * Toasts the SDK message, or a scan-failure text when it is empty. For the expired status it
     * shows the expiry dialog on the current activity when fromMainActivity is set, otherwise it
     * posts event 2393.
     */
    private static void handleCaError(String status, String message, boolean fromMainActivity) {
        ToastUtils.showShortToast(StringUtils.isEmpty(message) ? "扫码失败" : message);
        if ("004x030".equals(status)) {//证书过期
            if (fromMainActivity) {
                showCertExpired(ActivityStackManager.getInstance().currentActivity());
            } else {
                EventBusHelper.post(new MsgEvent<>(2393));
            }
        }
    }

    // CA扫码处理
    public static void scanQrCode(Activity activity, String qrStr, final LoadCallback callback) {
        // Failure reaches the caller as loadSucess("failed"), not loadFailed, and this also covers
        // an unparseable result. A null callback skips all handling, error toasts included.
        BJCASDK.getInstance().qrDispose(activity, CaConfig.getClientId(), qrStr, new YWXListener() {
            @Override
            public void callback(String msg) {
                if (callback == null) {
                    return;
                }

                LogUtil2.debug("扫码结果===" + msg);
                CaResultBean resultBean = JsonUtils.parseObject(msg, CaResultBean.class);
                if (resultBean != null) {
                    String status = resultBean.getStatus();
                    String message = resultBean.getMessage();
                    if ("0".equals(status)) {
                        callback.loadSucess("sucess");
                        ToastUtils.showShortToast("扫码成功");
                        return;
                    }

                    handleCaError(status, message, false);
                }

                callback.loadSucess("failed");
            }
        });
    }

    /**
     * Resets the certificate PIN when one is present, recording the phone on success and toasting
     * the message otherwise.
     */
    public static void resetPin(Context context) {
        if (isCertDownloaded()) {
            BJCASDK.getInstance().certResetPin((Activity) context, CaConfig.getClientId(), new YWXListener() {
                @Override
                public void callback(String s) {
                    CaResultBean resultBean = JsonUtils.parseObject(s, CaResultBean.class);
                    String status = resultBean.getStatus();
                    String message = resultBean.getMessage();
                    if ("0".equals(status)) {
                        ToastUtils.showShortToast("密码重置成功");
                        saveDownloadedPhone(boundPhone);
                    } else {
                        ToastUtils.showShortToast(message);
                    }
                }
            });
        } else {
            ToastUtils.showShortToast("请先下载证书");
        }
    }

    /**
     * Same pattern for setting the stamp image; getStampPic sends users here when none is set.
     */
    public static void drawStamp(final Context context) {
        if (isCertDownloaded()) {
            BJCASDK.getInstance().drawStamp((Activity) context, CaConfig.getClientId(), new YWXListener() {
                @Override
                public void callback(String s) {
                    CaResultBean resultBean = JsonUtils.parseObject(s, CaResultBean.class);
                    String status = resultBean.getStatus();
                    String message = resultBean.getMessage();
                    if ("0".equals(status)) {
                        ToastUtils.showShortToast("签章设置成功");
                        saveDownloadedPhone(boundPhone);
                    } else {
                        ToastUtils.showShortToast(message);
                    }
                }
            });
        } else {
            ToastUtils.showShortToast("请先下载证书");
        }
    }

    //匹配到其他设备弹窗提示
    public static void showDeviceBoundWarning(final Context context) {
        // The positive click calls downloadCert, which closes the dialog on success, and
        // optional-CA mode closes it immediately. The context must be a BaseActivity.
        String msg = "检测到您的ca证书与其它设备绑定，将影响正常使用，请立即更新";
        final AlertDialog dialog = buildCaDialog(context, msg);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确认，直接重新下载证书
                downloadCert((BaseActivity) context, dialog);
                if (isCaUnavailable()) {
                    dialog.dismiss();
                }
            }
        });
    }

}
