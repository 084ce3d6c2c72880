/*
 * Drives a nursing-order detail screen: it loads one order through NursingRepository, keeps it in
 * registDetail, and pushes it to the view. It then runs status changes, order returns, nurse
 * set-out and the two fee lists against that cached order. The constructor reads registId from the
 * activity intent and registers on the event bus. Dialogs and other screens answer through
 * MsgEvent codes in onMsgReceived, which route back into the same status, fee and editor methods.
 * Most actions need a successful loadDetail first, because registDetail, orderId, patientId and
 * questionCategoryId are filled there or by later events. onAction clears the view, after which
 * late network callbacks do nothing.
 */
package app.nursing.home;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.GeoTransformUtils;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.UrlOpener;

import app.nursing.contract.NursingDetailContract;
import app.view5.RegistDetailView;
import app.router.RouterNavigator;
import app.home.HospitalFeatureFlags;
import app.medrecord.RecentContactHolder;
import app.ixtevia.chat.NetHosChatStarter;
import hospital.cache.DoctorSessionCache;
import homecare.NursingRepository;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.models.ChatMode;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.presenterI.AdvisoryImgPresenter;
import com.drarodor.ysz.nursinghome.adapter.NursingFeeAdapter;
import com.drarodor.ysz.nursinghome.bean.ModifyNursingStatusSubject;
import com.drarodor.ysz.nursinghome.bean.NursingDocBean;
import com.drarodor.ysz.nursinghome.bean.NursingFee;
import com.drarodor.ysz.nursinghome.bean.ReturnNursingOrderSubject;
import com.drarodor.ysz.nursinghome.dataholder.NursingOrderStatus;
import com.drarodor.ysz.nursinghome.models.GetNursingDetailsArgs;
import com.drarodor.ysz.nursinghome.models.ModifyNursingStatusArgs;
import com.drarodor.ysz.nursinghome.models.NurseOutSideArgs;
import com.drarodor.ysz.nursinghome.models.ReturnNursingOrderArgs;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

/**
 * 护理订单详情的处理逻辑
 */
public class NursingDetailPresenter implements NursingDetailContract {
    /**
     * Used to build the adapters and the image presenter, to route to other screens, and to start
     * chats.
     */
    private Context context;
    private LifecycleOwner lifecycleOwner;
    /**
     * Set to null by onAction; each network callback and event handler checks it before touching
     * the screen.
     */
    private RegistDetailView view;
    /**
     * An AdvisoryImgPresenter created in initData; loadDetail gives it the order and then asks it
     * to load the order's images into the list bound by bindDetailView.
     */
    private ui.contract.RegistDetailView detailController;
    /**
     * Holds the add-fee dialog while it is open; event 2193, which carries the updated order,
     * resets it to null.
     */
    private BaseDialogFragment addFeeDialog;
    /**
     * Created on the first showConfirmReturnDialog call and reused on every later call.
     */
    private BaseDialogFragment confirmReturnDialog;
    /**
     * Chat contact taken from RecentContactHolder at construction; event 2071 replaces it with a
     * newer object that has the same contact id, and its unread count drives the tab badge.
     */
    private RecentContact recentContact;

    /**
     * Last order known to this presenter; null until loadDetail succeeds, replaced whole by event
     * 2193, and changed in place by status, return and set-out responses.
     */
    private RegistDetail registDetail;
    /**
     * One request object reused by every loadDetail call; its order id is set again each time.
     */
    private GetNursingDetailsArgs detailsArgs;

    /**
     * Backing list given to feeAdapter; showFeeList clears and refills this same list so the
     * adapter keeps its reference.
     */
    private List<NursingFee> feeList;
    private NursingFeeAdapter feeAdapter;
    /**
     * Records whether refreshFees has filled the fee list from the current order.
     */
    private boolean feeLoaded = false;

    /**
     * Same pattern as feeList, for the extra fees parsed from the order's extraFeeJson.
     */
    private List<NursingFee> extraFeeList;
    private NursingFeeAdapter extraFeeAdapter;
    private boolean extraFeeLoaded = false;
    /**
     * This and the next four ids, except registId, are copied from the loaded order and passed to
     * the question editor and the set-out request.
     */
    private String questionCategoryId;
    /**
     * Read from the intent extra "registId"; sent as the order id in the detail, status and return
     * requests.
     */
    private String registId;
    private String orderId;
    private String patientId;
    private String hosPatientId;

