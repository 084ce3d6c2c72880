/*
 * Runs the prescribing flow for the current consultation's patient. processDatas reads the order
 * info, builds a one-tab pager and creates four step beans numbered 0 to 3. Tapping the right
 * title-bar image calls startPrescribeFlow, which chains four observables with concat: load
 * medical records, pick one, save it to the server unless the prefs cache already matches, then
 * check the CA certificate. Steps that wait on a dialog or CA screen keep their emitter in a
 * field, so the EventBus handler onMsgReceived can finish them later. The observer reacts to each
 * step number and ends on drug search or order editing.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.util2.Logger;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.RxEmitterHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.RxStepBean;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.WriteOrderListFrgPagerAdapter;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.SavePatientInfoSubject;
import com.drarodor.ysz.ixtevia.models.GetMRListArgs;
import com.drarodor.ysz.ixtevia.models.SavePatientArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.rxjava.rxlife.RxLife;

import app.storage.PrefsHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.medrecord.DrugColumnConfig;
import app.medrecord.DrugOrderManager;
import app.medrecord.DrugOrderStorage;
import app.medrecord.DrugTemplateCache;
import app.medrecord.MrItemHolder;

import api.NethosApiClient;

import app.network4.ApiObserver;

import app.home.HospitalFeatureFlags;

import app.ca.CaManager;
import app.ca.FendeNixHelper;

/**
 * 医生开药入口首页
 */
@Route("nethos://WriteDrugOrderListActivity")
public class WriteDrugOrderListActivity extends BaseActivity implements BaseView {
    protected View noContentLayout;
    private MagicIndicator reportIndicator;
    private ViewPager reportViewPager;

    private TextView dalsaVexText;
    private NetHosOrderInfo orderInfo;
    private List<String> tabTitles;
    /**
     * isHistory decides which order info CurrentOrderDataHolder returns and goes to the pager
     * adapter; canAdd decides whether the add button is shown and is also passed to the adapter.
     */
    private boolean isHistory = false;
    private boolean canAdd = true;


    private CommonNavigator navigator;
    private WriteOrderListFrgPagerAdapter pagerAdapter;
    /**
     * Each flow run stores these emitters so that callbacks outside the subscribe body can finish
     * a step. loadMrList uses loadMrEmitter, and onMsgReceived uses the select and CA emitters.
     */
    private ObservableEmitter<RxStepBean> loadMrEmitter;
    private ObservableEmitter<RxStepBean> selectMrEmitter;
    private ObservableEmitter<RxStepBean> caEmitter;

    private String hosPatientId, registerId;
    private String orderPatientId;
    private String encounterNo ;

    private List<MRItemBean> mrItems;
    /**
     * These beans are created in processDatas, so startPrescribeFlow must not run before it. The
     * flow observer switches on their step numbers.
     */
    private RxStepBean loadMrStep, selectMrStep, saveMrStep, downloadCaStep;
    /**
     * Holds the last save request so that onDestroy can release the reference.
     */
    private Observable saveObservable;

