/*
 * Drives the registration detail screen: it loads one registration from the server, fills the view
 * from it, and runs the actions a doctor can take on it, such as accepting the patient, cancelling
 * with a refund, reviewing a refund, and opening records or reports. The constructor reads the
 * registration id and patient name from the screen's intent, builds the image helper and registers
 * on the event bus. onRefresh triggers the load, which stores registDetail and visitRecord; most
 * later actions read these fields and do nothing, or show a toast, until a load has stored them.
 * onAction tears down by nulling the view and unregistering, and the asynchronous callbacks check
 * for a null view before they touch the screen.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import com.rxjava.rxlife.RxLife;

import ui.contract.ReturnFeeView;
import ui.view.RegistDetailView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.DataMaskUtils;

import app.router.RouterNavigator;
import app.home.HospitalFeatureFlags;
import app.ixtevia.chat.NetHosChatStarter;
import hospital.cache.PatientCache;
import api.NethosApiClient;
import app.network4.ApiObserver;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.ReturnFeeAdapter;
import com.drarodor.ysz.ixtevia.bean.CancelRegistSubject;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.bean.ReturnFeeBean;
import com.drarodor.ysz.ixtevia.models.AdviceMode;
import com.drarodor.ysz.ixtevia.models.CancelRegistArgs;
import com.drarodor.ysz.ixtevia.models.ChatMode;
import com.drarodor.ysz.ixtevia.models.GetRegistDetailsArgs;
import com.drarodor.ysz.ixtevia.models.ModifyRegistStatusArgs;
import com.drarodor.ysz.ixtevia.models.ProcessReturnFeeArgs;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报到详情实现类
 */
public class RegistDetailPresenter implements ReturnFeeView {
    /**
     * 上下文引用
     */
    private Context context;
    /**
     * view引用
     */
    private RegistDetailView view;
    /**
     * 生命周期上下文
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * 助手代理类
     */
    private ui.contract.RegistDetailView detailHelper;
    /**
     * The latest detail, status and cancel request streams are kept here so that onAction can
     * release each non-null one and drop the reference.
     */
    private Observable detailObservable, requestObservable, statusObservable, cancelObservable;
    /**
     * Last detail delivered by loadRegistDetail, null until the first successful load;
     * modifyRegistStatus, cancelRegist, the refund row clicks and openVisitHistory all check it
     * before acting.
     */
    private RegistDetail registDetail;

    /**
     * 获取报到详情id
     */
    private String getRegistId() {
        return registId;
    }

    /**
     * Filled from the "registId" intent extra; it stays null when the screen has no intent, and
     * loadRegistDetail then sends no request.
     */
    private String registId;
    /**
     * Filled from the "patName" intent extra; showPatientName swaps an empty value for a default
     * title before masking it.
     */
    private String patientName;//患者名称

    /**
     * 构造函数
     * @param context 上下文对象
     * @param view 视图接口
     */
    public RegistDetailPresenter(Context context, RegistDetailView view, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        // The view must already be assigned at this point, because readIntentExtras reads the
        // intent through it and initHelper passes it to the helper.
        readIntentExtras();
        initHelper();
        //注册消息
        EventBusHelper.register(this);
    }

    private void showReturnReasonDialog() {
        // Only confirmCancelRegist reaches this, and only when a cancel reason is required; if the
        // router returns no fragment, nothing is shown. The cancel request itself is then sent
        // from onMsgReceived, when an event of type 2179 carries the reason.
        DialogFragment fragment = (DialogFragment) RouterNavigator.createFragment("nethos://ReturnReasonFragment", context);
        if (fragment != null) {
            fragment.show(view.getSupportFragmentManager(), "ReturnReasonFragment");
        }
    }

    /**
     * 装配助手类
     */
    private void initHelper() {
        // The helper shares this presenter's context and view; it receives the loaded detail
        // through setRegistDetail before it loads images, and initList is delegated to it.
        detailHelper = new AdvisoryImgPresenter(context, view);
    }