    /**
     * The view is assigned before initData because initData reads the activity intent through the
     * view.
     */
    public NursingDetailPresenter(Context context, RegistDetailView view, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        initData();
        EventBusHelper.register(this);
    }

    /**
     * Shows the loading dialog, fetches the order by registId, and on success caches it, copies
     * its ids, updates the badge and renders it; on failure it shows a no-content message.
     */
    @Override
    public void loadDetail(boolean isOnlyLoading) {
        view.showMyLoadingDialog();
        detailsArgs.setOrderId(registId);
        // RxLife ties the subscription to lifecycleOwner, so the request is dropped when that
        // lifecycle ends.
        NursingRepository.getInstance().getRegistDetail(detailsArgs)
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<RegistDetail>() {
                    @Override
                    public void onNext(RegistDetail registDetail) {
                        super.onNext(registDetail);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        // Stored even when null, so methods that check registDetail treat a null
                        // reply as no order.
                        NursingDetailPresenter.this.registDetail = registDetail;
                        if (registDetail != null) {
                            questionCategoryId = registDetail.getQuestionCategoryId();
                            orderId = registDetail.getOrderId();
                            patientId = registDetail.getPatientId();
                            hosPatientId = registDetail.getHosPatientId();
                            // Runs after the field assignment, because updateUnreadCount reads
                            // registDetail for the cancel flag and status.
                            updateUnreadCount();
                            view.showContent();
                            view.showRegistDetail(registDetail);
                            // The image presenter needs the order before loadRegistImgs can fetch
                            // its images.
                            detailController.setRegistDetail(registDetail);
                            detailController.loadRegistImgs();
                        } else {
                            view.showNoContent("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        String defaultMsg = "请求失败";
                        // Prefers the error's own message; a null error or an empty message falls
                        // back to the default text.
                        if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                            defaultMsg = throwable.getMessage();
                        }
                        view.showNoContent(defaultMsg);
                    }
                });
    }

    /**
     * A null list shows a failure message and leaves the old rows; an empty list calls showError
     * with the no-data text; a non-empty list calls showEmptyView. Both non-null cases replace the
     * rows.
     */
    private void showFeeList(List<NursingFee> feeList) {
        if (view == null) {
            return;
        }
        if (feeList != null) {
            if (feeList.size() == 0) {
                view.showError("暂无数据");
            } else {
                view.showEmptyView();
            }
            this.feeList.clear();
            this.feeList.addAll(feeList);
            feeAdapter.notifyDataSetChanged();
        } else {
            view.showError("请求失败");
        }
    }

    private Intent getActivityIntent() {
        return view.getIntent();
    }

    /**
     * Builds a status request for registId and refuses with a toast when that id is empty. Only
     * NORMAL_END is gated: extra fees are required when the hospital flag demands them, and a
     * recordFlag of "1" blocks ending until the nursing record is filled.
     */
    private void changeStatus(int status, String code) {
        if (view == null) {
            return;
        }
        ModifyNursingStatusArgs args = buildStatusArgs();
        if (StringUtils.isEmpty(args.getOrderId())) {
            ToastUtils.showShortToast("订单Id为空");
            return;
        }
        if (status == NursingOrderStatus.NORMAL_END.getStatus()) {
            if (HospitalFeatureFlags.isMustIncreaseCost()) {
                if (isFeeEmpty()) {
                    ToastUtils.showShortToast("请填写增收费用");
                    return;
                }
            }
            // Event 2304 sets recordFlag to "0", which lifts this block once the record is saved.
            if (TextUtils.equals("1",registDetail.getRecordFlag())) {
                ToastUtils.showShortToast("请填写护理记录");
                return;
            }
        }
        args.setStatus(status);
        // An empty code leaves the verification code unset; visit and endNursing pass "" for this
        // reason.
        if (!StringUtils.isEmpty(code)) {
            args.setVerificationCode(code);
        }
        modifyStatus(args, false);
    }

