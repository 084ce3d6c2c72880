/*
 * Drives the outpatient home page. It shows the patient passed in through the view's intent, loads
 * diagnosis data from the clinic-info service, and manages a four-column function grid that can
 * enter an edit mode for choosing modules to share. functionList is shared with the adapter and
 * changed in place: edit mode pulls out the basic-info, memo and evaluation entries and appends
 * the visit-history entry, and leaving edit mode puts them back. Selection lives on each entry's
 * local checked flag, from which the confirm count and the select-all state are derived. The
 * presenter registers with the event bus on construction and unregisters in onAction.
 */
package app.evrovo.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.NurseApiService;
import app.home.ProfileUrlBuilder;
import share.ShareHelper;
import store.PatientFunctionStore;
import app.util2.AgeFormatter;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;
import tags.DiagnosisTagAdapter;
import homefunc.HomeFunctionLoader;
import hospital.cache.ShareCaseFunctionCache;
import app.network4.ApiObserver;
import pagecontract.view.TagFilterView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.ClinicBaseInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.commonbusiness.models.GetClinicBaseInfoArgs;
import com.drarodor.ysz.patient.adapter.PatientHomepageFunctionAdapter;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门诊患者主页，支持选择功能模块进行分享
 */
public class PatientHomePresenter implements PatientHomeContract {
    //全选按钮
    private boolean allSelected = false;
    /**
     * Source of the patient intent and of every display slot; only the network callbacks and the
     * event handler check it for null.
     */
    private TagFilterView view;
    private Observable subscription;
    /**
     * Captured in doOnSubscribe so that onAction can dispose of the pending request.
     */
    private Disposable disposable;
    private Context context;
    /**
     * Loaded once in the constructor and handed to the adapter; every edit and check acts on this
     * same list.
     */
    private List<CommonFunctionBean> functionList;
    /**
     * Read from the intent in initFunctions; when it is absent, loading, sharing and the info
     * display all do nothing.
     */
    private PatientClinicBean patientClinic;
    private PatientHomepageFunctionAdapter adapter;
    private boolean editMode = false;
    /**
     * These three hold the entries removed by extractFixedFunctions so that restoreFixedFunctions
     * can reinsert them; each is null until edit mode is first entered.
     */
    private CommonFunctionBean memoFunc;
    private CommonFunctionBean basicInfoFunc;
    private CommonFunctionBean evaluationFunc;
    /**
     * Built in initFunctions; it sits in functionList only while edit mode is on.
     */
    private CommonFunctionBean seeDoctorHistoryFunc;
    public PatientHomePresenter(TagFilterView view ,Context context){
        this.view = view;
        this.context = context;
        // Must follow the view assignment above, because initFunctions reads the intent from view.
        initFunctions();
        functionList = new HomeFunctionLoader().loadFunctions();
        adapter = new PatientHomepageFunctionAdapter(functionList);
        // Registration lets onMsgReceived receive events; onAction must be called to unregister.
        EventBusHelper.register(this);
    }

