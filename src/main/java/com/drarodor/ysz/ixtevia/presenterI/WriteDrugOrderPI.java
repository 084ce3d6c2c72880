/*
 * Handles a tap on the write-drug-order entry: it makes sure the current visit has a medical
 * record and saved patient info, then opens the drug order list. A click with reception mode "1"
 * first asks the server whether writing is allowed; both paths then reach dispatchMrLoad, which
 * picks the platform record list, the hospital record list or direct navigation from hospital
 * feature flags. Fetched records go into MrItemHolder, and savePatientInfo posts the patient once
 * for each patient and register id pair, caching a flag in preferences so later clicks skip the
 * request. The instance registers with EventBus on construction and unregisters on message type
 * 2135.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.ActivityStackManager;

import app.router.RouterNavigator;
import app.home.HospitalFeatureFlags;
import app.storage.PrefsHelper;
import app.medrecord.DrugOrderStorage;
import app.medrecord.MrItemHolder;
import app.util2.DateUtils2;
import api.NethosApiClient;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.PlatMrBean;
import com.drarodor.ysz.ixtevia.bean.SavePatientInfoSubject;
import com.drarodor.ysz.ixtevia.models.CanWriteMrArgs;
import com.drarodor.ysz.ixtevia.models.GetMRListArgs;
import com.drarodor.ysz.ixtevia.models.GetPlatMRListArgs;
import com.drarodor.ysz.ixtevia.models.SavePatientArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteDrugOrderPI implements ObjectClickListener, Serializable {
    /**
     * Set only by buildSavePatientArgs during construction. It is both a precondition for saving
     * and part of every preference key.
     */
    private String patientId;

    /**
     * Read once in the constructor, whereas the build methods query CurrentOrderDataHolder again
     * on each call. Clicks, loading dialogs and saving all depend on this field.
     */
    private NetHosOrderInfo netHosOrderInfo;
    /**
     * Built once. Each save writes its encounter number into it before posting.
     */
    private SavePatientArgs savePatientArgs;

    public WriteDrugOrderPI() {
        LogUtil2.log("初始化开药order=========");
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        savePatientArgs = buildSavePatientArgs();
        // Registration is what lets onMsgReceived receive events, and it lasts until a message of
        // type 2135 arrives.
        EventBusHelper.register(this);
    }

    /**
     * Runs under the same conditions as showLoading: order info present and the top activity a UI
     * that is not finishing.
     */
    private void hideLoading() {
        UI activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            activity.cancelLoadingDialog();;
        }
    }

    /**
     * With record checking on, the platform flag wins over the hospital flag. For example, if both
     * write flags are on, loadPlatMrList runs; if neither is on, or checking is off, the order
     * list opens directly.
     */
    private void dispatchMrLoad() {
        if (HospitalFeatureFlags.isMrCheckEnabled()) {
            if (HospitalFeatureFlags.isWritePlatMedRecordsOn()) {
                loadPlatMrList();
            } else if (HospitalFeatureFlags.isWriteMedRecordsOn()) {
                loadMrList();
            } else if (!HospitalFeatureFlags.isWritePlatMedRecordsOn() && !HospitalFeatureFlags.isWriteMedRecordsOn()) {
                openOrderList();
            }
        } else {
            openOrderList();
        }
    }

    /**
     * Query type "2" marks this as the drug-order check. The response body is not inspected: any
     * onNext continues to dispatchMrLoad, while an error shows its message in an alert.
     */
    private void checkCanWrite() {
        CanWriteMrArgs canWriteMrArgs = new CanWriteMrArgs();
        canWriteMrArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        canWriteMrArgs.setQueryType("2");
        currentUi().showLoadingDialog();
        NethosApiClient.getInstance().checkCanWriteMr(canWriteMrArgs).subscribe(new ApiObserver<BaseConstants>(false) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // The top activity is looked up again after the response because it may have
                // changed or closed while the request ran.
                if (currentUi() == null || currentUi().isFinishing() || currentUi().isDestroyed()) {
                    return;
                }
                currentUi().cancelLoadingDialog();
                if (e != null && !StringUtils.isEmpty(e.getMessage())) {
                    AlertDialogUtil.showAlert(currentUi(), e.getMessage(), null);
                }

            }

            @Override
            public void onNext(@NonNull BaseConstants baseConstants) {
                super.onNext(baseConstants);
                if (currentUi() == null || currentUi().isFinishing() || currentUi().isDestroyed()) {
                    return;
                }
                currentUi().cancelLoadingDialog();
                dispatchMrLoad();
            }
        });
    }


    /**
     * Returns null when the top activity is not a UI, so each caller must check the result before
     * using it.
     */
    private UI currentUi() {
        AppCompatActivity activity = ActivityStackManager.getInstance().currentActivity();
        if (activity instanceof UI) {
            return (UI) activity;
        }
        return null;
    }

    private void openOrderList() {
        // Navigates from BaseApplication's foreground activity with an empty Bundle, not from
        // currentUi.
        RouterNavigator.navigateWithBundleReversed("nethos://WriteDrugOrderListActivity", new Bundle(), BaseApplication.getInstance().getForegroundActivity());
    }

    /**
     * 构建获取标识参数
     */
    private SavePatientArgs buildSavePatientArgs() {
        // Sets the patientId field as a side effect and fixes the visit type at "1". Without order
        // info it returns empty arguments and patientId stays null.
        SavePatientArgs savePatientArgs = new SavePatientArgs();
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo != null) {
            patientId = netHosOrderInfo.getHosPatientId();
            savePatientArgs.setHosPatientId(patientId);
            String registerId = netHosOrderInfo.getRegisterId();
            savePatientArgs.setRegisterId(registerId);
            savePatientArgs.setVisitType("1");
        }
        return savePatientArgs;
    }


    /**
     * 构建病历列表查询参数
     */
    private GetMRListArgs buildMrListArgs() {
        // The encounter number and the time range are sent as empty strings; the visit is
        // identified by hosRegisterId, patient id, ID number, phone and name.
        GetMRListArgs getMRListArgs = new GetMRListArgs();
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo != null) {
            getMRListArgs.setCellPhoneNumber(netHosOrderInfo.getPhone());
            getMRListArgs.setEncounterNo("");
            getMRListArgs.setEndTime("");
            getMRListArgs.setHosVisitNo(netHosOrderInfo.getHosRegisterId());
            getMRListArgs.setIdNo(netHosOrderInfo.getIdCode());
            getMRListArgs.setPatName(netHosOrderInfo.getToUserName());
            getMRListArgs.setPatientId(netHosOrderInfo.getHosPatientId());
            getMRListArgs.setStartTime("");
            getMRListArgs.setVisitType("1");
        }
        return getMRListArgs;
    }

    /**
     * 构建平台病历列表查询参数
     */
    private GetPlatMRListArgs buildPlatMrListArgs() {
        // The platform list query needs only the register id.
        GetPlatMRListArgs getMRListArgs = new GetPlatMRListArgs();
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo != null) {
            getMRListArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        }
        return getMRListArgs;
    }

    /**
     * The key joins the prefix, patient id and register id; for example, patient "P1" with
     * register "R9" reads "isSavePatientInfoP1R9". An empty patientId always yields false.
     */
    private boolean isPatientInfoSaved(String registerId) {
        boolean result = false;
        if (!TextUtils.isEmpty(patientId)) {
            result = PrefsHelper.getBoolean("isSavePatientInfo" + patientId + registerId, false);
        }
        return result;
    }

    /**
     * A missing patient or register id shows a toast and neither saves nor navigates. An
     * already-saved pair skips the network call, and openList decides whether the order list opens
     * afterwards.
     */
    private void savePatientInfo(final String encounterNo, final boolean openList) {
        NetHosOrderInfo netHosOrderInfo = this.netHosOrderInfo;
        String registerId = netHosOrderInfo != null ? netHosOrderInfo.getRegisterId() : "";
        if (!TextUtils.isEmpty(patientId) && !TextUtils.isEmpty(registerId)) {
            //判断是否有保存，有保存的话，不再去获取
            if (isPatientInfoSaved(registerId)) {
                if (openList) {
                    openOrderList();
                }
                return;
            }
            showLoading();
            // The encounter number is written into the shared arguments; the platform path passes
            // "" because its records carry none.
            savePatientArgs.setEncounterNo(encounterNo);
            // A final copy lets the anonymous observer use the register id.
            final String regId = registerId;
            NethosApiClient.getInstance().savePatient(savePatientArgs).subscribe(new ApiObserver<SavePatientInfoSubject>() {
                @Override
                public void onNext(SavePatientInfoSubject savePatientInfoSubject) {
                    super.onNext(savePatientInfoSubject);
                    hideLoading();
                    if (savePatientInfoSubject != null) {
                        // The response is stored under the register id, and the saved flag is
                        // cached only after this non-null response, so a failed save is tried
                        // again on the next click.
                        DrugOrderStorage.saveOrderInfo(regId, savePatientInfoSubject);
                        cacheSavedMr(regId, encounterNo);
                        if (openList) {
                            openOrderList();
                        }
                    } else {
                        showFetchError();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    hideLoading();
                    showFetchError();
                }
            });
        } else {
            ToastUtils.showShortToast("患者ID为空");
        }
    }

    /**
     * Writes the encounter number and the saved flag under the same patient-plus-register suffix
     * that isPatientInfoSaved reads.
     */
    private void cacheSavedMr(String registerId, String mrInfo) {
        if (!TextUtils.isEmpty(patientId) && !TextUtils.isEmpty(registerId)) {
            PrefsHelper.putString("savedMrInfo" + patientId + registerId, mrInfo);
            PrefsHelper.putBoolean("isSavePatientInfo" + patientId + registerId, true);
        }
    }


    private void showLoading() {
        UI activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            activity.showLoadingDialog();;
        }
    }

    private void showFetchError() {
        ToastUtils.showShortToast("获取患者信息失败");
    }

    /**
     * A non-empty result replaces MrItemHolder's items, and the first record's encounter number is
     * used for the save, which then opens the order list. A null or empty result shows an alert
     * instead, and an error only hides the dialog before the base observer handles it.
     */
    public void loadMrList() {
        showLoading();
        final GetMRListArgs args = buildMrListArgs();
        NethosApiClient.getInstance().fetchMedicalRecordList(args).subscribe(new ApiObserver<List<MRItemBean>>() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                super.onError(throwable);
            }

            @Override
            public void onNext(List<MRItemBean> mrItemBeans) {
                super.onNext(mrItemBeans);
                hideLoading();
                if (mrItemBeans != null && mrItemBeans.size() != 0) {
                    MrItemHolder.getInstance().replaceItems(mrItemBeans);
                    savePatientInfo(mrItemBeans.get(0).getEncounterNo(), true);
                } else {
                    // The alert's button handler is empty, so tapping only dismisses the dialog.
                    AlertDialogUtil.showAlert(BaseApplication.getInstance().getForegroundActivity(), "开医嘱前请先为患者写病历", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Converts each platform record into an MRItemBean so that MrItemHolder receives the same item
     * type as the hospital path.
     */
    public void loadPlatMrList() {
        showLoading();
        final GetPlatMRListArgs args = buildPlatMrListArgs();
        NethosApiClient.getInstance().fetchPlatMrList(args).subscribe(new ApiObserver<List<PlatMrBean>>() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                super.onError(throwable);
            }

            @Override
            public void onNext(List<PlatMrBean> mrItemBeans) {
                super.onNext(mrItemBeans);
                hideLoading();
                if (mrItemBeans != null && mrItemBeans.size() != 0) {
                    ArrayList<MRItemBean> itemList = new ArrayList<>();
                    for (PlatMrBean bean : mrItemBeans) {
                        MRItemBean item = new MRItemBean();
                        item.setDiagnosis(bean.getDiagnosis());
                        item.setEncounterDoctor(bean.getDocName());
                        item.setVisitNo(bean.getVisitNo());
                        item.setPatientId(bean.getPatientId());
                        item.setEncounterDoctorId(bean.getDocId());
                        item.setLastModifyDate(bean.getCreateTime());
                        item.setMrEditStatus(bean.getMrEditStatus());
                        // The visit date is parsed as "yyyy-MM-dd" into milliseconds.
                        item.setVisitBeginDate(DateUtils2.parseDateToMillis(bean.getVisitDate(), "yyyy-MM-dd"));
                        item.setVisitDept(bean.getHosDeptId());
                        item.setEncounterNo("");
                        item.setVisitDeptName(bean.getHosDeptName());
                        itemList.add(item);
                    }
                    MrItemHolder.getInstance().replaceItems(itemList);

                    // The platform path saves with an empty encounter number.
                    savePatientInfo("", true);
                } else {
                    AlertDialogUtil.showAlert(BaseApplication.getInstance().getForegroundActivity(), "开医嘱前请先为患者写病历", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                }
            }
        });
    }

    /**
     * The clicked object is ignored. Nothing happens without order info or a live UI on top.
     */
    @Override
    public void onItemClick(Object o) {
        Activity activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            // Concatenating with "" turns the reception mode into text, so it is compared with "1"
            // whatever its type.
            String mode = netHosOrderInfo.getReceptionMode() + "";
            if ("1".equals(mode)) {
                checkCanWrite();
            } else {
                dispatchMrLoad();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // After unregistering, clicks still work but this instance receives no more events.
        if (msgEvent.getMsgType() == 2135) {
            EventBusHelper.unregister(this);
        }
    }
}