    /**
     * 显示就诊记录
     * @param mrItemBean 就诊记录
     */
    private void showVisitRecord(MRItemBean mrItemBean) {
        // A null record disables cancel and leaves any earlier visitRecord in place; a present one
        // shows its diagnosis and its visit start formatted as year-month-day, and enables cancel.
        if (mrItemBean != null && view != null) {
            view.hideDialog();
            String deptName = mrItemBean.getDiagnosis();
            String time = mrItemBean.getVisitBeginDateFormat("yyyy-MM-dd");
            view.setDeptTitle(deptName);
            view.setDoctorName(time);
            view.setCancelEnabled(true);
            // Kept for showMedicalRecord, showDoctorAdvice, showCheckReports and showTestReports,
            // each of which does nothing while it is null.
            this.visitRecord=mrItemBean;
        } else {
            view.setCancelEnabled(false);
        }
    }

    private MRItemBean visitRecord;

    /**
     * 读取页面传参
     */
    private void readIntentExtras() {
        Intent intent = view.getIntent();
        if (intent != null) {
            registId = intent.getStringExtra("registId");
            patientName = intent.getStringExtra("patName");
        }
    }

    /**
     * 拉取报到详情
     */
    private void loadRegistDetail() {
        // A local copy read through the getter, so the request uses the id as it stood when the
        // load started.
        String registId = getRegistId();
        if (!TextUtils.isEmpty(registId) && view != null) {
            view.showMyLoadingDialog();
            GetRegistDetailsArgs args = new GetRegistDetailsArgs();
            args.setRegisterId(registId);
            // The stream is stored before subscribing so that onAction can release it if the
            // screen closes while the request is pending.
            detailObservable = NethosApiClient.getInstance().fetchRegistDetail(args);
            detailObservable.subscribe(new ApiObserver<RegistDetail>() {
                @Override
                public void onNext(RegistDetail detail) {
                    super.onNext(detail);
                    if (view == null) return;
                    cancelLoadingDialog();
                    if (detail != null) {
                        view.showContent();
                        // The detail is stored before the view is filled, so that actions
                        // triggered later, such as accept, cancel or medical record, see the same
                        // object the screen shows.
                        registDetail = detail;
                        showPatientBaseInfo(detail);
                        showContactInfo(detail);
                        showConsultationInfo(detail);
                        showVisitRecord(detail.getHosOutpVisitRecord());
                        showRegistDetail(detail);
                        // With the feature flag on, the screen is always read-only; otherwise it
                        // becomes read-only only when grabOrderFlag is "1". No branch here sets it
                        // editable, so any other case keeps the view's existing state.
                        if (HospitalFeatureFlags.isGanBuBaoJian()) {
                            view.setEditable(false);
                        } else {
                            if ("1".equals(detail.getGrabOrderFlag())) {
                                view.setEditable(false);
                            }
                        }
                        // The box is checked only when a hospital patient id is present and the
                        // feature flag is off; for example, an empty hosPatientId leaves it
                        // unchecked whatever the flag says.
                        if (TextUtils.isEmpty(detail.getHosPatientId()) || HospitalFeatureFlags.isGanBuBaoJian()) {
                            view.setCheckboxChecked(false);
                        } else {
                            view.setCheckboxChecked(true);
                        }
                        // This caches the patient for other screens; saveHospitalizedPatient
                        // returns early without caching when the hospital patient id is empty.
                        saveHospitalizedPatient(registDetail);
                        // The detail must reach the helper before loadRegistImgs, since the image
                        // load runs against whatever detail the helper holds.
                        detailHelper.setRegistDetail(detail);
                        detailHelper.loadRegistImgs();
                    } else {
                        // An empty response body is treated the same as a failed query and shows
                        // the no-content message.
                        view.showNoContent("查询详情失败");
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // On failure the no-content state is shown first, then the loading dialog is
                    // dismissed; the dismissal helper is itself null-safe.
                    super.onError(error);
                    if (view != null) {
                        view.showNoContent("查询详情失败");
                    }
                    cancelLoadingDialog();
                }
            });
        }
    }

    private int getHeadBgColor(String sex){
        return R.color.nethos_head_xing_bg_color;
    }
    private void showContactInfo(RegistDetail detail) {
        if (detail != null && view != null) {
            // Fills the contact and payment part of the screen from one detail; each value is
            // passed to the view setter named on its line.
            String operationTime = detail.getOperationTimeFormat();
            view.setDate(operationTime);
            // Only scheduling reception mode enables the pay area and shows the scheduling time;
            // every other mode disables that area.
            if (ReceptionMode.SCHEDULING.getMode() == detail.getReceptionMode()) {
                String schedulingTime = detail.getSchedulingTimeFormat();
                view.setPayEnabled(true);
                view.setFee(schedulingTime);
            } else {
                view.setPayEnabled(false);
            }
            String relationCardId=detail.getIdCode();
            String upCardCode = detail.getUpIdCode();
            String upName = detail.getUpName();
            String upPhone = detail.getUpPhone();
            String hosPatientId = detail.getHosPatientId();
            String relationshipName = detail.getRelationshipName();
            view.setBottomVisible(detail.showVisitFlag());
            // The upstream block is hidden only when the up card code, up name and up phone are
            // all empty. Otherwise the name gets the relationship appended with a slash, so a name
            // "A" with relationship "B" shows "A/B".
            if (StringUtils.isEmpty(upCardCode) && StringUtils.isEmpty(upName) && StringUtils.isEmpty(upPhone)) {
                view.setRefreshing(false);
            } else {
                view.setRefreshing(true);
                view.setAddress(upCardCode);
                if (StringUtils.isEmpty(relationshipName)) {
                    view.setSubmitText(upName);
                } else {
                    view.setSubmitText(upName + "/" + relationshipName);
                }
                view.setDoctorTitle(upPhone);
            }

            view.setNote(relationCardId);
            String patAdd = detail.getPhone();
            String cell = detail.getAddress();
            int ifPatPaid = detail.getIfPatPaid();
            // 支付状态
            if (1 == detail.getIfPrescribed()) {
                if (1 == ifPatPaid) {
                    view.setPayType("已缴费");
                } else {
                    view.setPayType("未缴费");
                }
            } else {
                view.setPayType(detail.getRegistStatus());
            }
            // 住址
            view.setRemark(cell);
            view.setCategory(hosPatientId);
            view.setCode(patAdd);
        }
    }

    private void showRegistDetail(RegistDetail detail) {
        if (detail != null && view != null) {
            view.showRegistDetail(detail);
        }
    }

    /**
     * 显示患者基本信息
     * @param detail
     */
    private void showPatientBaseInfo(RegistDetail detail) {
        if (detail != null && view != null) {
            // Fills the patient header, namely age, name initial, channel, category, reception
            // label and gender icon, and sets whether the accept button shows from the register
            // state.
            String phone = detail.getAgeFormat();
            String deptName = detail.getSex();
            final String deptCode = detail.getRegisterCategory();
            String hosDeptName = detail.getDocName();
            String hosDoctId = detail.getPatName();
            String imageUrl = "";
            view.setHospital(phone);
            if (!TextUtils.isEmpty(hosDoctId)) {
                // The first character of the patient name stands in as avatar text, so a name "AB"
                // shows "A"; an empty name leaves the avatar text untouched.
                String userString = hosDoctId.substring(0, 1);
                view.setAmount(userString);
            }
            String relationshipName = detail.getChannelInfo();
            view.setCardNo(relationshipName);
            // Group-mode registrations also show the doctor name.
            if (detail.getType() == AdviceMode.GROUP.getMode()) {
                //群组的时候医生名称
                view.setDeptName(detail.getDocName());
            }
            view.showPayResult(imageUrl,getHeadBgColor(deptName));
            // When the register category is empty, the doctor name is shown in its place.
            if (StringUtils.isEmpty(deptCode)) {
                view.setTime(hosDeptName);
            } else {
                view.setTime(deptCode);
            }
            // The label depends on both the reception mode and the medical record JSON, so the
            // same mode can yield different labels.
            String labelName = ReceptionMode.getModeName(detail.getReceptionMode(), detail.getMedicalRecordJson());
            view.setStatus(labelName);
            view.setStepIndex(getGenderIcon(deptName));
            int registerState = detail.getRegisterState();
            // The accept control is visible only for the UNVISIT and SCHEDULING states; every
            // other state hides it.
            if (registerState == RegisterStatus.UNVISIT.getStatus() || registerState == RegisterStatus.SCHEDULING.getStatus()) {
                view.setConfirmVisible(true);
            } else {
                view.setConfirmVisible(false);
            }
        }
    }

    private int getGenderIcon(String sex) {
        // The female icon is chosen only when CommonSex maps the value to "女"; any other result,
        // including an unmapped value, gives the male icon.
        String gender = CommonSex.getSex(sex);
        int selectedResId = "女".equals(gender) ? R.mipmap.nethos_gender_female : R.mipmap.nethos_gender_male;
        return selectedResId;
    }

    @Override
    public void showMedicalRecord() {
        // This needs a loaded visit record and also reads the sex from registDetail. The encounter
        // number is turned into text by concatenating it with an empty string, and visitType is
        // fixed at "1".
        if (visitRecord != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", visitRecord.getVisitNo());
            bundle.putString("visitType", "1");
            bundle.putString("encounterNo", visitRecord.getEncounterNo() + "");
            bundle.putString("sex", registDetail.getSex());
            bundle.putString("patientId", visitRecord.getPatientId());
            DialogFragment fragment = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://MedicalRecordFragment", bundle, context);
            fragment.show(view.getSupportFragmentManager(), "medicalRecordFragment");
        }
    }

    @Override
    public void openVisitHistory() {
        if (view == null) {
            return;
        }
        // Without a hospital patient id the user gets a toast and nothing opens; otherwise the
        // history screen opens with visitType "IP" and the floating window turned off.
        if (!hasHospitalPatientId(registDetail)) {
            Toast.makeText(context, "获取患者信息失败", Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("showFloatWindow", false);
        bundle.putString("visitType", "IP");
        RouterNavigator.navigateWithBundleReversed("scheduling://SeeADoctorHistoryActivity", bundle, context);
    }

    /**
     * 是否有就诊患者id
     * @param registDetail 报到详情
     * @return true：有，false：没有
     */
    private boolean hasHospitalPatientId(RegistDetail registDetail) {
        return registDetail != null && !TextUtils.isEmpty(registDetail.getHosPatientId());
    }

    /**
     * 保存患者身份
     * @param registration 报到详情实体
     * @return 患者对象
     */
    public static HospitalizedPatient saveHospitalizedPatient(RegistDetail registration) {
        // This always returns a patient object, but only caches it when the registration has a
        // hospital patient id; otherwise an empty object is returned and the cache is left
        // unchanged. Allergen, charge type, diagnosis and condition are blanked, local visit type
        // is fixed at 2, and stopping advice is disabled.
        HospitalizedPatient hosPatient = new HospitalizedPatient();
        if (registration == null || TextUtils.isEmpty(registration.getHosPatientId())) {
            return hosPatient;
        }

        hosPatient.setPatientId(registration.getHosPatientId());

        hosPatient.setVisitNo(registration.getHosRegisterId());

        hosPatient.setAge(registration.getAge());

        hosPatient.setAllergen("");

        hosPatient.setChargeType("");

        hosPatient.setIdCard(registration.getIdCode());

        hosPatient.setDeptName(registration.getHosDeptName());

        hosPatient.setName(registration.getPatName());

        hosPatient.setSex(registration.getSex());

        hosPatient.setDeptCode(registration.getHosDeptId());

        hosPatient.setDiagnosis("");

        hosPatient.setUserPhoto(registration.getImageUrl());

        hosPatient.setPatientCondition("");

        hosPatient.setAttendingDoctor(registration.getDocName());

        hosPatient.setLocalVisitType(2);

        hosPatient.setCanStopDocAdvice(false);

        // 将患者信息保存
        PatientCache.getInstance().savePatient(hosPatient);

        // The returned instance is the same one handed to savePatient above.
        return hosPatient;
    }

    /**
     * 初始化列表
     * @param listView
     */
    @Override
    public void initList(RecyclerView listView) {
        // This does nothing if the helper is missing; initHelper creates it in the constructor.
        if (detailHelper != null) {
            detailHelper.initList(listView);
        }
    }

    /**
     * 进入聊天界面并关闭当前页面
     */
    public void enterChatRoom(RegistDetail detail) {
        // Team-mode registrations open a team chat, and all other modes open a single chat. In
        // both cases the current screen is then closed. It is reached from the delayed accept step
        // in modifyRegistStatus.
        if (detail != null && view != null) {

            if (detail.getType() == ChatMode.TEAM.getMode()) {
                NetHosChatStarter.startTeamFromRegistDetail(detail, context);
            } else {
                NetHosChatStarter.startFromRegistDetail(detail, context);
            }

        }
        view.finishActivityWithAnim();
    }

    /**
     * 显示退费列表
     */
    @Override
    public void showReturnFees(RecyclerView recyclerView, List<ReturnFeeBean> returnFees) {
        // A new adapter is built on every call, with one row per refund entry and the click
        // handling below.
        CommonBaseAdapter<ReturnFeeBean> adapter = new ReturnFeeAdapter(context, returnFees, R.layout.return_fee_item_layout);
        adapter.setOnItemChildClickListener(new CommonBaseAdapter.OnItemChildClickListener<ReturnFeeBean>() {
            @Override
            public void onItemChildClick(CommonBaseAdapter<ReturnFeeBean> adapter, View view, ReturnFeeBean data, int position) {
                // Rows are only handled after the detail has loaded. A refund state of "1"
                // (approved) shows a toast instead of opening the fee URL.
                if (data != null && registDetail != null) {
                    if (!"1".equals(registDetail.getApplyRefundState())) {
                        String url = data.getUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, context);
                    } else {
                        ToastUtils.showShortToast("订单已退费，不支持查看详情");
                    }
                }
            }
        });

        // The layout manager is set along with the adapter, so the list renders even when the
        // RecyclerView had none before.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 退号退费确认
     */
    @Override
    public void confirmCancelRegist() {
        // Cancelling needs the confirm button; the cancel button has no listener and only closes
        // the dialog. When the feature flag requires a reason, the reason dialog opens; otherwise
        // the request goes out at once with an empty reason.
        AlertDialogUtil.showConfirmDialog(context, "确认退号退费？", "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (HospitalFeatureFlags.isCancelRegisterReasonNeeded()) {
                    showReturnReasonDialog();
                } else {
                    cancelRegist("");
                }
            }
        }, null);
    }

