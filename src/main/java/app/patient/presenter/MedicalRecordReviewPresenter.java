/*
 * Shows one medical record document as HTML and lets the current doctor review it, undo a review,
 * or sign it through CaManager. The constructor reads the launch intent. loadRecordDetail fetches
 * the record, and RecordDetailCallback then rescales its HTML to the screen, rebuilds the review
 * arguments and decides which action button to show. confirmReview asks for confirmation and then
 * either calls submitReview or runs the signing chain: syncCaData, then signWithCa, then
 * DalsaVexCallback, then saveCaResult. Each success reloads the record and posts a MsgEvent.
 * onAction ends the running request chains through destroySignal and unregisters from the event
 * bus. The static helpers rewrite widths, heights and font sizes with Jsoup so the page fits the
 * screen width.
 */
package app.patient.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.Analytics;
import app.util2.ToastUtils;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.DateUtils2;
import app.storage.PrefsHelper;
import app.ca.CaManager;
import app.patient.api.PatientDataApi;
import app.patient.api.PatientRecordRepository;
import app.view2.MessageView;
import app.patient.view.ConfirmView;
import app.home.HospitalFeatureFlags;
import hospital.cache.PatientCache;
import app.clinic2.LoadCallback;
import app.network4.ApiObserver;
import app.network3.JsonCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.TimeSelector;
import com.drarodor.ysz.patient.bean.CaSynDataArgs;
import com.drarodor.ysz.patient.bean.MedicalRecordDetailBean;
import com.drarodor.ysz.patient.bean.MedicalRecordReviewResult;
import com.drarodor.ysz.patient.bean.MedicalnstrumentsDataArgs;
import com.drarodor.ysz.patient.bean.ReviewMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.SaveCaResultArgs;
import com.drarodor.ysz.patient.bean.SaveCaStatusResult;
import com.drarodor.ysz.patient.bean.SynCaResult;
import com.drarodor.ysz.patient.constant.RecordCheckFlag;
import com.drarodor.ysz.patient.constant.RecordState;
import com.drarodor.ysz.patient.constant.ReviewRecordType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MedicalRecordReviewPresenter implements ConfirmView {

    /**
     * Screen this presenter drives; request callbacks check it for null before updating it.
     */
    public MessageView view;
    /**
     * Start as intent extras. After each successful load, buildReviewArgs overwrites status,
     * checkFlag, caEnable and caState with the loaded record's values, while ifApply keeps its
     * intent value.
     */
    private String reviewType, checkFlag, ifApply, visitNo, docSet, docId, hosCode, caEnable, caState, status,visitType;
    private HospitalizedPatient patient;
    private Context context;
    private String defaultHtml = "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
            "<body bgcolor=\"White\" height=1920>\n" +
            "</body>\n" +
            "</html>";
    private MedicalRecordDetailBean recordDetail;
    private TimeSelector timeSelector;
    private String checkDate;
    /**
     * Held only so that onAction can drop them; each request chain is ended through destroySignal.
     */
    private Observable reviewSubscription, caSynSubscription, caSaveSubscription;
    /**
     * Emitted once in onAction; every request chain is built with takeUntil on it, so a chain
     * stops delivering results once it fires.
     */
    private final PublishSubject<Object> destroySignal = PublishSubject.create();
    /**
     * Stays null until a record has loaded with a cached patient. submitReview does nothing while
     * it is null, and the time picker's handler writes into it.
     */
    private ReviewMedicalRecordArgs reviewArgs;
    /**
     * The record HTML after scaling, as loaded into the view.
     */
    private String content;
    /**
     * Read from the intent extra; it defaults to false, which hides the review and undo actions.
     */
    private boolean canReview = false;
    /**
     * Visible verb for the current action, set only when getReviewType returns a non-empty type.
     * It is reused in the button text, the confirm prompt and the success and failure toasts.
     */
    private String actionLabel,visitTime;

    /**
     * visitType is replaced by the intent extra. If that extra is empty, loadRecordDetail resets it
     * to "IP". The event bus registration here is undone in onAction.
     */
    public MedicalRecordReviewPresenter(Context context, MessageView view) {
        this.view = view;
        this.context = context;
        visitType = "IP";
        initFromIntent();
        EventBusHelper.register(this);
    }

    /**
     * Requires the context to be an Activity, because scaleDocument needs it to read the screen
     * width.
     */
    private String scaleHtml(String html) {
        return scaleDocument(html, (Activity) context);
    }

    @Override
    public void loadRecordDetail(String docSet, String visitNo, String docId) {
        view.showMyLoadingDialog();
        MedicalnstrumentsDataArgs medicalnstrumentsDataArgs = new MedicalnstrumentsDataArgs();
        medicalnstrumentsDataArgs.setPatientId(PatientCache.getInstance().getPatient().getPatientId());
        medicalnstrumentsDataArgs.setVisitTime(visitTime);
        medicalnstrumentsDataArgs.setVisitNo(visitNo);
        // docId is optional; when it is empty the request goes out without it and identifies the
        // document by the other fields.
        if (!TextUtils.isEmpty(docId)) {
            medicalnstrumentsDataArgs.setDocId(docId);
        }
        medicalnstrumentsDataArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        // Treats a missing extra, and also the literal text "null", as an inpatient visit, so the
        // request always carries a visit type.
        if (TextUtils.isEmpty(visitType)||"null".equalsIgnoreCase(visitType)){
            visitType="IP";
        }
        medicalnstrumentsDataArgs.setVisitType(visitType);
        medicalnstrumentsDataArgs.setDocSetId(docSet);
        // The callback keeps only a weak reference, so a pending request does not keep this
        // presenter alive.
        JsonCallback mRecordDetailByDocId = new RecordDetailCallback(this);
        PatientDataApi.getInstance().getMedicalInstrumentData(medicalnstrumentsDataArgs, mRecordDetailByDocId);
    }

    /**
     * Handles the record detail response. Each callback re-reads the weak reference and does
     * nothing once the presenter has been collected.
     */
    static class RecordDetailCallback implements JsonCallback {

        private WeakReference<ConfirmView> viewRef;

        public RecordDetailCallback(ConfirmView view) {
            // The presenter is held weakly and read again in each callback, so a released
            // presenter is not updated.
            viewRef=new WeakReference<>(view);
        }

        @Override
        public void onResult(JSONObject response, int responseCode) {
            MedicalRecordReviewPresenter presenter = (MedicalRecordReviewPresenter) viewRef.get();
            if (presenter==null){
                return;
            }
            // A failed response, missing data or empty content all show the no-content state; the
            // loading dialog is hidden on every path that reaches the end.
            boolean success = JsonUtils.isSuccess(response);
            Analytics.onEvent("check_medical_record_details", "查看病历文书");
            if (success) {
                JSON mdata = JsonUtils.getObjectSafe("data", response);
                if (mdata != null) {
                    MedicalRecordDetailBean recor = JSON.parseObject(mdata.toJSONString(), MedicalRecordDetailBean.class);
                    presenter.recordDetail = recor;
                    // When parsing yields no bean, the no-content state is left as it was and only
                    // the dialog is hidden.
                    if (presenter.recordDetail != null) {
                        presenter.content = presenter.recordDetail.getContent();
                        if (!TextUtils.isEmpty(presenter.content)) {
                            presenter.content = presenter.scaleHtml(presenter.content);
                            presenter.view.setNoContentVisible(false);
                            presenter.view.loadHtml(presenter.content);
                            // Order matters: buildReviewArgs copies status, checkFlag and caEnable
                            // from the loaded record, and getReviewType reads those fields.
                            // refreshButtons then uses the reviewType and actionLabel that
                            // getReviewType set.
                            presenter.buildReviewArgs();
                            presenter.reviewType = presenter.getReviewType();
                            presenter.refreshButtons();
                        } else {
                            presenter.view.setNoContentVisible(true);
                        }
                    }
                } else {
                    presenter.view.setNoContentVisible(true);
                }
            } else {
                presenter.view.setNoContentVisible(true);
            }
            presenter.view.hideMyLoadingDialog();
        }

        @Override
        public void onFailure(Call call, Exception e) {
            MedicalRecordReviewPresenter presenter = (MedicalRecordReviewPresenter) viewRef.get();
            if (presenter==null){
                return;
            }
            presenter.cancelMyLoadingDialog();
            presenter.view.setNoContentVisible(true);
        }
    }

    /**
     * Runs only after the user confirms. It branches on the reviewType chosen at load time, so an
     * empty type does nothing.
     */
    private void showConfirmDialog() {
        String hint = "是否确认" + actionLabel;
        AlertDialogUtil.showDialog(context, hint, "确认", "取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ReviewRecordType.AGREE.getTypeCode().equals(reviewType)) {
                    agreeReview();
                } else if (ReviewRecordType.UNDO.getTypeCode().equals(reviewType)) {
                    undoReview();
                } else if (ReviewRecordType.CA_SIGN.getTypeCode().equals(reviewType)) {
                    // Signing proceeds only when CaManager.requireCa returns true; otherwise
                    // nothing is sent.
                    if (CaManager.requireCa(context, "")) {
                        syncCaData();
                    }
                }
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    public void undoReview() {
        submitReview(ReviewRecordType.UNDO.getTypeCode());
    }

    /**
     * First step of signing: sends the document id, device id and the cached patient's details,
     * with fixed card-type and sync-type values. The server result feeds signWithCa. Without a
     * cached patient it returns before showing any dialog.
     */
    public void syncCaData() {
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient == null) {
            return;
        }
        view.showMyLoadingDialog();
        CaSynDataArgs caSynDataArgs = new CaSynDataArgs();
        caSynDataArgs.setAppImei(CommonBusiConstant.getInstance().getDeviceId());
        caSynDataArgs.setDocumentId(docId);
        caSynDataArgs.setHosId(CommonBusiConstant.getHosId());
        caSynDataArgs.setOpenId(CaManager.getOpenId());
        caSynDataArgs.setPatientSex(patient.getSex());
        caSynDataArgs.setPatientAge(patient.getAge());
        caSynDataArgs.setPatientCard(patient.getIdCard());
        caSynDataArgs.setPatientName(patient.getName());
        caSynDataArgs.setPatientCardType("SF");
        caSynDataArgs.setSynType("1");
        caSynSubscription = PatientRecordRepository.getInstance().synCaRecipeInfo(caSynDataArgs);
        // takeUntil ties the request to destroySignal, so after onAction neither callback touches
        // the view.
        caSynSubscription.takeUntil(destroySignal).subscribe(new ApiObserver<SynCaResult>() {
            @Override
            public void onNext(SynCaResult result) {
                super.onNext(result);
                if (view == null) {
                    return;
                }
                view.hideMyLoadingDialog();
                if (result != null) {
                    signWithCa(result);
                } else {
                    ToastUtils.showShortToast("同步签名数据失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.hideMyLoadingDialog();
                // Appends the error message only when there is one; otherwise the toast shows the
                // bare failure text.
                ToastUtils.showShortToast("同步签名数据失败:" + (e != null && !StringUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
            }
        });
    }

    /**
     * Second signing step: passes the sync result's single uniqueId and its urId to
     * CaManager.signData. The callback carries the same result so saveCaResult can send those ids
     * back.
     */
    private void signWithCa(SynCaResult result) {
        if (result == null) {
            return;
        }
        CaManager caManager = new CaManager();
        List<String> uniqueIds = new ArrayList<>();
        uniqueIds.add(result.getUniqueId());
        String urId = result.getUrId();
        caManager.signData(context, uniqueIds, urId, new DalsaVexCallback(this, result));
    }

    /**
     * Bridges the CaManager signing result back to the presenter, holding the presenter weakly and
     * the sync result strongly.
     */
    private static class DalsaVexCallback implements LoadCallback<String> {

        private SynCaResult signResult;
        private WeakReference<MedicalRecordReviewPresenter> presenterRef;

        public DalsaVexCallback(MedicalRecordReviewPresenter presenter, SynCaResult signResult) {
            presenterRef=new WeakReference<>(presenter);
            this.signResult = signResult;
        }

        @Override
        public void loadSucess(String result) {
            MedicalRecordReviewPresenter presenter = presenterRef.get();
            if (presenter!=null&&signResult!=null){
                presenter.saveCaResult(signResult);
            }
        }

        @Override
        public void loadFailed(String result) {
            ToastUtils.showShortToast(result);
        }
    }

    /**
     * Last signing step: records the signed status, with the same uniqueId and urId, the doctor's
     * identity and the stamp image.
     */
    private void saveCaResult(SynCaResult result) {
        if (result == null) {
            return;
        }
        if (view != null) {
            view.showMyLoadingDialog();
        }
        SaveCaResultArgs saveArgs = new SaveCaResultArgs();
        saveArgs.setAppImei(CommonBusiConstant.getInstance().getDeviceId());
        saveArgs.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        saveArgs.setDocumentId(docId);
        saveArgs.setHosId(CommonBusiConstant.getHosId());
        saveArgs.setHosDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        saveArgs.setSignStatis("1");
        saveArgs.setUniqueId(result.getUniqueId());
        saveArgs.setUrId(result.getUrId());
        // With no stamp image nothing is sent; the dialog that was just shown is hidden again and
        // a failure toast appears.
        String picString = CaManager.getStampBase64(context);
        if (StringUtils.isEmpty(picString)) {
            if (view != null) {
                view.hideMyLoadingDialog();
            }
            ToastUtils.showShortToast("保存签名失败");
            return;
        }
        saveArgs.setPicString(picString);

        caSaveSubscription = PatientRecordRepository.getInstance().saveCaStatus(saveArgs);
        caSaveSubscription.takeUntil(destroySignal).subscribe(new ApiObserver<SaveCaStatusResult>() {
            @Override
            public void onNext(SaveCaStatusResult result) {
                super.onNext(result);
                if (view == null) {
                    return;
                }
                view.hideMyLoadingDialog();
                if (result != null) {
                    showToast(actionLabel + "成功");
                    // A non-null result counts as success: it reloads the record so the buttons
                    // reflect the new state and notifies other screens.
                    notifyRefresh();
                } else {
                    ToastUtils.showShortToast("保存签名失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.hideMyLoadingDialog();
                ToastUtils.showShortToast("保存签名失败" + (e != null && !StringUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
            }
        });
    }

    /**
     * Uses the application context, so a toast can still be shown after the screen has closed;
     * empty messages are skipped.
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void agreeReview() {
        submitReview(ReviewRecordType.AGREE.getTypeCode());
    }

    /**
     * Chooses the single action the screen offers and sets actionLabel to match. When the signing
     * feature flag is on, the only possible result is CA_SIGN, which requires caEnable to be
     * "true"; review and undo are never offered.
     */
    public String getReviewType() {
        if (HospitalFeatureFlags.isMedicalDocDalsaVexOpen()) {
            if ("true".equals(caEnable)) {
                actionLabel = "签名";
                return ReviewRecordType.CA_SIGN.getTypeCode();
            }
        } else {
            // The review path needs all of these: canReview from the intent, the review feature
            // flag, a non-empty status and checkFlag, ifApply equal to "1", and a FORMAL record. A
            // checked record gives UNDO and any other checkFlag gives AGREE; any other combination
            // returns "", which hides the action.
            if (canReview) {
                if (HospitalFeatureFlags.isRecordReviewEnabled() && !TextUtils.isEmpty(status)
                        && !TextUtils.isEmpty(checkFlag)
                        && "1".equals(ifApply)) {
                    if (RecordState.FORMAL.getTypeCode().equals(status)) {
                        if (RecordCheckFlag.CHECKED.getTypeCode().equals(checkFlag)) {
                            actionLabel = "撤销";
                            return ReviewRecordType.UNDO.getTypeCode();
                        } else {
                            actionLabel = "审核";
                            return ReviewRecordType.AGREE.getTypeCode();
                        }
                    }
                }
            }
        }
        return "";
    }

    public boolean hasReviewType() {
        return !TextUtils.isEmpty(reviewType);
    }

    /**
     * Shows or hides the action row from reviewType. AGREE and CA_SIGN always show it, while UNDO
     * also needs the canUndoReview flag.
     */
    public void refreshButtons() {
        if (view == null) {
            return;
        }
        if (hasReviewType()) {
            if (ReviewRecordType.UNDO.getTypeCode().equals(reviewType)) {
                if (HospitalFeatureFlags.canUndoReview()) {
                    view.setCheckLayoutVisible(true);
                } else {
                    view.setCheckLayoutVisible(false);
                }
            } else if (ReviewRecordType.AGREE.getTypeCode().equals(reviewType)) {
                view.setCheckLayoutVisible(true);
            } else if (ReviewRecordType.CA_SIGN.getTypeCode().equals(reviewType)) {
                view.setCheckLayoutVisible(true);
                // Signing has no review time, so its date row is hidden.
                view.setCheckDateLayoutVisible(false);
            }
            view.setReviewText(actionLabel);
            // The labels are updated even when UNDO is hidden by the flag, so they always match
            // actionLabel.
            view.setCheckDateTitle(actionLabel + "时间：");
        } else {
            view.setCheckLayoutVisible(false);
        }
    }

    /**
     * Reloads this record, which recomputes reviewType and the buttons, then posts a MsgEvent of
     * type 273 to the default EventBus.
     */
    private void notifyRefresh() {
        loadRecordDetail(docSet, visitNo, docId);
        MsgEvent event = new MsgEvent(273);
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the current reviewArgs with the given type. Nothing happens until a record has loaded
     * and built reviewArgs, or when the view is gone.
     */
    public void submitReview(String type) {
        if (reviewArgs != null) {
            if (view != null) {
                view.showMyLoadingDialog();
                reviewArgs.setReviewType(type);
                reviewSubscription = PatientRecordRepository.getInstance().reviewMedicalRecord(reviewArgs);
                reviewSubscription.takeUntil(destroySignal).subscribe(new ApiObserver<MedicalRecordReviewResult>() {
                    @Override
                    public void onNext(MedicalRecordReviewResult result) {
                        super.onNext(result);
                        if (view == null) {
                            return;
                        }
                        view.hideMyLoadingDialog();
                        if (result != null) {
                            String ifSuccess = result.getResult();
                            // The server reports its outcome as the text "true" or "false". Any
                            // other value only hides the dialog, with no toast and no reload.
                            if ("false".equals(ifSuccess)) {
                                String msg = result.getMsg();
                                showToast(msg);
                            } else if ("true".equals(ifSuccess)) {
                                showToast(actionLabel + "成功");
                                notifyRefresh();
                            }
                        } else {
                            showToast(actionLabel + "失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        view.hideMyLoadingDialog();
                    }
                });
            }
        }
    }

    /**
     * Reads the launch extras. The view must return a non-null intent, because no null check is
     * made.
     */
    private void initFromIntent() {
        Intent i = view.getIntent();
        hosCode = i.getStringExtra("hosCode");
        status = i.getStringExtra("status");
        caEnable = i.getStringExtra("caEnable");
        caState = i.getStringExtra("caState");
        visitNo = i.getStringExtra("visitNo");
        checkFlag = i.getStringExtra("checkFlag");
        ifApply = i.getStringExtra("ifApply");
        canReview = i.getBooleanExtra("canReview", false);
        docSet = i.getStringExtra("docSet");
        docId = i.getStringExtra("docId");
        visitType=i.getStringExtra("visitType");
        visitTime=i.getStringExtra("visitTime");
        // The default review time is now, in the same "yyyy-MM-dd HH:mm" form the time picker
        // produces, so reviewArgs always gets one format.
        checkDate = DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm");
    }

    /**
     * Refreshes the record state fields from the loaded record and builds the review request. With
     * no cached patient or no record it returns early, leaving reviewArgs as before and the state
     * fields at their previous values.
     */
    private void buildReviewArgs() {
        patient = PatientCache.getInstance().getPatient();
        if (patient == null) {
            return;
        }
        if (recordDetail == null) {
            return;
        }
        status = recordDetail.getStatus();
        checkFlag = recordDetail.getCheckflag();
        caEnable = recordDetail.getCaEnable();
        caState = recordDetail.getCaState();
        reviewArgs = new ReviewMedicalRecordArgs();
        reviewArgs.setPatientId(patient.getPatientId());
        reviewArgs.setDocId(docId);
        reviewArgs.setCheckdate(checkDate);
        reviewArgs.setCheckempid(CommonBusiConstant.getInstance().getDoctorHisId());
        reviewArgs.setCheckempname(PrefsHelper.getString("name"));
        reviewArgs.setHoscode(hosCode);
        reviewArgs.setVisitNo(visitNo);
        reviewArgs.setWdlsh(docSet);
    }

    @Override
    public void showTimeSelector() {
        timeSelector=null;
        initTimeSelector();
        if (timeSelector != null) {
            timeSelector.show();
            Date date = new Date();
            timeSelector.setSelectedDate(date);
        }
    }

    private void initTimeSelector() {
        String now = DateUtils2.getNowFormatted(DateFormatConstant.standardTimeFormatStr_ss);
        // The bounds come from the current time passed through subtractYears with -10 and 10,
        // giving the minimum and maximum the picker accepts.
        String minTimeStr = DateUtils2.subtractYears(now, DateFormatConstant.standardTimeFormatStr_ss, -10);
        String maxTimeStr = DateUtils2.subtractYears(now, DateFormatConstant.standardTimeFormatStr_ss, 10);
        timeSelector = new TimeSelector(context, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String str) {
                // Converts the picker's seconds format to "yyyy-MM-dd HH:mm" so the shown text and
                // the request match the default set in initFromIntent.
                checkDate = DateUtils2.convertDateFormat(str, DateFormatConstant.standardTimeFormatStr_ss, "yyyy-MM-dd HH:mm");
                view.setCheckDateText(checkDate);
                // Assumes reviewArgs exists, meaning a record has loaded with a cached patient
                // before the picker is used.
                reviewArgs.setCheckdate(checkDate);
            }
        }, maxTimeStr, minTimeStr, true, true);
        timeSelector.setIsLoop(false);
        timeSelector.setTitle("审核时间");
        timeSelector.setConfirmText("确定");
    }

    @Override
    public void confirmReview() {
        showConfirmDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        view.hideMyLoadingDialog();
    }

    /**
     * Ends running requests, clears the held request observables and unregisters from the event
     * bus, matching the registration done in the constructor.
     */
    @Override
    public void onAction() {
        // Emitting before clearing the fields ends every request chain built with takeUntil, so no
        // later callback reaches the view.
        destroySignal.onNext(Boolean.TRUE);
        if (reviewSubscription != null) {
            reviewSubscription.unsubscribeOn(Schedulers.io());
            reviewSubscription = null;
        }
        if (caSynSubscription != null) {
            caSynSubscription.unsubscribeOn(Schedulers.io());
            caSynSubscription = null;
        }
        if (caSaveSubscription != null) {
            caSaveSubscription.unsubscribeOn(Schedulers.io());
            caSaveSubscription = null;
        }
        EventBusHelper.unregister(this);
    }

    /**
     * 处理接收到的消息
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // Only message type 2118 is handled, and it restarts signing from syncCaData for the
        // current document.
        if (2118 == msgEvent.getMsgType()) {
            syncCaData();
        }
    }

    /**
     * Ratio of screen width to page width, for example a 1080 px screen over a 680 page gives
     * about 1.588. It returns -1 when the page width is unknown or there is no Activity, and every
     * scaling helper treats -1 as "leave unchanged".
     */
    public static float computeScale(String html, Activity act) {
        float bodyWidth = getPageWidth(html);
        LogUtil2.debug("tableWhdth==" + bodyWidth);
        float scale = -1;
        if ((bodyWidth != -1) && (act != null)) {
            int screenW = ScreenUtils.getScreenWidth(act);
            if (bodyWidth != -1) {
                scale = (float) screenW / bodyWidth;
            }
        }
        return scale;
    }

    /**
     * Reads a width from the inline style of the first body element. For example,
     * "margin:0;width:595pt" takes the text between "width:" and "pt", "595", and returns 595.
     * With no width, or text that does not parse, it returns -1.
     */
    public static float parseBodyWidth(String html) {
        float bodyWidth = -1;
        if (!StringUtils.isEmpty(html)) {
            Elements children = null;
            Document doc = Jsoup.parse(html);
            if (doc != null) {
                children = doc.getElementsByTag("body");
                if ((children != null) && children.size() != 0) {
                    String pstyle = null;
                    String pstyleSub = null;
                    String bodyWidthStr = "-1";
                    int wIndx = -1, ptIndx = -1, pxIndx = -1;
                    for (Element child : children) {
                        int indx = children.indexOf(child);
                        // Only the first body element is read; any later ones are ignored.
                        if (indx == 0) {
                            pstyle = child.attr("style");
                            if (!StringUtils.isEmpty(pstyle) && pstyle.contains("width:")) {
                                pstyleSub = pstyle;
                                wIndx = pstyleSub.indexOf("width:");
                                ptIndx = pstyleSub.indexOf("pt", wIndx);
                                // A "pt" unit is searched for first and "px" only when no "pt"
                                // follows "width:"; the value starts six characters after the
                                // match, right after "width:".
                                if (ptIndx == -1) {
                                    pxIndx = pstyleSub.indexOf("px", wIndx);
                                }
                                if (ptIndx != -1) {
                                    bodyWidthStr = pstyleSub.substring(wIndx + 6, ptIndx);
                                } else {
                                    if (pxIndx != -1) {
                                        bodyWidthStr = pstyleSub.substring(wIndx + 6, pxIndx);
                                    }
                                }
                            }
                        }
                    }
                    // Leftover units are stripped before parsing; a parse failure keeps the -1
                    // default.
                    try {
                        bodyWidthStr = bodyWidthStr.replace("px", "");
                        bodyWidthStr = bodyWidthStr.replace("pt", "");
                        bodyWidth = Float.parseFloat(bodyWidthStr);
                    } catch (Exception e) {

                    }
                }
            }
        }
        return bodyWidth;
    }

    /**
     * Uses the body style width and, when that is missing, falls back to the width attribute of
     * the first table. It then applies the same remapping as normalizePageWidth, so the page width
     * and the element widths scale against the same numbers.
     */
    public static float getPageWidth(String html) {
        float bodyWidth = parseBodyWidth(html);
        if (bodyWidth == -1) {
            bodyWidth = getTableWidth(html);
        }
        if (bodyWidth == 737) {
            bodyWidth = 680;
        }
        if (bodyWidth == 794) {
            bodyWidth = 700;
        }
        if (bodyWidth == 623) {
            bodyWidth = 680;
        }
        return bodyWidth;
    }

    /**
     * Rewrites one property's number, multiplied by scale, with a "pt" unit. For example,
     * "font-size:10.5pt;" with scale 2 becomes "font-size:21.0pt;". The value ends at the first
     * "pt" after the property, then "px", then ";". A result of 0 leaves the style unchanged, and
     * font sizes are raised to at least 20 when valueGreaterThanZero is true.
     */
    private static String scaleStyleProperty(String pstyle, String property,
            float scale, boolean valueGreaterThanZero) {
        int index = indexOfProperty(pstyle, property);
        if (scale != -1 && index != -1) {
            int ptPt = pstyle.indexOf("pt", index);
            String endStr = "pt";
            if (ptPt == -1) {
                endStr = "";
                ptPt = pstyle.indexOf("px", index);
                if (ptPt != -1) {
                    endStr = "px";
                } else {
                    ptPt = pstyle.indexOf(";", index);
                    if (ptPt != -1) {
                        endStr = ";";
                    }
                }
            }
            if (ptPt != -1) {
                // styleValue is the whole "property:value+unit" text, so the replace below swaps
                // that exact text for the property with its new value.
                String styleValue = pstyle.substring(index, ptPt + endStr.length());
                float pscale = scaleFontValue(pstyle, index + property.length(),
                        ptPt, scale);
                // The minimum of 20 applies only to font-size; callers pass false for header
                // labels so those keep their proportional size.
                if (property.equals("font-size:") && pscale < 20 && valueGreaterThanZero) {
                    pscale = 20;
                }
                if (pscale != 0) {
                    String newValue = pscale + "pt";
                    if (pstyle.contains(styleValue)) {
                        pstyle = pstyle.replace(styleValue, property + newValue);
                    }
                }
            }
        }
        return pstyle;
    }

    /**
     * Finds the property while skipping any match preceded by '-'. For example, in
     * "line-height:12pt;height:30pt" the search for "height:" passes the one inside "line-height:"
     * and returns 17.
     */
    private static int indexOfProperty(String pstyle, String property) {
        int index = pstyle.indexOf(property);
        while (index > 0 && pstyle.charAt(index - 1) == '-') {
            index = pstyle.indexOf(property, index + 1);
        }
        return index;
    }

    /**
     * 宽度适应
     *
     * @param html
     * @return
     */
    public static String scaleDocument(String html, Activity act) {
        String content = html;
        try {
            Document doc = Jsoup.parse(html);
            Elements eles = doc.getAllElements();
            // One scale is computed from the whole document and applied to every element,
            // including html, head and body.
            float scale = computeScale(html, act);
            for (Element ele : eles) {
                scaleElement(ele, scale);
                // Elements without a font size get 18pt, unscaled, even when scale is -1.
                int textFontSize = 18;
                String styleValue = textFontSize +
                        "pt";
                applyFontStyle(ele, styleValue, scale);
            }
            content = doc.toString();
        } catch (Exception e) {

        }
        return content;
    }

    /**
     * Sets the element's inline style. With no style it gets just the default font size. Otherwise
     * the existing font-size is scaled, or the default is appended when there is none, and then
     * line-height and height are scaled.
     */
    private static void applyFontStyle(Element ele, String styleValue,
                                float scale) {
        if (null == ele) {
            return;
        }
        // Images keep their own style.
        if ("img".equalsIgnoreCase(ele.tagName())) {
            return;
        }
        String pstyle = ele.attr("style");
        // text() includes all descendant text, so for container elements the label match below
        // compares the combined text.
        String rawText = ele.text();
        String newPStyle = null;
        String text = "";
        if (!StringUtils.isEmpty(rawText)) {
            text = rawText.trim();
        }

        // an 8-character number is taken as a date
        boolean dateType = false;
        try {
            Float.parseFloat(text);
            if (text.length() == 8) {
                dateType = true;
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(pstyle)) {
            newPStyle = "font-size:" + styleValue;
        } else {
            // A ";" is added so the appended font-size and the ";" searches in scaleStyleProperty
            // see a separated last property.
            if (!pstyle.endsWith(";")) {
                pstyle += ";";
            }
            if (pstyle.contains("font-size:")) {

                // Header labels, bare colons, eight-digit numbers and text ending with the ward
                // word are scaled without the 20pt minimum; all other text is clamped to at least
                // 20.
                if ("姓名".equals(text) || "姓名：".equals(text) ||
                        "姓名:".equals(text) || "性别".equals(text) ||
                        "性别：".equals(text) || "性别:".equals(text) ||
                        "年龄".equals(text) || "年龄：".equals(text) ||
                        "年龄:".equals(text) || "病区".equals(text) ||
                        "病区：".equals(text) || "病区:".equals(text) ||
                        "床号".equals(text) || "床号：".equals(text) ||
                        "床号:".equals(text) || "科室".equals(text) ||
                        "科室：".equals(text) || "科室:".equals(text) ||
                        "住院号".equals(text) || "住院号：".equals(text) ||
                        "住院号:".equals(text) || "患者姓名".equals(text) ||
                        "患者姓名：".equals(text) || "患者姓名:".equals(text) ||
                        "病历号".equals(text) || "病历号：".equals(text) ||
                        "病历号:".equals(text) || "主诊医生".equals(text) ||
                        "主诊医生：".equals(text) || "主诊医生:".equals(text) ||
                        "入院时间".equals(text) || "入院时间：".equals(text) ||
                        "入院时间:".equals(text) || "临床科室".equals(text) ||
                        "临床科室：".equals(text) || "临床科室:".equals(text) ||
                        "记录医生".equals(text) || "记录医生：".equals(text) ||
                        "记录医生:".equals(text) || "记录日期及时间".equals(text) ||
                        "记录日期及时间：".equals(text) || "记录日期及时间:".equals(text) ||
                        "上级医生审核".equals(text) || "上级医生审核：".equals(text) ||
                        "上级医生审核:".equals(text) || "审核日期及时间".equals(text) ||
                        "审核日期及时间：".equals(text) || "审核日期及时间:".equals(text) ||
                        "医生签名".equals(text) || "医生签名：".equals(text) ||
                        "医生签名:".equals(text) || "申请日期".equals(text) ||
                        "申请日期：".equals(text) || "申请日期:".equals(text) ||
                        ":".equals(text) || "：".equals(text) || dateType || text.endsWith("病区")) {
                    pstyle = scaleStyleProperty(pstyle, "font-size:", scale, false);
                } else {
                    pstyle = scaleStyleProperty(pstyle, "font-size:", scale, true);
                }

            } else {
                // An appended default font size is not scaled, unlike an existing one.
                pstyle += "font-size:" + styleValue + ";";
            }
            pstyle = scaleStyleProperty(pstyle, "line-height:", scale, true);
            // Checked after line-height. By then "line-height:" has already been rewritten with a
            // "pt" unit, and the "height:" search skips the one inside it.
            pstyle = scaleStyleProperty(pstyle, "height:", scale, true);
            newPStyle = pstyle;
        }
        // Replaces the whole style attribute with the rebuilt text.
        ele.attr("style", newPStyle);
    }

    /**
     * Reads the width attribute of the first table, stripping "px" and "pt". A missing attribute
     * reads as an empty string, which fails to parse, so the result stays -1.
     */
    public static float getTableWidth(String html) {
        float tableWidth = -1;
        if (!StringUtils.isEmpty(html)) {
            Elements children = null;
            Document doc = Jsoup.parse(html);
            if (doc != null) {
                children = doc.getElementsByTag("table");
                if ((children != null) && children.size() != 0) {
                    String bodyWidthStr = "-1";
                    String useWidth = null;
                    for (Element child : children) {
                        int indx = children.indexOf(child);
                        if (indx == 0) {
                            useWidth = child.attr("width");
                            bodyWidthStr = useWidth;
                        }
                    }
                    try {
                        bodyWidthStr = bodyWidthStr.replace("px", "");
                        bodyWidthStr = bodyWidthStr.replace("pt", "");
                        tableWidth = Float.parseFloat(bodyWidthStr);
                    } catch (Exception e) {

                    }
                }
            }
        }
        return tableWidth;
    }

    /**
     * Scales an element's width. A width attribute is normalized, multiplied and rounded down plus
     * one; otherwise the inline style is rewritten by scaleWidthStyle. Images and a scale of -1
     * are skipped, and a value that does not parse leaves the element unchanged.
     */
    private static void scaleElement(Element ele, float scale) {
        if (scale != -1 && ele != null) {
            String tagName = ele.tagName();
            if ("img".equalsIgnoreCase(tagName)) {
                return;
            }
            String width = ele.attr("width");
            boolean isPropertyWidth = StringUtils.isEmpty(width);
            try {
                if (!isPropertyWidth) {
                    float value = Float.parseFloat(width);
                    value = normalizePageWidth(value);
                    // For example, a width of 737 becomes 680, and with a scale of 1.588 gives
                    // (int) 1079.84 + 1 = 1080.
                    int scaleValue = (int) (value * scale) + 1;
                    String scaleV = scaleValue + "";
                    ele.attr("width", scaleV);
                } else {
                    String style = ele.attr("style");
                    style = scaleWidthStyle(style, scale);
                    // An empty result, returned for a missing style or a style with another
                    // "-width:" property, keeps the original style.
                    if (!StringUtils.isEmpty(style)) {
                        ele.attr("style", style);
                    }
                }
            } catch (Exception e) {

            }

        }
    }
    /**
     * Parses the text between the two indexes and multiplies it by scale. It returns 0 for empty
     * or unparsable text, which scaleStyleProperty takes as "leave unchanged".
     */
    private static float scaleFontValue(String style, int firstIndex, int lastIndex,
            float scale) {
        float scaleSiceFlaot = 0;
        try {
            String sizeStr = style.substring(firstIndex, lastIndex);
            if (!StringUtils.isEmpty(sizeStr)) {
                sizeStr = sizeStr.trim();
                float sizeFloat = Float.parseFloat(sizeStr);
                scaleSiceFlaot = sizeFloat * scale;
                LogUtil2.debug("font-size  sizeFloat==" + sizeFloat + "  scaleSiceFlaot==" + scaleSiceFlaot);
            }
        } catch (Exception e) {
            scaleSiceFlaot = 0;
        }
        return scaleSiceFlaot;
    }

    /**
     * Rebuilds the style with its width in px, scaled. For example, "width:600px;height:20px" at
     * scale 1.5 gives "width:901px;height:20px;". "max-width:" wins when present. Any other
     * "-width:" property returns "", and a style with no width is rebuilt unchanged except for a
     * trailing ";".
     */
    private static String scaleWidthStyle(String style, float scale) {
        String pStyle = "";
        if (!StringUtils.isEmpty(style)) {
            String widthProperty = "max-width:";
            boolean containsWidthKey = style.contains("max-width:");
            if (!containsWidthKey) {
                containsWidthKey = style.contains("-width:");
                if (containsWidthKey) {
                    return pStyle;
                } else {
                    containsWidthKey = style.contains("width:");
                    if (containsWidthKey) {
                        widthProperty = "width:";
                    }
                }
            }
            // Every item is re-joined with a trailing ";", so empty items from doubled separators
            // come back as bare ";".
            List<String> styleList = Arrays.asList(style.split(";"));
            if ((styleList != null) && styleList.size() != 0) {
                float value;
                for (String item : styleList) {
                    if (!StringUtils.isEmpty(item)) {
                        if (item.contains(widthProperty)) {
                            String sub = item.replace(widthProperty, "").replace("px", "").replace(
                                    "pt",
                                    "");
                            sub = sub.trim();
                            // A value that does not parse throws here; scaleElement catches it and
                            // leaves the style as it was.
                            value = Float.parseFloat(sub);
                            value = normalizePageWidth(value);
                            value *= scale;
                            int scaleWidth = (int) (value) + 1;
                            String scaleValue = "" + scaleWidth;
                            String formatStr = widthProperty + scaleValue + "px";
                            item = formatStr;
                        }
                    }
                    pStyle += item + ";";
                }
            }
        }
        return pStyle;
    }

    /**
     * Remaps three specific widths (794 to 700, 623 and 737 to 680) and returns every other value
     * unchanged.
     */
    private static float normalizePageWidth(float value) {
        if (value == 794) {
            value = 700;
        }
        if (value == 623) {
            value = 680;
        }
        if (value == 737) {
            value = 680;
        }
        return value;
    }
}
