/*
 * Drives a prescription-entry screen. It loads the current online-visit patient's drug list,
 * diagnosis and allergies into a DrugSearchView, and keeps one FenmeRenView per drug code in
 * drugMap. It submits the order through a four-step RxJava chain. Each step is an
 * Observable.create that stores its emitter in a field; the step finishes only when a callback, a
 * helper presenter or an EventBus message later calls emitSuccessAndComplete or emitError on that
 * field. The steps run in strict order: saving drugs fills orderIds, the drug-limit check fills
 * prescNoList, signing may set uniqueId and urId, and sending reads them all.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import com.rxjava.rxlife.RxLife;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.RxEmitterHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.api2.NurseApiService;
import app.ca.FendeNixHelper;
import app.clinic2.LoadCallback;
import app.fenmeren.FenmeRenView;
import app.home.HospitalFeatureFlags;
import app.medrecord.DispensaryCache;
import app.medrecord.DrugMixWarning;
import app.medrecord.DrugOrderManager;
import app.medrecord.DrugOrderStorage;
import app.medrecord.MrItemHolder;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import hospital.cache.DoctorSessionCache;
import ui.contract.DalsaVexView;
import ui.contract.DrugListView;
import ui.contract.OptionPickerView;
import ui.contract.StringListView;
import ui.view.DrugSearchView;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.RxStepBean;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.framework.common.commonbusiness.models.GetAllergenArgs;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitResult;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitSubject;
import com.drarodor.ysz.ixtevia.bean.DispensaryBean;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.SavedDrugResult;
import com.drarodor.ysz.ixtevia.bean.SendDrugOrderSubject;
import com.drarodor.ysz.ixtevia.bean.SyncCaDataSubject;
import com.drarodor.ysz.ixtevia.models.SendDrugOrderArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;
import api.NethosApiClient;

/**
 * Implements DalsaVexView so that the nested callback classes can route helper-presenter results
 * back here. It registers itself on the EventBus in the constructor and unregisters only in
 * onAction, so onAction must be called when the screen goes away.
 */
public class DrugOrderPresenter implements DalsaVexView {

    /**
     * Holds a CheckDrugLimitPresenter. Its results drive step 1 (the drug-limit check) through
     * CheckDrugLimitCallback and showDrugLimit.
     */
    protected OptionPickerView allergyPresenter;
    /**
     * Holds a DrugSavePresenter built over orderDrugs. Its results complete step 0 through
     * SavedDrugCallback and showSavedDrugs.
     */
    protected DrugListView drugPresenter;
    /**
     * The patient's drug list from DrugOrderManager. It stays null when no NetHosOrderInfo is
     * available.
     */
    protected List<OrderDrugBean> orderDrugs;
    protected DrugSearchView view;
    protected Context context;
    /**
     * Keyed by drug code. showDrugs skips codes already present, so each code gets at most one
     * view through that path.
     */
    protected Map<String, FenmeRenView> drugMap;
    protected String patientId;
    protected Observable allergyCall;
    protected String userName;
    /**
     * Filled by addSavedOrderIds during step 0, handed to sendArgs in initOrderInfo, and emptied
     * by clearDrugs.
     */
    protected List<String> orderIds;
    protected SendDrugOrderArgs sendArgs;
    protected Observable sendCall;
    /**
     * Passed to showDrugs by hideSignProgress.
     */
    private String mode = "edit";
    private StringListView signPresenter;
    /**
     * Each emitter field is assigned only when its step's Observable is subscribed inside
     * startSubmitFlow. It is overwritten each time the flow is restarted.
     */
    private ObservableEmitter<RxStepBean> sendEmitter;
    /**
     * Set by showDialog. urId can also be set by event 2373. Both are read when the send step
     * subscribes.
     */
    private String uniqueId;
    private String urId;
    private RxStepBean sendStep;
    private ObservableEmitter<RxStepBean> signEmitter;
    private RxStepBean signStep;
    private ObservableEmitter<RxStepBean> checkLimitEmitter;
    private ObservableEmitter<RxStepBean> saveEmitter;
    private RxStepBean checkLimitStep;
    private RxStepBean saveStep;
    /**
     * Taken from the drug-limit result in showDrugLimit. It is used by getSignOrderIds for
     * manufacturers two and three, and stays null until showDrugLimit has run.
     */
    private List<String> prescNoList;
    /**
     * Ties the submit chain's subscription to this lifecycle through RxLife, and is also handed to
     * FendeNixHelper.sign.
     */
    private LifecycleOwner lifecycleOwner;