    @Override
    public void loadClinicInfo(){
        if (patientClinic == null) {
            return;
        }
        view.showMyLoadingDialog();
        GetClinicBaseInfoArgs getClinicBaseInfoArgs = new GetClinicBaseInfoArgs();
        getClinicBaseInfoArgs.setPatientId(patientClinic.getPatientId());
        getClinicBaseInfoArgs.setVisitNo(patientClinic.getVisitNo());
        getClinicBaseInfoArgs.setOutPatientNo(patientClinic.getOutPatientNo());
        subscription = NurseApiService.getInstance().getClinicBaseInfo(getClinicBaseInfoArgs);
        // doOnSubscribe returns a new observable, and only that chain is subscribed, so the
        // disposable is stored as soon as the subscription starts, before any result arrives.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ApiObserver<ClinicBaseInfo>() {
            @Override
            public void onNext(ClinicBaseInfo clinicBaseInfo) {
                super.onNext(clinicBaseInfo);
                if(view == null) {
                    return;
                }
                // A null result is handled inside showClinicInfo, which shows the not-found
                // message.
                showClinicInfo(clinicBaseInfo);
                view.cancelMyLoadingDialog();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.showNoContent("请求失败");
            }

        });
    }
    private void showClinicInfo(ClinicBaseInfo clinicBaseInfo){
        if(clinicBaseInfo == null){
            view.showNoContent("未查询到该患者");
            return;
        }
        //show 头像
        showAvatar();
        //显示诊断
        showDiagnosis(clinicBaseInfo.getDiaList());
        view.showContent();
    }

    private void showDiagnosis(List<String> list) {
        // An absent or empty diagnosis list shows placeholder text instead of tags.
        if (list == null || list.size() == 0){
            view.showValue("暂未出诊断");
            return;
        }
        DiagnosisTagAdapter adapter = new DiagnosisTagAdapter(list,context);
        view.setTagLabels(adapter, list);
    }

    private void showAvatar(){
        //大头像显示
        String gender = patientClinic.getSex();
        String avatarUrl = ProfileUrlBuilder.buildProfileUrl(patientClinic.getUserPhoto(),
                patientClinic.getPatientId(), patientClinic.getSex());
        view.showDetailPair(avatarUrl,gender);
    }

    @Override
    public void showPatientInfo(){
        //性别
        showSex();
        //年龄
        showAge();
        //费别
        showChargeType();
        //住院号
        showPatientId();
        //科室
        showDept();
        //患者姓名
        showName();
        //过敏信息
        showAllergy();
    }

    @Override
    public void toggleSelectAll() {
        // Flips the select-all state and applies it to every entry; refreshAll then recomputes
        // allSelected from the actual checked flags.
        allSelected = !allSelected;
        //同步数据到页面
        refreshAll(allSelected);
    }

    @Override
    public void setupFunctionGrid(RecyclerView recyclerView) {
        //设置GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        //设置适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void toggleEditMode() {
        editMode = !editMode;
        setEditMode(editMode);
    }

    @Override
    public void cancelSelection() {
        editMode = false;
        setEditMode(false);
    }

    @Override
    public void refreshConfirmState() {
        refreshConfirmButton();
    }

    private void setEditMode(boolean edit) {
        // Leaving edit mode can be repeated safely, because restoreFixedFunctions skips entries
        // already present and remove drops at most one history entry.
        if (edit){
            // 编辑模式下移除基本信息、备忘录、评估单模块
            extractFixedFunctions();
            //编辑状态下添加就诊历史模块
            functionList.add(seeDoctorHistoryFunc);
            // 标记分享来源页面
            ShareCaseFunctionCache.getInstance().getShareCaseFunction()
                    .setFromActivity("ClinicPatientDetailsActivity");
        } else {
            //重新加入移除的模块
            restoreFixedFunctions();
            //非编辑将特殊功能去除
            functionList.remove(seeDoctorHistoryFunc);
        }
        // A full change is signalled because entries were both removed and added.
        adapter.notifyDataSetChanged();
        view.setFlowEnabled(edit);
    }

    @Override
    public void shareSelected() {
        // Counted while still in edit mode, so a checked history entry is included.
        int selectCount = countChecked();
        /*
        *   如果未选择展示模块，点击转发提醒"请选择分享的模块"
        *   选择模块则退出分享编辑模式进入患者分享流程
        * */
        if (selectCount == 0) {
            ToastUtils.showShortToast("请选择分享的模块");
            return;
        }
        if (patientClinic == null) {
            return;
        }
        // Edit mode is left before saving, so the saved list has the fixed entries restored and
        // the history entry removed; the history entry is passed separately.
        editMode = false;
        setEditMode(false);
        shareFunctions();
        openShareDialog();
    }

    private void shareFunctions() {
        PatientFunctionStore.saveFunctions(functionList,
                patientClinic.getPatientId(),
                false,
                seeDoctorHistoryFunc);
    }

    private void openShareDialog() {
        ShareHelper.startShare(context);
    }

    private void showSelectAll() {
        //刷新按钮
        view.setRefreshing(allSelected);
    }
    private void refreshConfirmButton() {
        //刷新选中的个数
        refreshConfirmText();
        //刷新是否选中全部
        updateAllSelected();
    }

    private void updateAllSelected() {
        int count = 0;
        if(functionList != null) {
            count += functionList.size();
        }

        // Every entry checked turns select-all on, and so does an empty or null list, where both
        // counts are 0.
        if(countChecked() == count) {
            allSelected = true;
        } else {
            allSelected = false;
        }

        showSelectAll();
    }

    private void refreshConfirmText() {
        updateConfirmButton();
    }

    private void updateConfirmButton() {
        int selectCount = countChecked();

        // For example, three checked entries show 确定(3), and none shows plain 确定.
        if(selectCount == 0) {
            view.showStatus("确定");
        } else {
            view.showStatus("确定("+selectCount+")");
        }
    }

    /**
     * For example, an edit-mode list [A, B, history] becomes [basicInfo, A, B, history, memo,
     * evaluation] here, then [basicInfo, A, B, memo, evaluation] after the history entry is
     * removed; memo and evaluation do not regain their earlier positions.
     */
    private void restoreFixedFunctions() {
        if(functionList == null) {
            return;
        }

        if(basicInfoFunc != null && !functionList.contains(basicInfoFunc)) {
            functionList.add(0, basicInfoFunc);
        }

        if(memoFunc != null && !functionList.contains(memoFunc)) {
            functionList.add(memoFunc);
        }
        if(evaluationFunc != null && !functionList.contains(evaluationFunc)) {
            functionList.add(evaluationFunc);
        }
    }

    private void extractFixedFunctions() {
        if(functionList == null || functionList.size() == 0) {
            return;
        }

        // An explicit iterator lets entries be removed during the walk; calling list.remove inside
        // a for-each loop can throw ConcurrentModificationException.
        for(Iterator<CommonFunctionBean> it = functionList.iterator(); it.hasNext();) {
            CommonFunctionBean b = it.next();
            String code = b.getFunctionCode();

            // Matching is by function code, and a later match overwrites the held entry, so two
            // entries with the same code are both removed but only the last is restored.
            if(TextUtils.equals(code, PatientHomeFunc.PATIENT_BASIC_INFO.getFunctionCode())) {
                it.remove();
                basicInfoFunc = b;
            } else if(TextUtils.equals(code, PatientHomeFunc.MEMO.getFunctionCode())) {
                it.remove();
                memoFunc = b;
            }else if(TextUtils.equals(code, PatientHomeFunc.EVALUATION_SHEET.getFunctionCode())) {
                it.remove();
                evaluationFunc = b;
            }
        }
    }

    private int countChecked() {
        int count = 0;
        if(functionList == null || functionList.size() == 0) {
            return count;
        }
        for(CommonFunctionBean b : functionList) {
            if(b.isLocalChecked()) {
                count++;
            }
        }
        return count;
    }

    private void setAllChecked(boolean checked) {
        if(functionList == null || functionList.size() == 0) {
            return;
        }
        for(CommonFunctionBean b : functionList) {
            b.setLocalChecked(checked);
        }
    }

    private void refreshAll(boolean selectAll) {
        //全选 全反选
        setAllChecked(selectAll);
        adapter.notifyDataSetChanged();
        refreshConfirmButton();
        showSelectAll();
        updateConfirmButton();
    }

    private void showName() {
        if(patientClinic != null) {
            // The desensitized name is shown, with a generic label when it is empty.
            String name = patientClinic.getDesensitizedName();
            if(!TextUtils.isEmpty(name)) {
                view.showMessage(name);
            } else {
                view.showMessage("门诊患者");
            }
        }
    }

    private void showAge() {
        if(patientClinic != null) {
            String age = patientClinic.getAge();
            if(!TextUtils.isEmpty(age)) {
                view.showNotice(AgeFormatter.format(age));
            }
        }
    }

    private void showAllergy() {
        if(patientClinic != null) {
            String allergy = patientClinic.getAllergy();
            String text = TextUtils.isEmpty(allergy) ? "无" : allergy;
            view.showName(text);
        }
    }

    private void showDept() {
        if(patientClinic != null) {
            String deptName = patientClinic.getDeptName();
            view.showInfo(deptName);
        }
    }

    private void showPatientId() {
        if(patientClinic != null) {
            String hospitalNo = patientClinic.getPatientId();
            view.showLabel(hospitalNo);
        }
    }

    private void showChargeType() {
        if(patientClinic != null) {
            String chargeTypeName = patientClinic.getChargeTypeName();
            String tell = "费别："+chargeTypeName;
            view.showTitle(tell);
        }
    }

    private void showSex() {
        if(patientClinic != null) {
            String sex = patientClinic.getSex();
            view.showTime(sex);
        }
    }
    /**
     * 读取患者信息并初始化编辑状态下追加的就诊历史模块
     */
    private void initFunctions() {
        // 获取intent从而拿到一个患者的实体
        patientClinic = view.getIntent().getParcelableExtra("PatientClinicBean");
        // Built locally from the SEE_DOCTOR_HISTORY constant and starts unchecked, so entering
        // edit mode never adds a pre-selected entry.
        seeDoctorHistoryFunc = new CommonFunctionBean();
        PatientHomeFunc code = PatientHomeFunc.SEE_DOCTOR_HISTORY;
        seeDoctorHistoryFunc.setFunctionCode(code.getFunctionCode());
        seeDoctorHistoryFunc.setFunctionName(code.getFunctionName());
        seeDoctorHistoryFunc.setFunctionType(code.getFunctionType());
        seeDoctorHistoryFunc.setOpenFlag("0");
        seeDoctorHistoryFunc.setFunctionType("1");
        seeDoctorHistoryFunc.setResId(R.mipmap.patient_seeadctor_icon);
        seeDoctorHistoryFunc.setRouterUrl(code.getRouteUrl());
        seeDoctorHistoryFunc.setLocalChecked(false);
    }
    @Override
    public void onAction() {
        // The disposable is disposed only when a request was started, while the event bus is
        // unregistered in either case.
        if(subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
        //解注册EventBus
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null){
            return;
        }
        int msgCode = msgEvent.getMsgType();
        // Only message type 2376 is acted on, and only while a view is held; any other type is
        // ignored.
        if (2376 == msgCode && view != null){
            //退出编辑状态
            setEditMode(false);
        }
    }
}