    /**
     * 显示医嘱
     */
    @Override
    public void showDoctorAdvice() {
        // This needs a loaded visit record; the record's visit number is passed with visitType "1"
        // and the advice type 249, unchanged.
        if (visitRecord != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", visitRecord.getVisitNo());
            bundle.putString("visitType", "1");
            bundle.putInt("doctorAdviceType", 249);
            DialogFragment fragment = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://DocAdviceFragment", bundle, context);
            fragment.show(view.getSupportFragmentManager(), "docAdviceFragment");
        }
    }

    /**
     * 处理退费审核
     * @param registerId 退号退费id
     * @param state      状态
     */
    @Override
    public void reviewRefund(String registerId, final String state) {
        // Both the id and the state are required; if either is empty, no request is sent and no
        // dialog appears.
        if (StringUtils.isEmpty(registerId) || StringUtils.isEmpty(state)) {
            return;
        }
        ProcessReturnFeeArgs args = new ProcessReturnFeeArgs();
        args.setState(state);
        args.setRegisterId(registerId);
        view.showMyLoadingDialog();
        // The subscription is bound to the lifecycle owner through RxLife, so it is disposed along
        // with that owner rather than through onAction.
        NethosApiClient.getInstance().processReturnFee(args).as(RxLife.as(lifecycleOwner)).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (view == null) return;
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(BaseConstants result) {
                super.onNext(result);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                ToastUtils.showShortToast("审核通过");
                // On success the local detail takes the submitted state and the view is redrawn
                // without a new fetch. For example, submitting state "1" makes refund row clicks
                // show the already-refunded toast instead of opening the fee page.
                registDetail.setApplyRefundState(state);
                view.showRegistDetail(registDetail);
            }
        });
    }

    /**
     * 显示检查报告
     */
    @Override
    public void showCheckReports() {
        // This opens the check report dialog for the loaded visit with visitType "1", and does
        // nothing while no visit record is loaded.
        if (visitRecord != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", visitRecord.getVisitNo());
            bundle.putString("visitType", "1");
            DialogFragment fragment = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicCheckReportDialogFragment", bundle, context);
            fragment.show(view.getSupportFragmentManager(), "checkReportFragment");
        }
    }

    /**
     * 显示检验报告
     */
    @Override
    public void showTestReports() {
        // The same as showCheckReports, but it routes to the test report dialog.
        if (visitRecord != null) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", visitRecord.getVisitNo());
            bundle.putString("visitType", "1");
            DialogFragment fragment = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicTestReportDialogFragment", bundle, context);
            fragment.show(view.getSupportFragmentManager(), "testReportFragment");
        }
    }

    /**
     * 接诊
     */
    @Override
    public void acceptPatient() {
        // Accepting is only a status change to VISITING; the chat opening and event posting happen
        // in modifyRegistStatus once the server confirms that state.
        modifyRegistStatus(RegisterStatus.VISITING.getStatus());
    }

    /**
     * 消息接受
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        // This is delivered on the main thread. Only type 2179 is handled, and its payload is cast
        // to a String and used as the cancel reason; every other type is ignored.
        if (msgEvent == null) {
            return;
        }
        if (2179 == msgEvent.getMsgType()) {
            String reason = (String) msgEvent.getMsgBean();
            cancelRegist(reason);
        }
    }

    /**
     * 发布消息队列
     * @param registerId
     */
    private void postRegistIdEvent(String registerId) {
        // This posts an event of type 2083 carrying the register id; it is sent after a successful
        // cancel and after a successful accept.
        MsgEvent msgEvent = new MsgEvent(2083);
        msgEvent.setMsgBean(registerId);
        EventBusHelper.post(msgEvent);
    }

    /**
     * 进入页面
     */
    @Override
    public void onRefresh() {
        // Each refresh re-runs the full load, which refills every part of the view and hands the
        // detail to the helper again.
        loadRegistDetail();
    }

    /**
     * 显示分诊后的数据
     * @param detail
     */
    private void showConsultationInfo(RegistDetail detail) {
        if (detail != null && view != null) {
            // An empty consultation text shows "无"; the pre-inquiry result is passed to the view
            // as it is, even when it is empty.
            String consultationInfo = detail.getConsultationInfo();
            String preInquiryResult = detail.getPreInquiryResult();
            if (TextUtils.isEmpty(consultationInfo)) {
                consultationInfo = "无";
            }
            view.setPatientName(consultationInfo);
            view.setNumber(preInquiryResult);
        }
    }

    @Override
    public void onAction() {
        // This releases each stored request stream and drops its reference.
        if (detailObservable != null) {
            detailObservable.unsubscribeOn(Schedulers.io());
            detailObservable = null;
        }
        if (requestObservable != null) {
            requestObservable.unsubscribeOn(Schedulers.io());
            requestObservable = null;
        }
        if (statusObservable != null) {
            statusObservable.unsubscribeOn(Schedulers.io());
            statusObservable = null;
        }
        if (cancelObservable != null) {
            cancelObservable.unsubscribeOn(Schedulers.io());
            cancelObservable = null;
        }
        // Nulling the view makes pending callbacks, including the delayed accept runnable, return
        // early. Unregistering stops further type 2179 events from triggering a cancel.
        view = null;
        EventBusHelper.unregister(this);
    }

    /**
     * 显示患者名称
     */
    @Override
    public void showPatientName() {
        // An empty name is replaced by a default title before masking, so the tip is never blank.
        if (TextUtils.isEmpty(patientName)) {
            patientName = "患者详情";
        }
        view.showTip(DataMaskUtils.maskName(patientName));
    }

    /**
     * 更改患者状态
     * @param status
     */
    private void modifyRegistStatus(int status) {
        // This does nothing until a detail is loaded. The request uses the loaded register id, and
        // its stream is stored for onAction.
        if (registDetail != null && view != null) {
            view.showMyLoadingDialog();
            ModifyRegistStatusArgs args = new ModifyRegistStatusArgs();
            args.setRegisterId(registDetail.getRegisterId());
            args.setStatus(status);
            statusObservable = NethosApiClient.getInstance().modifyRegistStatus(args);
            statusObservable.subscribe(new ApiObserver<RegistDetail>() {
                @Override
                public void onNext(RegistDetail result) {
                    super.onNext(result);
                    // The loading dialog is dismissed at once for an empty body or any state other
                    // than VISITING. For VISITING it stays up until the delayed step below
                    // dismisses it.
                    if (result == null || result.getRegisterState() != RegisterStatus.VISITING.getStatus()) {
                        cancelLoadingDialog();
                    }
                    if (result != null) {
                        if (result.getRegisterState() == RegisterStatus.VISITING.getStatus()) {
                            // The chat screen opens only after a 1.5 second delay, and only when
                            // the returned state is VISITING. For any other state, or an empty
                            // body, the loading dialog is dismissed at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view == null) return;
                                    cancelLoadingDialog();
                                    // The returned detail is passed on to the chat screen, so the
                                    // video flag and account are copied from the loaded detail.
                                    // The validity seconds are copied only when positive; a value
                                    // of 0 or below keeps the server's value.
                                    result.setNowDate(result.getVisitingTime());
                                    result.setIfCurrentChannelCanVideo(registDetail.getIfCurrentChannelCanVideo());
                                    Toast.makeText(context, "接诊成功", Toast.LENGTH_SHORT).show();
                                    result.setAccid(registDetail.getAccid());
                                    if (registDetail.getValiditySecond() > 0) {
                                        result.setValiditySecond(registDetail.getValiditySecond());
                                    }
                                    postRegistIdEvent(result.getRegisterId());
                                    enterChatRoom(result);
                                    NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
                                    if (orderInfo != null) {
                                        // The current order's visiting time is set to now only
                                        // when it is still 0, so a time that is already set is
                                        // kept.
                                        if (orderInfo.getVisitingTime() == 0) {
                                            orderInfo.setVisitingTime(System.currentTimeMillis());
                                        }
                                    }
                                }
                            }, 1500);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    // The dialog is dismissed before the view check, and the error toast falls
                    // back to "请求失败" when the error has no message.
                    cancelLoadingDialog();
                    if (view != null) {
                        String message = (error != null && !TextUtils.isEmpty(error.getMessage())) ? error.getMessage() : "请求失败";
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 取消loading
     */
    private void cancelLoadingDialog() {
        // This is null-safe, so callbacks arriving after onAction do not touch a released view.
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    /**
     * 退号
     * @param reason 原因
     */
    private void cancelRegist(String reason) {
        // This does nothing until a detail is loaded. The operator and the canceled-person fields
        // are fixed values, and the reason may be empty when no reason dialog was needed.
        if (registDetail != null && view != null) {
            view.showMyLoadingDialog();
            CancelRegistArgs args = new CancelRegistArgs();
            args.setRegisterId(registDetail.getRegisterId());
            args.setOperator("Android");
            args.setCanceledPerson("2");
            args.setCanceledReason(reason);

            cancelObservable = NethosApiClient.getInstance().cancelRegist(args);
            cancelObservable.subscribe(new ApiObserver<CancelRegistSubject>() {
                @Override
                public void onNext(CancelRegistSubject result) {
                    super.onNext(result);
                    if (view == null) return;
                    cancelLoadingDialog();
                    if (result != null && view != null) {
                        Toast.makeText(context, "退号成功", Toast.LENGTH_SHORT).show();
                        // The register id is posted before the screen closes, so listeners receive
                        // it even though this screen is going away.
                        postRegistIdEvent(registDetail.getRegisterId());
                        view.finishActivityWithAnim();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    if (view == null) return;
                    cancelLoadingDialog();
                    if (view != null) {
                        // As in modifyRegistStatus, the server's error message is shown when
                        // present, and "请求失败" is shown otherwise.
                        String message = (error != null && !TextUtils.isEmpty(error.getMessage())) ? error.getMessage() : "请求失败";
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