    private ModifyNursingStatusArgs buildStatusArgs() {
        ModifyNursingStatusArgs args = new ModifyNursingStatusArgs();
        args.setOrderId(registId);
        return args;
    }

    /**
     * Sends the status change and, on success, updates the cached status, announces the change and
     * renders the reply; isDispatch true also closes the activity, which nurse assignment uses.
     */
    private void modifyStatus(ModifyNursingStatusArgs args, boolean isDispatch) {
        view.showMyLoadingDialog();
        NursingRepository.getInstance().modifyNursingStatus(args)
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<ModifyNursingStatusSubject>() {
                    @Override
                    public void onNext(ModifyNursingStatusSubject bodyBean) {
                        super.onNext(bodyBean);
                        if (view != null) {
                            view.cancelMyLoadingDialog();
                            if (bodyBean != null) {
                                // Only the new status is copied into the cached order; the reply
                                // object itself is what gets rendered.
                                registDetail.setOrderStatus(bodyBean.getOrderStatus());
                                // When the reply lacks the patient question category, the cached
                                // value is copied in so the rendered detail keeps it.
                                if (StringUtils.isEmpty(bodyBean.getPatQuestionCategoryId())) {
                                    bodyBean.setPatQuestionCategoryId(registDetail.getPatQuestionCategoryId());
                                }
                                // Posts event 2083 with the register id so other subscribers can
                                // refresh.
                                notifyRegistChanged(bodyBean.getRegisterId());
                                view.showRegistDetail(bodyBean);
                                ToastUtils.showShortToast("操作成功");
                                if (isDispatch) {
                                    view.finishActivityWithAnim();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.cancelMyLoadingDialog();
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Shows the contact's unread count as the tab badge only for orders that are not canceled and
     * are PENDING, VISITING or ADD_REPLY_NUM; in any other case the badge is left as it was.
     */
    private void updateUnreadCount() {
        if (view != null && recentContact != null && registDetail != null) {
            int canceledFlag = registDetail.getCanceledFlag();
            int status = registDetail.getOrderStatus();
            if (canceledFlag == 1) {
                return;
            }
            if (status == NursingOrderStatus.PENDING.getStatus()
                    || status == NursingOrderStatus.VISITING.getStatus()
                    || status == NursingOrderStatus.ADD_REPLY_NUM.getStatus()) {
                if (recentContact != null) {
                    view.setCurrentTab(recentContact.getUnreadCount());
                }
            }
        }
    }

    /**
     * The parameter hides the registId field; the value posted is the one passed in.
     */
    private void notifyRegistChanged(String registId) {
        MsgEvent<String> msgEvent = new MsgEvent<>(2083);
        msgEvent.setMsgBean(registId);
        EventBusHelper.post(msgEvent);
    }

    /**
     * Creates the image presenter, the request object and both adapters over their empty backing
     * lists, and takes a snapshot of the current recent contact.
     */
    private void initData() {
        detailController = new AdvisoryImgPresenter(context, view);
        detailsArgs = new GetNursingDetailsArgs();
        Intent intent = getActivityIntent();
        // Without an intent, registId stays null and changeStatus later refuses with the empty-id
        // toast.
        if (intent != null) {
            registId = intent.getStringExtra("registId");
        }
        recentContact = RecentContactHolder.getInstance().getContact();
        feeList = new ArrayList<>();
        feeAdapter = new NursingFeeAdapter(context, feeList);
        extraFeeList = new ArrayList<>();
        extraFeeAdapter = new NursingFeeAdapter(context, extraFeeList);
    }

    /**
     * Runs on the main thread and dispatches on the event type; each payload is cast to the type
     * that the branch expects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent != null && view != null) {
            int type = msgEvent.getMsgType();
            if (type == 2184) {
                endNursing();
            } else if (type == 2199) {
                showAddFeeDialog();
            } else if (type == 2185) {
                String bodyVal = (String) msgEvent.getMsgBean();
                submitVerificationCode(bodyVal);
            } else if (type == 2192) {
                String reason = (String) msgEvent.getMsgBean();
                returnOrder(reason);
            } else if (type == 2193) {
                // Event 2193 brings a whole new order; the old chat account id is copied onto it
                // before it replaces the cached one.
                RegistDetail registDetail = (RegistDetail) msgEvent.getMsgBean();
                if (registDetail != null) {
                    if (this.registDetail != null) {
                        registDetail.setAccid(this.registDetail.getAccid());
                    }
                    this.registDetail = registDetail;
                }
                view.showRegistDetail(registDetail);
                // Passing true forces the extra fees to be parsed again from the new order, even
                // if they were loaded already.
                refreshExtraFees(true);
                addFeeDialog = null;
            } else if (type == 2071) {
                List<RecentContact> beans = (List<RecentContact>) msgEvent.getMsgBean();
                if (beans != null && beans.size() != 0) {
                    for (RecentContact contact : beans) {
                        if (contact != null && recentContact != null) {
                            String nowAccId = contact.getContactId();
                            String oldAccId = recentContact.getContactId();
                            // Matches by contact id; a contact with an empty id never replaces the
                            // stored one.
                            if (!StringUtils.isEmpty(nowAccId) && nowAccId.equals(oldAccId)) {
                                recentContact = contact;
                                updateUnreadCount();
                            }
                        }

                    }
                }
            } else if (type == 2201) {
                openQuestionnaire();
            } else if (type == 2304) {
                if(registDetail!=null){
                    registDetail.setRecordFlag("0");
                }
            }else if (type == 2421) {
                NursingDocBean bean = (NursingDocBean) msgEvent.getMsgBean();
                if (bean != null) {
                    //改变分派护士
                    ModifyNursingStatusArgs args = buildStatusArgs();
                    args.setStatus(NursingOrderStatus.VISITING.getStatus());
                    args.setAssignerId(DoctorSessionCache.getInstance().getDocId());
                    args.setDocId(bean.getDocId());
                    modifyStatus(args, true);
                }
            }
        }
    }

    @Override
    public void bindDetailView(RecyclerView recyclerView) {
        if (detailController != null) {
            detailController.initList(recyclerView);
        }
    }

    /**
     * 护士的验证码
     */
    public void submitVerificationCode(String verificationCode) {
        // Accepts an empty code or one of exactly four characters; for example "1234" moves the
        // order to PENDING with that code, "" moves it without a code, and "123" is ignored with
        // no message.
        if (StringUtils.isEmpty(verificationCode) || verificationCode.length() == 4) {
            NursingDetailPresenter.this.changeStatus(NursingOrderStatus.PENDING.getStatus(), verificationCode);
        }
    }

    /**
     * 服务代码录入
     */
    @Override
    public void openServiceCodeInput() {
        RouterNavigator.navigateSlideRight("nursingHome://InputServiceCodeActivity", context);
    }

    /**
     * 护士去回访
     */
    @Override
    public void visit() {
        this.changeStatus(NursingOrderStatus.VISITING.getStatus(), "");
    }

    /**
     * 确认结束护理
     */
    @Override
    public void showConfirmEndDialog() {
        // A new dialog is created on each call, unlike the return dialog.
        BaseDialogFragment dialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRoute("nursingHome://ConfirmEndNursingFragment", context);
        dialog.show(view.getSupportFragmentManager(), "ConfirmEndNursingFragment");
    }

    /**
     * 增收费用是否为空
     */
    @Override
    public boolean isFeeEmpty() {
        // Parses extraFeeJson again instead of reading extraFeeList; with no order, or with a null
        // parse result, it reports empty.
        List<NursingFee> feeList = getExtraFees();
        if (feeList == null || feeList.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 正常结束护理
     */
    public void endNursing() {
        NursingDetailPresenter.this.changeStatus(NursingOrderStatus.NORMAL_END.getStatus(), "");
    }

    @Override
    public void showAddFeeDialog() {
        Bundle args = new Bundle();
        ArrayList<NursingFee> list = getExtraFees();
        // Falls back to an empty list so the dialog's bundle always carries a list.
        args.putSerializable("feeList", list == null ? new ArrayList<NursingFee>() : list);
        addFeeDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("nursingHome://AddNursingFeeFragment", args, context);
        addFeeDialog.show(view.getSupportFragmentManager(), "AddNursingFeeFragment");
    }

    @Override
    public void bindFeeList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(feeAdapter);
    }

    @Override
    public void bindExtraFeeList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(extraFeeAdapter);
    }

    /**
     * Returns an empty list when no order is loaded; otherwise it returns the parse result, which
     * callers check for null.
     */
    private ArrayList<NursingFee> getExtraFees() {
        ArrayList<NursingFee> feeList = new ArrayList<NursingFee>();
        if (registDetail != null) {
            feeList = JsonUtils.parseList(registDetail.getExtraFeeJson(), NursingFee.class);
        }
        return feeList;
    }

    /**
     * On the first call, or when refresh is true, it parses feeJson from the cached order and
     * shows it. The loaded flag is set only when an order exists, so an early call retries next
     * time.
     */
    @Override
    public void refreshFees(boolean refresh) {
        if (view == null) {
            return;
        }
        if (!feeLoaded || refresh) {
            if (registDetail != null) {
                feeLoaded = true;
                List<NursingFee> fees = JsonUtils.parseList(registDetail.getFeeJson(), NursingFee.class);
                showFeeList(fees);
            }
        } else {
            feeLoaded = false;
            view.showLoading();
        }
    }

    /**
     * Mirrors refreshFees for the extra fees, parsing through getExtraFees.
     */
    @Override
    public void refreshExtraFees(boolean refresh) {
        if (view == null) {
            return;
        }
        if (!extraFeeLoaded || refresh) {
            if (registDetail != null) {
                extraFeeLoaded = true;
                showExtraFeeList(getExtraFees());
            }
        } else {
            extraFeeLoaded = false;
            view.finishPage();
        }
    }

    /**
     * Same shape as showFeeList, but it reports through showRegistInfo and refreshList; a null
     * list keeps the old rows.
     */
    private void showExtraFeeList(List<NursingFee> feeList) {
        if (view == null) {
            return;
        }
        if (feeList != null) {
            if (feeList.size() == 0) {
                view.showRegistInfo("暂无数据");
            } else {
                view.refreshList();
            }
            this.extraFeeList.clear();
            this.extraFeeList.addAll(feeList);
            extraFeeAdapter.notifyDataSetChanged();
        } else {
            view.showRegistInfo("请求失败");
        }
    }

    /**
     * 退单
     */
    private void returnOrder(String reason) {
        if (view == null) {
            return;
        }
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.showShortToast("退单原因不能为空");
            return;
        }
        view.showMyLoadingDialog();
        ReturnNursingOrderArgs args = new ReturnNursingOrderArgs();
        args.setOrderId(registId);
        args.setCanceledReason(reason);
        args.setCancelFlag("1");
        args.setCanceledPerson("2");
        args.setOperator(CommonBusiConstant.getInstance().getDoctorName());
        NursingRepository.getInstance().returnNursingOrder(args)
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<ReturnNursingOrderSubject>() {
                    @Override
                    public void onNext(ReturnNursingOrderSubject registViewModel) {
                        super.onNext(registViewModel);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        if (registViewModel != null) {
                            ToastUtils.showShortToast("操作成功");
                            if (registDetail != null) {
                                // Marking the cached order canceled also stops updateUnreadCount
                                // from changing the badge later.
                                registDetail.setCanceledFlag(1);
                                view.showRegistDetail(registDetail);
                                notifyRegistChanged(registDetail.getRegisterId());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                            view.showNoContent("请求失败");
                        }
                    }
                });
    }

    /**
     * 弹出退单确认弹框
     */
    @Override
    public void showConfirmReturnDialog() {
        // Lazy creation keeps one dialog instance for the presenter's lifetime.
        if (confirmReturnDialog == null) {
            confirmReturnDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRoute("nursingHome://ConfirmReturnNursingFragment", context);
        }
        confirmReturnDialog.show(view.getSupportFragmentManager(), "ConfirmReturnNursingFragment");
    }

    @Override
    public void openPatientRecord() {
        // Opens the patient's pre-filled record read from the order's patient question category;
        // it does nothing without an order or without that id.
        if (registDetail == null) {
            return;
        }
        String questionCategoryId = registDetail.getPatQuestionCategoryId();
        if (StringUtils.isEmpty(questionCategoryId)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("title", "患者预填记录单");
        args.putString("questionCategoryId", questionCategoryId);
        args.putString("orderId", orderId);
        args.putString("patientId", patientId);
        args.putString("hosPatientId", hosPatientId);
        args.putString("writeUser", "patient");
        openQuestionEditor(args);
    }

    @Override
    public void openQuestionnaire() {
        // Opens the doctor's nursing record for questionCategoryId and asks the editor to import
        // the patient's pre-filled record into it.
        Bundle args = new Bundle();
        args.putString("title", "服务护理记录");
        args.putString("questionCategoryId", questionCategoryId);
        args.putString("importQuestionId", registDetail.getPatQuestionCategoryId());
        args.putBoolean("needImport", true);
        args.putString("orderId", orderId);
        args.putString("patientId", patientId);
        args.putString("hosPatientId", hosPatientId);
        args.putString("writeUser", "doctor");
        openQuestionEditor(args);
    }

    /**
     * Converts the order's WGS-84 coordinates to GCJ-02 and opens a geo URI. For example "31.2"
     * and "121.5" become "geo:" followed by the converted pair.
     */
    @Override
    public void openMap() {
        if (registDetail == null) {
            return;
        }
        String gisLat = registDetail.getGisLat();
        String gisLng = registDetail.getGisLng();
        String uri;
        try {
            double gisLatDouble = Double.parseDouble(gisLat);
            double gisLngDouble = Double.parseDouble(gisLng);
            double[] gcj02Coord = GeoTransformUtils.wgs84ToGcj02(gisLatDouble, gisLngDouble);

            uri = "geo:" + gcj02Coord[0] + "," + gcj02Coord[1];
        } catch (Exception ex) {
            uri = "geo:" + gisLat + "," + gisLng + "?q=" + gisLat + "," + gisLng + "("
                    + registDetail.getAddress() + ")";
        }
        UrlOpener.openUrl(context, uri);
    }

    @Override
    public void onDetailClicked() {
        openRegistDetail(registDetail);
    }


    public void openQuestionEditor(Bundle args) {
        RouterNavigator.navigateWithBundleReversed("question://CommonQuestionEditActivity", args, context);
    }

    /**
     * Tags the order with the nursing-home reception mode before starting the chat; team-type
     * orders open a team chat and all others a single chat.
     */
    public void openRegistDetail(RegistDetail registViewModel) {
        if (registViewModel != null) {
            int chatType = registViewModel.getType();
            registViewModel.setReceptionMode(ReceptionMode.NURSING_HOME.getMode());
            if (chatType == ChatMode.TEAM.getMode()) {
                NetHosChatStarter.startTeamFromRegistDetail(registViewModel, context);
            } else {
                NetHosChatStarter.startFromRegistDetail(registViewModel, context);
            }
        }
    }

    /**
     * 呼叫主操作者
     */
    @Override
    public void callOperator() {
        // Shows the operator's phone number through the view's toast; nothing happens without an
        // order.
        if (registDetail == null) {
            return;
        }
        view.showToast(registDetail.getOperatorPhone());
    }

    /**
     * 外出
     */
    @Override
    public void submitNurseOut() {
        // Uses orderId, which only loadDetail fills, so it needs a loaded order. On success the
        // cached order gets the current time in milliseconds, as a string, for its set-out time,
        // and is rendered again.
        NurseOutSideArgs args = new NurseOutSideArgs();
        args.setOrderId(orderId);
        view.showMyLoadingDialog();
        NursingRepository.getInstance().nurseSetOut(args)
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<BaseConstants>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseConstants baseConstants) {
                        super.onNext(baseConstants);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        registDetail.setNurseSetOutTime("" + System.currentTimeMillis());
                        view.showRegistDetail(registDetail);
                    }
                });

    }

    @Override
    public void onAction() {
        // After this, every callback and event handler that checks the view returns without
        // acting, and bus events no longer arrive.
        view = null;
        EventBusHelper.unregister(this);
    }
}