    public DrugOrderPresenter(DrugSearchView view, Context context, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
                this.view = view;
        this.context = context;
        // Must run after view is set, because it writes patient and diagnosis text into it. It
        // must also run before the presenters and loadAllergies below, because it supplies
        // orderDrugs and patientId.
        initOrderInfo();

        // DrugSavePresenter's result reaches showSavedDrugs through this callback, which completes
        // step 0 of the submit flow.
        SavedDrugCallback savedDrugCallback = new SavedDrugCallback(this);
        drugPresenter = new DrugSavePresenter(view, context, orderDrugs);
        drugPresenter.setSelectListener(savedDrugCallback);

        CheckDrugLimitCallback checkDrugLimitCallback = new CheckDrugLimitCallback(this);
        allergyPresenter = new CheckDrugLimitPresenter(view, context);
        allergyPresenter.setSelectListener(checkDrugLimitCallback);

        // Lets onMsgReceived receive the MsgEvent codes that remove drugs, clear the list, and
        // finish steps 1 and 2.
        EventBusHelper.register(this);

        // Does nothing when patientId is empty, for example when initOrderInfo found no order
        // info. The allergy text is then left unchanged.
        loadAllergies();
        signPresenter = new DalsaVexPresenter(view, context);
        onSignComplete();
                // The step beans are only needed once startSubmitFlow runs, which happens later
                // from hideDialog.
                initSteps();
    }

    /**
     * Merges saved order ids without duplicates. For example, with orderIds [A] and results A and
     * B, the list becomes [A, B]. A null or empty input leaves the list unchanged.
     */
    private void addSavedOrderIds(List<SavedDrugResult> saveDrugList) {
        if (saveDrugList == null || saveDrugList.size() == 0) {
            return;
        }
        for (SavedDrugResult savedDrug : saveDrugList) {
            String orderId = savedDrug.getOrderId();
            if (!orderIds.contains(orderId))
                orderIds.add(orderId);
        }
    }