    /**
     * Without extras the defaults are not history and adding allowed. This must run before
     * setupRightButton, which reads canAdd.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        isHistory = intent.getBooleanExtra("isHistory", false);
        canAdd = intent.getBooleanExtra("canAdd", true);
        orderPatientId = getIntent().getStringExtra("orderPatientId");
        encounterNo = getIntent().getStringExtra("encounterNo");
    }

    private void initTabTitles() {
        tabTitles = new ArrayList<>();
        // The list holds a single tab, which is why processDatas hides the indicator.
        tabTitles.add("ca已签");
    }

    private GetMRListArgs buildMrListArgs() {
        GetMRListArgs getMRListArgs = new GetMRListArgs();
        // When orderInfo is null every setter is skipped and the request goes out with an empty
        // argument object.
        if (orderInfo != null) {
            getMRListArgs.setCellPhoneNumber(orderInfo.getPhone());
            // The encounter number and the time range are left empty, while the patient and visit
            // fields come from orderInfo.
            getMRListArgs.setEncounterNo("");
            getMRListArgs.setEndTime("");
            getMRListArgs.setHosVisitNo(orderInfo.getHosRegisterId());
            getMRListArgs.setIdNo(orderInfo.getIdCode());
            getMRListArgs.setPatName(orderInfo.getToUserName());
            getMRListArgs.setPatientId(orderInfo.getHosPatientId());
            getMRListArgs.setStartTime("");
            getMRListArgs.setVisitType("1");
        }
        return getMRListArgs;
    }


    /**
     * 本地是否已经缓存过就诊信息
     */
    private boolean isMrInfoSaved(String mrId) {
        // Keys on patient and register id together. Example: hosPatientId P1 and registerId R9
        // look up savedMrInfoP1R9, and only an exact match with mrId counts as saved.
        if (!TextUtils.isEmpty(hosPatientId)) {
            String cachedMrId = PrefsHelper.getString("savedMrInfo" + hosPatientId + registerId, null);
            return TextUtils.equals(cachedMrId, mrId);
        }
        return false;
    }

    private void emitError(ObservableEmitter emitter, String msg) {
        RxEmitterHelper.emitError(emitter,msg);
    }

    private void emitStep(ObservableEmitter emitter, boolean isSuceess, RxStepBean step) {
        RxEmitterHelper.emitSuccessAndComplete(emitter, isSuceess, step);
    }

    /**
     * Sends the current record id as both hosMrId and encounterNo. A non-null reply is stored by
     * registerId and its id cached so the next run skips this call; the save step then finishes. A
     * null reply or an error ends the chain.
     */
    private void saveMrInfo(ObservableEmitter<RxStepBean> emitter) {
        String mrId = getCurrentMrId();
        SavePatientArgs savePatientArgs = new SavePatientArgs();
        savePatientArgs.setHosPatientId(hosPatientId);
        savePatientArgs.setRegisterId(registerId);
        savePatientArgs.setVisitType("1");
        savePatientArgs.setHosMrId(mrId);
        savePatientArgs.setEncounterNo(mrId);

        saveObservable = NethosApiClient.getInstance().savePatient(savePatientArgs);
        saveObservable.subscribe(new ApiObserver<SavePatientInfoSubject>() {
            @Override
            public void onNext(SavePatientInfoSubject patientInfo) {
                super.onNext(patientInfo);
                // onDestroy nulls reportViewPager, so a reply that arrives after the activity is
                // gone emits nothing on a dead chain.
                if (reportViewPager == null) {
                    return;
                }
                if (patientInfo != null) {
                    DrugOrderStorage.saveOrderInfo(registerId, patientInfo);
                    cacheMrInfo(getCurrentMrId());
                    emitStep(emitter, true, saveMrStep);
                } else {
                    emitError(emitter, "获取患者信息失败");
                }

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (reportViewPager == null) {
                    return;
                }
                emitError(emitter, "获取患者信息失败");
            }

        });
    }

    private void cacheMrInfo(String mrId) {
        // If either id is missing the key would be incomplete. Nothing is cached then, so the save
        // call runs again on the next flow.
        if (TextUtils.isEmpty(hosPatientId) || TextUtils.isEmpty(registerId)) {
            return;
        }
        PrefsHelper.putString("savedMrInfo" + hosPatientId + registerId, mrId);
    }


    private void setupRightButton() {
        // The right image is the only entry to startPrescribeFlow (see addOnListener), so hiding
        // it when canAdd is false blocks prescribing from this screen.
        if (canAdd) {
            setRightImageVisibility(true);
            setRightImage(R.drawable.common_title_right_add_icon);
        } else {
            setRightImageVisibility(false);
        }
    }