    /**
     * On failure, showAllergens is passed null so the failure text replaces the allergy line. On
     * success an empty list shows a placeholder.
     */
    private void loadAllergies() {
        if (!StringUtils.isEmpty(patientId)) {
            GetAllergenArgs args = new GetAllergenArgs();
            args.setPatientId(patientId);
            allergyCall = NurseApiService.getInstance().getAllergens(args);
            allergyCall.subscribe(new ApiObserver<List<AllergyInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null)
                        showAllergens(null);
                }

                @Override
                public void onNext(List<AllergyInfo> allergyInfos) {
                    super.onNext(allergyInfos);
                    if (view != null)
                        showAllergens(allergyInfos);
                }
            });
        }
    }


    private DrugTemplateBean getTemplate() {
        DrugTemplateBean template = DrugOrderManager.getInstance().getTemplate();
        return template;
    }

    /**
     * Posted after a successful send so other listeners can refresh.
     */
    private void postDrugListChanged() {
        EventBusHelper.post(new MsgEvent<String>(2128));
    }

    /**
     * Chooses which ids are signed. Manufacturers two and three use prescNoList from the
     * drug-limit check, and manufacturer one uses orderIds. Any other case gets a new empty list.
     * The returned list can be null when prescNoList was never set; the callers check for null and
     * empty lists.
     */
    private List<String> getSignOrderIds() {
        List<String> signOrderIds = new ArrayList<>();
        if (HospitalFeatureFlags.isCaManufacturerTwo() || HospitalFeatureFlags.isCaManufacturerThree()) {
            signOrderIds = prescNoList;
        } else if (HospitalFeatureFlags.isCaManufacturerOne()) {
            signOrderIds = orderIds;
        }
        return signOrderIds;
    }

    /**
     * Joins allergen names with the separator and trims the trailing one. For example, names x and
     * y build "x、y、", which becomes "x、y". An empty list gives a fixed placeholder and null gives
     * the failure text.
     */
    private void showAllergens(List<AllergyInfo> allergens) {
        String showMsg = "";
        if (allergens != null) {
            if (allergens.size() == 0) {
                showMsg = "无";
            } else {
                for (AllergyInfo allery : allergens) {
                    String name = allery.getAllergen();
                    showMsg += name + "、";
                }
                if (showMsg.endsWith("、"))
                    showMsg = showMsg.substring(0, showMsg.length() - 1);
            }
        } else {
            showMsg = "查询过敏史失败";
        }

        if (view != null)
            view.setAllergyText(showMsg);
    }

    /**
     * The containers and sendArgs are always created, so later calls on them are safe even when no
     * NetHosOrderInfo exists. In that case patientId, userName and orderDrugs stay null.
     */
    private void initOrderInfo() {


        drugMap = new HashMap<String, FenmeRenView>();
        orderIds = new ArrayList<String>();
        sendArgs = new SendDrugOrderArgs();

        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo != null) {
            patientId = netHosOrderInfo.getHosPatientId();
            userName = netHosOrderInfo.getToUserName();
            orderDrugs = DrugOrderManager.getInstance().getDrugList(patientId);

            String name = netHosOrderInfo.getDesensitizationPatName();
            String sex = netHosOrderInfo.getSexFormat();
            String age = netHosOrderInfo.getAgeFormat();
            String patientInfo = name + "  " + sex + "  " + age;
            view.setSearchText(patientInfo);

            String diagnoses;
            // The diagnosis comes from the current medical-record item when the flag is set.
            // Otherwise it is read from preferences under a key built from the register id. An
            // empty result shows a placeholder.
            if (HospitalFeatureFlags.isDisabledFeatureAlt()) {
                MRItemBean mrItemBean = MrItemHolder.getInstance().getCurrentItem();
                if (mrItemBean != null) {
                    diagnoses = mrItemBean.getDiagnosis();
                } else {
                    diagnoses = "";
                }
            } else {
                diagnoses = PrefsHelper.getString("savedDrugOrderDiagnoses" + netHosOrderInfo.getRegisterId());
            }

            if (StringUtils.isEmpty(diagnoses))
                diagnoses = "无";
            view.setDiagnosisText(diagnoses);


            // The order patient id comes from DrugOrderStorage, not from the NetHosOrderInfo
            // patient id read above. uniqueId, urId and the encounter number are filled in later
            // by sendDrugOrder.
            sendArgs.setDoctorId(DoctorSessionCache.getInstance().getDocId());
            sendArgs.setOrderPatientId(DrugOrderStorage.getSavedPatientId());
            sendArgs.setOrderList(orderIds);
            sendArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        }

    }

    /**
     * The step numbers 0 to 3 must match the cases in startSubmitFlow's onNext switch.
     */
    private void initSteps() {
        saveStep = new RxStepBean<>(0, "保存药品信息到平台", false);
        checkLimitStep = new RxStepBean<>(1, "合理用药检测", false);
        signStep = new RxStepBean<>(2, "进行数据签名", false);
        sendStep = new RxStepBean<>(3, "发送药品信息到院内", false);
    }

    /**
     * Despite its use name, this flag gates the drug-limit check (step 1) in startSubmitFlow, not
     * the signing step.
     */
    private boolean isDalsaVexRequired() {
        return HospitalFeatureFlags.isDalsaVexOpen();
    }

    /**
     * Builds a fresh chain on each call. Observable.concat subscribes to the next step only after
     * the previous one completes, so an error in any step ends the chain and later steps never
     * run. Step 0 stays pending if drugPresenter is null, which happens after onAction.
     */
    private void startSubmitFlow() {
        Observable<RxStepBean> saveDrug2PlatOb = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<RxStepBean> e) throws Exception {
                LogUtil2.debug("saveDrug2PlatOb==subscribe==" + Thread.currentThread().getId());
                saveEmitter = e;
                if (drugPresenter != null) {
                    // Step 0 completes only when SavedDrugCallback delivers the save result to
                    // showSavedDrugs.
                    drugPresenter.showDrugOrders(orderDrugs);
                }
            }
        });


        // Step 1 completes at once when isDalsaVexRequired() is false. Otherwise it waits for
        // showDrugLimit or event 2129.
        Observable<RxStepBean> checkDrugLimitOb = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<RxStepBean> e) throws Exception {
                LogUtil2.debug("checkDrugLimitOb==subscribe==" + Thread.currentThread().getId());
                checkLimitEmitter = e;

                if (!isDalsaVexRequired()) {
                    RxEmitterHelper.emitSuccessAndComplete(e, true, checkLimitStep);
                } else {
                    if (allergyPresenter != null) {
                        // Checks the order ids collected by step 0.
                        allergyPresenter.showOptions(orderIds);
                    }
                }
            }
        });


        // Step 2 (signing). When write-order CA is not needed it completes at once. Otherwise the
        // path depends on the manufacturer: two signs through signPresenter and
        // SyncCaDataCallback, reaching showDialog; one signs with a cached authorization or shows
        // the password dialog; three opens a CA check route, and event 2373 later completes the
        // step with urId; any other manufacturer fails the step.
        Observable<RxStepBean> dalsaVexDataOb = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<RxStepBean> e) throws Exception {
                LogUtil2.debug("dalsaVexData==subscribe==" + Thread.currentThread().getId());
                signEmitter = e;

                List<String> subList = getSignOrderIds();
                                if (!HospitalFeatureFlags.isWriteDoctorOrderCaNeeded()) {
                    RxEmitterHelper.emitSuccessAndComplete(signEmitter, true, signStep);
                } else {

                    if (HospitalFeatureFlags.isCaManufacturerTwo()) {                         if (signPresenter != null && subList != null && subList.size() != 0) {
                            SyncCaDataCallback syncCaDataCallback = new SyncCaDataCallback(DrugOrderPresenter.this);
                            signPresenter.showOptionsList(subList, syncCaDataCallback);
                        } else {
                            RxEmitterHelper.emitError(signEmitter, "签名数据为空");
                        }
                    } else if (HospitalFeatureFlags.isCaManufacturerOne()) {                         CaOauthBean validAuth = FendeNixHelper.getValidAuth();
                        if (validAuth != null) {
                            startDalsaVex(validAuth, subList);
                        } else {
                            FendeNixHelper.showPasswordDialog(context, view.getSupportFragmentManager(), true);
                        }
                    } else if (HospitalFeatureFlags.isCaManufacturerThree()) {                         if (subList == null || subList.size() == 0) {
                            RxEmitterHelper.emitError(signEmitter, "签名数据为空");
                        } else {
                            // Joins the ids with commas and drops the last one. For example, [P1,
                            // P2] becomes "P1,P2". The emptiness check above keeps the substring
                            // from going negative.
                            String inData = "";
                            for (String signData : subList) {
                                inData += (signData + ",");
                            }
                            inData = inData.substring(0, inData.length() - 1);

                            Bundle bundle = new Bundle();
                            bundle.putString("operateType", "5");
                            bundle.putString("inData", inData);
                            RouterNavigator.navigateWithBundleReversed("ca://ShanghaiCaCheckActivity", bundle, context);
                        }
                    } else {

                        RxEmitterHelper.emitError(signEmitter, "暂未支持的签名类型");
                    }
                }

            }
        });

        // Step 3 reads whatever uniqueId and urId hold at the moment it subscribes.
        Observable<RxStepBean> sendDrug2HosOb = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<RxStepBean> e) throws Exception {
                LogUtil2.debug("sendDrug2Hos==subscribe==" + Thread.currentThread().getId());
                sendEmitter = e;
                sendDrugOrder(uniqueId, urId);
            }
        });


        // Steps run one after another: save to platform, drug limit check, CA signing, send to hospital.
        Observable.concat(saveDrug2PlatOb, checkDrugLimitOb, dalsaVexDataOb, sendDrug2HosOb)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(lifecycleOwner)).subscribe(new Observer<RxStepBean>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull RxStepBean value) {
                LogUtil2.debug("allOb==onNext==" + Thread.currentThread().getId());

                // Step results are all emitted with true as the success flag. Case 2 reacts only
                // to an unsuccessful sign step.
                if (value == null) return;

                int stepType = value.getStep();
                boolean isSucess = value.isSucess();
                switch (stepType) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        if (!isSucess) {
                            FendeNixHelper.showPasswordDialog(context, view.getSupportFragmentManager(), true);
                        }
                        break;
                    // Only a successful send step closes the page. Steps 0 to 2 give no UI
                    // feedback here.
                    case 3:
                        if (isSucess && view != null) {
                            ToastUtils.showShortToast("发送成功");
                            view.finishPage();
                        }
                        break;
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Uses the throwable's message when present, otherwise a default text. An error
                // whose message is exactly "-1" ends the flow without any toast.
                LogUtil2.debug("allOb==onError==" + Thread.currentThread().getId());
                String msg = "发送失败";
                if (e == null || StringUtils.isEmpty(e.getMessage())) {


                } else {
                    msg = e.getMessage();
                }
                if (!"-1".equals(msg)) {

                    ToastUtils.showShortToast(msg);
                }


            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The early returns emit nothing on signEmitter. The ids are joined with commas like the
     * manufacturer-three path. The sign result arrives through DalsaVexCallback, which calls
     * showSignResult to complete step 2 or showMessage to fail it.
     */
    private void startDalsaVex(CaOauthBean validAuth, List<String> subList) {
        if (view == null) return;
        if (validAuth == null) return;
        if (subList == null || subList.size() == 0) {
            ToastUtils.showShortToast("处方列表为空，签名失败");
            return;
        }
        if (patientId == null) {
            ToastUtils.showShortToast("患者信息为空");
            return;
        }
        String inData = "";
        for (String str : subList) {
            inData += (str + ",");
        }
        inData = inData.substring(0, inData.length() - 1);
        DalsaVexCallback callback = new DalsaVexCallback(this);
        FendeNixHelper.sign(patientId, userName, validAuth.getAuthKEY(), 5, validAuth.getTransactionId(),
                inData, lifecycleOwner, callback, view);
    }

    /**
     * Returns before touching orderIds when view or drugMap is null. Otherwise it empties both the
     * drug views and the collected order ids, then shows the empty-list text.
     */
    private void clearDrugs() {
        if (view == null)
            return;
        if (drugMap == null)
            return;
        drugMap.clear();
        view.clearDrugs();
        view.showNoContent("请添加药品");
        if (orderIds != null)
            orderIds.clear();
    }

    /**
     * Triggered by event 2121 with a drug code payload. It releases the removed view and shows the
     * empty-list text once the last drug is gone. Unknown or empty codes are ignored.
     */
    private void removeDrug(String drugCode) {
        if (StringUtils.isEmpty(drugCode))
            return;
        if (!drugMap.containsKey(drugCode))
            return;
        FenmeRenView editView = drugMap.get(drugCode);
        view.removeOneDrugLayout(editView);
        editView.release();
        drugMap.remove(drugCode);
        if (drugMap.size() == 0)
            view.showNoContent("请添加药品");
    }

    /**
     * Opens drug search only when DrugOrderManager allows adding for this patient; otherwise it
     * shows the mixing warning.
     */
    @Override
    public void onSignStart() {
        if (DrugOrderManager.getInstance().canAddDrug(patientId)) {
            RouterNavigator.navigateSlideRight("nethos://DrugSearchActivity", context);
        } else {
            DrugMixWarning.showMixWarning(context);
        }
    }

    /**
     * Runs only on the positive button. It clears both the stored list in DrugOrderManager and the
     * on-screen views. The negative button has no listener.
     */
    @Override
    public void onSignCancel() {
        String title = "是否删除所有药品？";
        AlertDialogUtil.showConfirmDialog(context, title, "是",
                "否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DrugOrderManager.getInstance().clearDrugList(patientId);
                        clearDrugs();
                        ToastUtils.showLongToast("删除成功");
                    }
                }, null);
    }

    /**
     * Re-renders orderDrugs. Since showDrugs skips codes already in drugMap, only drugs not yet
     * shown get new views.
     */
    @Override
    public void hideSignProgress() {
        showDrugs(orderDrugs, mode, DrugOrderManager.getInstance().getStoreType());
    }

    @Override
    public void onSignComplete() {

    }

    /**
     * Fills the remaining send arguments and posts the request. A non-null response posts event
     * 2128, drops the patient's drugs from DrugOrderManager, and completes step 3, which makes
     * onNext toast and finish the page. A null response only closes the loading dialog. On error
     * the message is forwarded to the chain through sendEmitter.
     */
    public void sendDrugOrder(String uniqueId, String urId) {
        if (view == null)
            return;
        view.showMyLoadingDialog();
        sendArgs.setUniqueId(uniqueId);
        sendArgs.setUrId(urId);
        String encounterNo = MrItemHolder.getInstance().getCurrentEncounterNo();
        sendArgs.setEncounterNo(encounterNo);
        sendCall = NethosApiClient.getInstance().sendDrugOrder(sendArgs);
        sendCall.subscribe(new ApiObserver<SendDrugOrderSubject>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null)
                    return;
                ToastUtils.showShortToast("发送失败");
                String msg = "发送失败";
                if (e == null || StringUtils.isEmpty(e.getMessage()))
                    msg = "发送失败";
                else
                    msg = e.getMessage();
                RxEmitterHelper.emitError(sendEmitter, msg);
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(SendDrugOrderSubject subj) {
                super.onNext(subj);
                if (view == null)
                    return;
                view.cancelMyLoadingDialog();
                if (subj != null) {
                    postDrugListChanged();
                    DrugOrderManager.getInstance().removeDrugsFor(patientId);
                    RxEmitterHelper.emitSuccessAndComplete(sendEmitter, true, sendStep);
                }
            }
        });
    }

    /**
     * put replaces any earlier view for the same code in drugMap without removing it from the
     * layout. Callers should check containsKey first, as showDrugs does.
     */
    public synchronized void addDrugLayout(OrderDrugBean orderDrugBean, String mode, boolean modfiy, String storeType) {
        if (view != null) {
            FenmeRenView editView = new FenmeRenView(context);
            editView.setData(orderDrugBean, view, mode, modfiy, storeType);
            view.addOneDrugLayout(editView);
            String drugCode = orderDrugBean.getDrugCode();
            drugMap.put(drugCode, editView);
        }
    }

    /**
     * Completes step 2. The result bean itself is not read.
     */
    @Override
    public void showSignResult(DalsaVexResultBean dalsaVexResultBean) {

        RxEmitterHelper.emitSuccessAndComplete(signEmitter, true, signStep);
    }

    /**
     * Does nothing for a null list or view. An empty list clears everything. Otherwise it adds
     * views, with modify set to true, only for codes not yet in drugMap.
     */
    public void showDrugs(List<OrderDrugBean> drugs, String mode, String storeType) {
        if (drugs == null || view == null)
            return;
        if (drugs.size() != 0) {
            view.showContent();
            for (OrderDrugBean drugData : drugs) {
                String drugCode = drugData.getDrugCode();
                if (!drugMap.containsKey(drugCode)) {
                    addDrugLayout(drugData, mode, true, storeType);
                }
            }
        } else {
            clearDrugs();
        }
    }

    /**
     * Picks the title by priority: the template name first, then the checked dispensary's name for
     * the current store type, then the default text. An empty name also falls back to the default.
     */
    @Override
    public void clearData() {
        DrugTemplateBean template = getTemplate();
        String titile = "处方";
        if (template != null) {
            titile = template.getTemplateName();
        } else {
            String storeType = DrugOrderManager.getInstance().getStoreType();
            DispensaryBean dispensaryBean = DispensaryCache.getInstance().getCheckedDispensary(storeType);
            if (dispensaryBean != null) {
                titile = dispensaryBean.getDispensaryName();
            }
        }
        if (StringUtils.isEmpty(titile))
            titile = "处方";
        view.setShownTitle(titile);
    }

    /**
     * A null result returns without emitting, so step 1 stays pending. prescNoList is stored
     * before branching, so signing can use it even when limits were found. A non-empty limit list
     * is attached to the step and shown in DrugLimitInfoFragment; step 1 then completes on event
     * 2129. An empty list completes at once, and a null list fails the step.
     */
    @Override
    public void showDrugLimit(CheckDrugLimitSubject checkDrugLimitSubject) {
        if (view == null)
            return;
        if (checkDrugLimitSubject == null)
            return;
        // The raw cast assumes getInfo returns an ArrayList, which putSerializable below needs.
        ArrayList<CheckDrugLimitResult> limitResultList = (ArrayList) checkDrugLimitSubject.getInfo();
        prescNoList = checkDrugLimitSubject.getPrescNoList();
        if (limitResultList != null) {
            if (limitResultList.size() != 0) {
                checkLimitStep.setData(limitResultList);
                Bundle bundle = new Bundle();
                bundle.putSerializable("limitResultList", limitResultList);
                BaseDialogFragment dialogFragment = (BaseDialogFragment) RouterNavigator.createFragmentObjectWithBundle("nethos://DrugLimitInfoFragment", bundle, context);
                dialogFragment.show(view.getSupportFragmentManager(), "DrugLimitInfoFragment");
            } else {
                RxEmitterHelper.emitSuccessAndComplete(checkLimitEmitter, true, checkLimitStep);
            }
        } else {
            RxEmitterHelper.emitError(checkLimitEmitter, "合理用药检测结果未知");
        }
    }

    /**
     * Reached through DalsaVexCallback.loadFailed. It fails step 2 with the given message.
     */
    @Override
    public void showMessage(String msg) {
        RxEmitterHelper.emitError(signEmitter, msg);
    }

    /**
     * Runs on the main thread. 2121 removes one drug by code, 2152 clears all, 2129 completes step
     * 1, 2160 finishes the page, 2358 fetches or requests authorization and signs, and 2373 stores
     * its payload as urId and completes step 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null || view == null)
            return;
        int msgType = msgEvent.getMsgType();
        if (2121 == msgType) {
            String drugCode = (String) msgEvent.getMsgBean();
            removeDrug(drugCode);
        } else if (2152 == msgType) {
            clearDrugs();
        } else if (2129 == msgType) {

            RxEmitterHelper.emitSuccessAndComplete(checkLimitEmitter, true, checkLimitStep);
        } else if (2160 == msgType) {
            if (view != null) {
                view.finishPage();
            }
        } else if (msgEvent.getMsgType() == 2358) {

            CaOauthBean validAuth = FendeNixHelper.getAuthOrRequest(context, view.getSupportFragmentManager(), false);
            startDalsaVex(validAuth, getSignOrderIds());


        } else if (msgEvent.getMsgType() == 2373) {

            urId = (String) msgEvent.getMsgBean();
            RxEmitterHelper.emitSuccessAndComplete(signEmitter, true, signStep);
        }
    }

    /**
     * Both values are stored before they are checked, so empty ones overwrite earlier values. Step
     * 2 completes only when both are non-empty.
     */
    @Override
    public void showDialog(String uniqueId, String urId) {
        this.uniqueId = uniqueId;
        this.urId = urId;
        if (StringUtils.isEmpty(uniqueId) || StringUtils.isEmpty(urId)) {
            RxEmitterHelper.emitError(signEmitter, "签名失败，签名数据uniqueId和urId为空");
        } else {
            RxEmitterHelper.emitSuccessAndComplete(signEmitter, true, signStep);
        }

    }

    /**
     * Starts the whole submit flow. Each call builds a new chain and overwrites the emitter
     * fields.
     */
    @Override
    public void hideDialog() {
        startSubmitFlow();
    }

    /**
     * Unregisters from the EventBus first so that no event reaches the presenter during teardown.
     * It then releases and nulls the helper presenters and request fields, releases signPresenter
     * without nulling it, and clears the drug views.
     */
    @Override
    public void onAction() {
        EventBusHelper.unregister(this);
        if (allergyPresenter != null) {
            allergyPresenter.onAction();
            allergyPresenter = null;
        }
        if (drugPresenter != null) {
            drugPresenter.onAction();
            drugPresenter = null;
        }
        if (allergyCall != null) {
            allergyCall.unsubscribeOn(Schedulers.io());
            allergyCall = null;
        }
        if (sendCall != null) {
            sendCall.unsubscribeOn(Schedulers.io());
            sendCall = null;
        }
        if (signPresenter != null)
            signPresenter.onAction();
        clearDrugs();
    }

    /**
     * Order ids must be merged before step 0 completes, because step 1 reads orderIds as soon as
     * it subscribes.
     */
    @Override
    public void showSavedDrugs(List<SavedDrugResult> saveDrugList) {
        addSavedOrderIds(saveDrugList);

        RxEmitterHelper.emitSuccessAndComplete(saveEmitter, true, saveStep);
    }

    /**
     * Parses the JSON string into SyncCaDataSubject and passes its uniqueId and urId to
     * showDialog, which completes or fails step 2. A null parse result emits nothing, and a
     * failure only shows a toast.
     */
    private static class SyncCaDataCallback implements LoadCallback<String> {

        private WeakReference<DalsaVexView> weakView;
        private DalsaVexView view;

        public SyncCaDataCallback(DalsaVexView view) {
            weakView = new WeakReference<>(view);
            this.view = weakView.get();
        }

        @Override
        public void loadSucess(String syncCaData) {
            if (view != null) {
                SyncCaDataSubject syncCaDataSubject = (SyncCaDataSubject) JsonUtils.parseObject(syncCaData, SyncCaDataSubject.class);
                if (syncCaDataSubject != null) {
                    String uniqueId = syncCaDataSubject.getUniqueId();
                    String urId = syncCaDataSubject.getUrId();
                    view.showDialog(uniqueId, urId);
                }
            }
        }

        @Override
        public void loadFailed(String msg) {
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * Forwards sign success to showSignResult and failure to showMessage, so the signing step
     * completes or fails either way.
     */
    private static class DalsaVexCallback implements LoadCallback<DalsaVexResultBean> {

        private WeakReference<DalsaVexView> weakView;
        private DalsaVexView view;

        public DalsaVexCallback(DalsaVexView view) {
            weakView = new WeakReference<>(view);
            this.view = weakView.get();
        }

        @Override
        public void loadSucess(DalsaVexResultBean dalsaVexResultBean) {
            if (view != null) {
                view.showSignResult(dalsaVexResultBean);
            }
        }

        @Override
        public void loadFailed(String msg) {
            if (view != null) {
                view.showMessage(msg);
            }
        }
    }

    /**
     * Forwards the limit-check result to showDrugLimit. Failures are ignored, so step 1 stays
     * pending.
     */
    private static class CheckDrugLimitCallback implements LoadCallback<CheckDrugLimitSubject> {

        private WeakReference<DalsaVexView> weakView;
        private DalsaVexView view;

        public CheckDrugLimitCallback(DalsaVexView view) {
            weakView = new WeakReference<>(view);
            this.view = weakView.get();
        }

        @Override
        public void loadSucess(CheckDrugLimitSubject checkDrugLimitSubject) {
            if (view != null) {
                view.showDrugLimit(checkDrugLimitSubject);
            }
        }

        @Override
        public void loadFailed(String msg) {
        }
    }

    /**
     * Forwards saved results to showSavedDrugs, which completes step 0. Failures are ignored, so
     * the flow stays at step 0.
     */
    private static class SavedDrugCallback implements LoadCallback<List<SavedDrugResult>> {

        private WeakReference<DalsaVexView> weakView;
        private DalsaVexView view;

        public SavedDrugCallback(DalsaVexView view) {
            weakView = new WeakReference<>(view);
            this.view = weakView.get();
        }

        @Override
        public void loadSucess(List<SavedDrugResult> saveDrugList) {
            if (view != null) {
                view.showSavedDrugs(saveDrugList);
            }
        }

        @Override
        public void loadFailed(String msg) {
        }
    }

}