    private void showSelectMrDialog(List<MRItemBean> mrItemBeans) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mrItemBeans", (Serializable) mrItemBeans);
        BaseSwipeFragment selectMrFrg = (BaseSwipeFragment) RouterNavigator.createFragmentWithBundle("nethos://SelectMrDialogFragment",
                bundle, this);
        // Nothing is emitted here. The select step stays open until onMsgReceived gets message
        // type 2153 and emits on selectMrEmitter.
        selectMrFrg.show(getSupportFragmentManager(), "SelectMrDialogFragment");
    }

    private void setTitleFromPatient() {
        if (orderInfo != null) {
            // Uses the masked patient name when order info exists and a fixed title otherwise.
            setShownTitle(orderInfo.getDesensitizationPatName());
        } else {
            setShownTitle("处方");
        }
    }

    private void initPager() {
        pagerAdapter = new WriteOrderListFrgPagerAdapter(this, getSupportFragmentManager(), tabTitles,
                isHistory, orderPatientId, canAdd, encounterNo);
        reportViewPager.setAdapter(pagerAdapter);
    }

    private void startPrescribeFlow() {
        Logger.debug("Mainthreadid====" + Thread.currentThread().getId());
        showMyLoadingDialog();
        // Step 0. When isDisabledFeatureAlt is false, loading is skipped. Otherwise records
        // already in MrItemHolder are reused, and only an empty holder calls loadMrList, which
        // finishes the step from its network callback.
        Observable<RxStepBean> loadObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                loadMrEmitter = emitter;
                if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
                    emitStep(loadMrEmitter, true, loadMrStep);
                    return;
                }

                mrItems = MrItemHolder.getInstance().getItemList();
                if (mrItems == null || mrItems.size() == 0) {
                    loadMrList();
                } else {
                    emitStep(loadMrEmitter, true, loadMrStep);
                }
            }

        });

        // Step 1. Exactly one record is chosen without asking, no records end the chain with an
        // error, and several open the selection dialog. Example: with three items the dialog opens
        // and the step waits.
        Observable<RxStepBean> selectMrObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                selectMrEmitter = emitter;
                if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
                    emitStep(emitter, true, selectMrStep);
                    return;
                }

                mrItems = MrItemHolder.getInstance().getItemList();
                if (mrItems == null || mrItems.size() == 0) {
                    emitError(emitter, "开药前请为患者先写病历");
                } else {
                    if (mrItems.size() == 1) {
                        MRItemBean item = mrItems.get(0);
                        MrItemHolder.getInstance().setCurrentItem(item);
                        emitStep(emitter, true, selectMrStep);
                    } else {
                        showSelectMrDialog(mrItems);
                    }
                }
            }

        });


        // Step 2 needs both patient ids. If the cached id matches the current record id, the step
        // succeeds without a server call; otherwise saveMrInfo finishes it from its callback.
        Observable<RxStepBean> saveMrObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                if (TextUtils.isEmpty(hosPatientId)
                        || TextUtils.isEmpty(registerId)) {
                    emitError(emitter, "患者ID为空");
                    return;
                }

                String mrId = getCurrentMrId();

                if (isMrInfoSaved(mrId)) {
                    emitStep(emitter, true, saveMrStep);
                    return;
                }
                saveMrInfo(emitter);
            }

        });


        Observable<RxStepBean> downloadOrUpdateCaObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                // Checks the shared saveMrStep bean, not an emitted value, so this step depends on
                // that bean having been marked successful earlier in the same run.
                if (!saveMrStep.isSucess()) {
                    emitError(emitter, "保存病历信息失败,流程中断");
                    return;
                }

                caEmitter = emitter;
                // If CA is not needed for doctor orders the step passes at once; otherwise the
                // branch follows the configured CA manufacturer.
                if (!HospitalFeatureFlags.isWriteDoctorOrderCaNeeded()) {
                    emitStep(emitter, true, downloadCaStep);
                } else {
                    if (HospitalFeatureFlags.isCaManufacturerOne()) {
                        CaOauthBean caOauthBean = getCaOauth();
                        // When no auth bean comes back nothing is emitted, and the step stays open
                        // until onMsgReceived gets type 2118 or 2358.
                        if (caOauthBean != null) {
                            emitStep(emitter, true, downloadCaStep);
                        }
                    } else if (HospitalFeatureFlags.isCaManufacturerTwo()) {
                        boolean downloaded = CaManager.isCertDownloaded();
                        if (downloaded) {
                            emitStep(emitter, true, downloadCaStep);
                        } else {
                            // Emits a failed step through emitSuccess instead of emitStep. onNext
                            // then calls CaManager.requireCa, and caEmitter stays stored for
                            // onMsgReceived.
                            RxEmitterHelper.emitSuccess(emitter, false, downloadCaStep);
                        }
                    } else if (HospitalFeatureFlags.isCaManufacturerThree()) {
                        emitStep(emitter, true, downloadCaStep);
                    } else {
                        emitError(emitter, "未知ca厂商类型");
                    }
                }
            }

        });


        // concat subscribes to each source only after the previous one completes and stops at the
        // first error, so steps run from 0 to 3 and any emitError skips the rest. The whole chain
        // runs on the main thread, so dialogs and emitter fields stay on the UI thread. RxLife
        // ties the subscription to this activity's lifecycle.
        Observable.concat(loadObservable, selectMrObservable, saveMrObservable, downloadOrUpdateCaObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Observer<RxStepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RxStepBean step) {
                        Logger.debug("threadid====" + Thread.currentThread().getId());
                        if (step == null) {
                            return;
                        }
                        // Step numbers come from the beans in processDatas: 0 load, 1 select, 2
                        // save, 3 CA.
                        int stepInt = step.getStep();
                        boolean isSuccess = step.isSucess();
                        if (stepInt == 0) {//load mr
                            // The dialog opened at the start closes after loading, reopens after a
                            // record is selected and closes after saving. This keeps it off screen
                            // while the select dialog or CA screens are up.
                            cancelMyLoadingDialog();
                        } else if (stepInt == 1) {//select mr
                            if (!isSuccess) {
                                AlertDialogUtil.showAlert(WriteDrugOrderListActivity.this, "开医嘱前请先为患者写病历", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                            } else {
                                showMyLoadingDialog();
                            }
                        } else if (stepInt == 2) {//save mr
                            cancelMyLoadingDialog();
                        } else if (stepInt == 3) {//download ca
                            // Only step 3 leaves the screen. On success it opens the next page,
                            // and on failure it sends the user to CA handling.
                            if (isSuccess) {
                                navigateToNextPage();
                            } else {
                                CaManager.requireCa(WriteDrugOrderListActivity.this, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error's message as a toast only when it has one, and always
                        // closes the loading dialog.
                        if (e != null && !StringUtils.isEmpty(e.getMessage())) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                        cancelMyLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        cancelMyLoadingDialog();
                    }

                });
    }

    private CaOauthBean getCaOauth() {
        return FendeNixHelper.getAuthOrRequest(this, getSupportFragmentManager(), true);
    }

    private String getCurrentMrId() {
        // Returns the holder's current encounter number only when isMrIdEnabled is true. Otherwise
        // an empty string is sent to the server and cached as the id.
        return HospitalFeatureFlags.isMrIdEnabled() ? MrItemHolder.getInstance().getCurrentEncounterNo() : "";
    }

    private void navigateToNextPage() {
        // Example: with no drugs stored for hosPatientId the flow opens drug search, and with one
        // or more it opens the order editor.
        List<OrderDrugBean> drugList = DrugOrderManager.getInstance().getDrugList(hosPatientId);
        if (drugList == null || drugList.size() == 0) {
            RouterNavigator.navigateSlideRight("nethos://DrugSearchActivity", this);
        } else {
            RouterNavigator.navigateSlideRight("nethos://DrugOrderEditActivity", this);
        }
    }

    /**
     * Only step 0 calls this, after setting loadMrEmitter. A non-empty reply replaces the holder's
     * items. An empty reply still finishes step 0 successfully, and step 1 then ends the chain
     * because no record exists.
     */
    public void loadMrList() {
        GetMRListArgs getMrListArgs = buildMrListArgs();

        Observable<List<MRItemBean>> observable = NethosApiClient.getInstance().fetchMedicalRecordList(getMrListArgs);
        observable.as(RxLife.as(this))
                .subscribe(new ApiObserver<List<MRItemBean>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        emitError(loadMrEmitter, "获取病历信息失败");
                    }

                    @Override
                    public void onNext(List<MRItemBean> items) {
                        super.onNext(items);
                        if (items != null && items.size() != 0) {
                            MrItemHolder.getInstance().replaceItems(items);
                        }
                        emitStep(loadMrEmitter, true, loadMrStep);
                    }
                });
    }



    /**
     * 初始化标题指示器
     */
    public void initIndicator(MagicIndicator indicator, ViewPager viewPager) {
        // Adjust mode spreads the titles across the full width. Count and titles read tabTitles,
        // so initTabTitles must run first.
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.commonColorPrimary));
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager, and the bind call below carries pager
                        // scrolling back to the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void addOnListener() {
        // Each tap starts a new flow run, which replaces the stored emitters and re-reads
        // MrItemHolder.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPrescribeFlow();
            }
        });
    }


    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        reportIndicator = (MagicIndicator) findViewById(R.id.reoprt_indicator);
        reportViewPager = (ViewPager) findViewById(R.id.report_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
        dalsaVexText = (TextView) findViewById(R.id.ca_sign_text);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_write_order_list);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        // Registered here and unregistered in onDestroy; onMsgReceived needs this to resume
        // waiting steps.
        EventBusHelper.register(this);
        // Intent extras are read before setupRightButton because it depends on canAdd.
        readIntentExtras();
        setupRightButton();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Clears shared singletons, so the next visit refetches records and starts with fresh
        // template and column state.
        DrugTemplateCache.getInstance().clearCache();
        MrItemHolder.getInstance().clear();
        DrugColumnConfig.getInstance().reset();
        // The save callbacks check for a null pager before emitting.
        reportViewPager = null;
        if (saveObservable != null) {
            saveObservable.unsubscribeOn(Schedulers.io());
            saveObservable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }

        int msgType = msgEvent.getMsgType();
        // Types 2118 and 2358 finish the CA step, and 2153 finishes the select step. They act on
        // whichever emitters the latest flow run stored.
        if ((2118 == msgType)
                || 2358 == msgEvent.getMsgType()) {
            emitStep(caEmitter, true, downloadCaStep);
        } else if (2153 == msgType) {
            emitStep(selectMrEmitter, true, selectMrStep);
        }
    }

    @Override
    protected void processDatas() {
        // Hidden because initTabTitles adds only one tab.
        reportIndicator.setVisibility(View.GONE);

        // isHistory chooses which order info the holder returns. The ids copied from it feed the
        // save step, the prefs cache key and the drug list lookup.
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo(isHistory);
        if (orderInfo != null) {
            hosPatientId = orderInfo.getHosPatientId();
            registerId = orderInfo.getRegisterId();
        }
        setTitleFromPatient();
        initTabTitles();
        initIndicator(reportIndicator, reportViewPager);
        initPager();

        // All four beans start with success set to false. Their step numbers are what the flow
        // observer switches on.
        loadMrStep = new RxStepBean<>(0, "获取病历信息", false);
        selectMrStep = new RxStepBean<>(1, "选择病历", false);
        saveMrStep = new RxStepBean<>(2, "保存病历", false);
        downloadCaStep = new RxStepBean<>(3, "下载ca", false);

    }


    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void stopRefresh() {

    }

}
