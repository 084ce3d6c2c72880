/*
 * Screen that shows one patient's nursing care plans as an expandable list and submits the checked
 * measures for execution. A patient arrives through onPatientFound, onPatientSelected or
 * loadPatientGlobal, each of which writes the ids into the injected WardPatientQuery and calls
 * FenveNexPresenter.loadCarePlan. showCarePlan then refills carePlanList, notifies the adapter and
 * expands every group. The execute button passes the current soldevik to executeMeasures, and
 * showSubmitResult reloads, shows an error dialog, or starts the QR CA signature screen, whose
 * reply comes back through onActivityResult. Group collapse, group expand and execute-record
 * navigation arrive as EventBus events in onFenveNexMeasuresEvent, not through list click
 * listeners.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonBean.msg.GroupVsChildMsg;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.i.AppBarStateChangeListener;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NurCarPlanMeasuresParam;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.NSCExpandableListView;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nursing.careplan.ui.CarePlanAdapter;

import app.di.component.DaggerFenveNexComponent;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;

import java.util.List;

import javax.inject.Inject;

import app.listener.DialogCallback;

import app.fenvenex.CarePlanView;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <pre>
 * desc   ：护理计划执行界面
 * </pre>
 */
@Route("mobilenurse://FenveNexActivity")
public class FenveNexActivity extends BasicSinglePatientActivity<FenveNexPresenter> implements CarePlanView {

    /**
     * Pull-to-refresh container; its listener reloads without the loading dialog, and showCarePlan
     * closes its spinner.
     */
    @BindView(R2.id.srl_fenveNex_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The collapse state of this bar decides whether the compact patient card is visible.
     */
    @BindView(R2.id.abl_fenveNex_appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * The full and compact patient cards are always given the same soldevik together.
     */
    @BindView(R2.id.picv_fenveNex_patientCard)
    PatientInfoCardView patientCard;
    @BindView(R2.id.piscv_fenveNex_patientSimpleCard)
    PatientInfoSimpleCardView patientSimpleCard;
    @BindView(R2.id.elv_fenveNex_dataList)
    NSCExpandableListView fenveNexListView;
    @BindView(R2.id.btn_fenveNex_execute)
    TextView executeBtn;
    /**
     * Notified in showCarePlan after carePlanList has been cleared and refilled.
     */
    @Inject
    CarePlanAdapter adapter;
    /**
     * Cleared and refilled on every successful load; the group and child positions carried by
     * events index into this list and each plan's measure list.
     */
    @Inject
    List<NursingCarePlanEntity> carePlanList;
    /**
     * Reused for every loadCarePlan call; only its patient fields are overwritten when the patient
     * changes.
     */
    @SuppressWarnings("rawtypes")
    @Inject
    WardPatientQuery query;
    /**
     * Created lazily by the first showError call and reused for every later error.
     */
    private NoticeDialog noticeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component with this activity as the view and fills the
        // @Inject fields.
        DaggerFenveNexComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        //空界面的提示信息
        SpannableString hintMsg=new SpannableString("\u8bf7\u626b\u60a3\u8005\u8155\u5e26");
        // End index 6 covers the whole six-character hint, so size and bold apply to all of it.
        hintMsg.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context,R.dimen.text_title_level_1)),0,6, 0);
        // The colour span starts at index 2, so the first two characters keep the default colour.
        hintMsg.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context,R.color.color_00bb68)),2,6,0);
        hintMsg.setSpan(new StyleSpan(Typeface.BOLD),0,6, 0);
        // The scan hint page is shown as the initial content before any patient has been loaded.
        showEmptyPage(R.drawable.icon_common_scan_hint,hintMsg);
        //设置刷新事件监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresher) {
                // noLoading is true because the refresh spinner already shows progress, so no
                // loading dialog is opened.
                mPresenter.loadCarePlan(query,true);
                // If no result arrives, this closes the refresh after 10000 ms and marks it
                // unsuccessful; showCarePlan calls finishRefresh sooner when a response is
                // delivered.
                refresher.finishRefresh(10000,false);
            }
        });
        //设置顶部悬浮布局的显示事件
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact card is hidden while the bar is expanded or moving and shown only
                // once it is fully collapsed, which is when the full card has scrolled away.
                if(state==State.EXPANDED||state==State.IDLE){
                    patientSimpleCard.setVisibility(View.GONE);
                }
                else{
                    patientSimpleCard.setVisibility(View.VISIBLE);
                }
            }
        });
        //设置适配器
        fenveNexListView.setAdapter(adapter);
        // Returning true consumes group clicks, so tapping a header never toggles it. Groups
        // expand and collapse only through the events handled in onFenveNexMeasuresEvent.
        fenveNexListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        //点击执行按钮
        executeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soldevik may be null before any patient is found; executeMeasures then
                // returns without doing anything.
                mPresenter.executeMeasures(soldevik);
            }
        });
    }

    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum operationTypeEnum) {
        // The base class handles the patient first. Only the patient id and visit id are written
        // here, so visitNo keeps whatever value it held before.
        super.loadPatientGlobal(patientId, visitId, operationTypeEnum);
        query.setPatientId(patientId);
        query.setVisitId(visitId);
        mPresenter.loadCarePlan(query,false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nur_care_plan;
    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the CarePlanView default implementation.
        CarePlanView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        CarePlanView.super.killMyself();
    }

    @Override
    public void showMessage(String message) {
        CarePlanView.super.showMessage(message);
    }

    @Override
    public void showError(String message) {
        CarePlanView.super.showError(message);
    }

    @Override
    public void showLoading() {
        // Maps the view's loading callbacks to the base activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 处理护理计划列表的展开、收起及查看执行记录事件
     * @param intent
     */
    @SuppressWarnings("rawtypes")
    @Subscribe()
    public void onFenveNexMeasuresEvent(Event intent){
        // Events reach every subscriber, so a null event is ignored rather than dereferenced.
        if(intent==null){
            return;
        }
        // The event id is resolved together with this activity's context string; a null or empty
        // result means the event is ignored.
        String eventId= EventCenter.get(context.toString(),intent.getId());
        if(TextUtils.isEmpty(eventId)){
            return;
        }
        if(eventId.equals("collapse_group")){
            // For collapse and expand events the message must be an Integer group position; any
            // other type makes this cast throw.
            int groupPosition= (int) intent.getMessage();
            // The list field is null after the view binding has been cleared, so an event that
            // arrives late does nothing.
            if(fenveNexListView!=null){
                fenveNexListView.collapseGroup(groupPosition);
            }
        }
        else if(eventId.equals("expand_group")){
            int groupPosition= (int) intent.getMessage();
            if(fenveNexListView!=null){
                // The second argument animates the expansion, unlike the plain expandGroup calls
                // in showCarePlan.
                fenveNexListView.expandGroup(groupPosition,true);
            }
        }
        else if(eventId.equals("show_measures_execute_record")){
            //执行选择项目执行记录查询
            GroupVsChildMsg msg= (GroupVsChildMsg) intent.getMessage();
            // For a message with group 1 and child 0, the lookup below picks the first measure of
            // the second care plan in carePlanList; a position outside either list throws.
            int groupPosition=msg.getGroupPosition();
            int childPosition=msg.getChildPosition();
            NursingCarePlanEntity carePlanEntity=carePlanList.get(groupPosition);
            NursingMeasuresEntity measuresEntity=carePlanEntity.getMnNurseMeasureValuePOJOList().get(childPosition);
            //跳转到执行记录界面
            NurCarPlanMeasuresParam param = new NurCarPlanMeasuresParam();
            param.setCarePlanCode(carePlanEntity.getCarePlanCode());
            param.setCarePlanName(carePlanEntity.getCarePlanName());
            param.setNurseMeasureValue(measuresEntity.getNurseMeasureValue());
            param.setNurseMeasureValueCode(measuresEntity.getNurseMeasureValueCode());
            Intent recordIntent = new Intent(context, NurMeasuresExeRecActivity.class);
            recordIntent.putExtra("NurCarPlanMeasuresParam", param);
            recordIntent.putExtra("soldevik", soldevik);
            launchActivity(recordIntent);
        }
    }

    /**
     * 项目执行结果展示
     * @param result 项目执行结果
     */
    @Override
    public void showSubmitResult(com.drarodor.mobilenurse_library.criteria.entity.common.Result result){
        // When a CA signature is required, the success sound plays at once and
        // handleDalsaVexResult decides between a reload and the QR signature screen. Otherwise a
        // success toast, a sound and a reload follow, or on failure an error dialog shows the
        // server's message.
        if(result.isNeedDalsaVex()){
            //声音提示
            SoundPlayUtils.getInstance().playExcuteSuccess();
            handleDalsaVexResult(result.getCommonCAPOJO());
        }
        else{
            if(result.isSuccessful()){
                showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
                //声音提示
                SoundPlayUtils.getInstance().playExcuteSuccess();
                // Reloads with the loading dialog so the list reflects the measures just executed.
                mPresenter.loadCarePlan(query,false);
            }
            else{
                //声音提示
                showError(ArmsUtils.getString(context, R.string.error_executeError),result.getMessage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20261 is the request code used when QrCaSignatureDialogActivity is launched in
        // handleDalsaVexResult; a reload happens only when that screen returns 20262.
        if(requestCode== 20261&&resultCode==20262){
            mPresenter.loadCarePlan(query,false);
        }
    }

    /**
     * Handles a result that needs a CA signature. A null flag shows an error toast and reloads. A
     * QR flag opens QrCaSignatureDialogActivity and leaves the reload to onActivityResult. Any
     * other flag shows a save message and reloads at once.
     */
    private void handleDalsaVexResult(CaFlagEntity caFlag){
        //提示异常
        if(null==caFlag){
            showErrorToast(ArmsUtils.getString(context,R.string.error_caSignatureError));
            mPresenter.loadCarePlan(query,false);
        }
        else{
            if(caFlag.isQrDalsaVex()){
                showMessage(ArmsUtils.getString(context,R.string.message_dataSaveSuccess));
                Intent intent=new Intent(context,QrCaSignatureDialogActivity.class);
                intent.putExtra("CaFlagEntity",caFlag);
                // Must equal the request code checked in onActivityResult, or the reload after
                // signing never happens.
                int qrRequestCode= 20261;
                startActivityForResult(intent,qrRequestCode);
            }
            else{
                showMessage(ArmsUtils.getString(context,R.string.message_dataSaveSuccess));
                mPresenter.loadCarePlan(query,false);
            }

        }
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // Unlike loadPatientGlobal, this sets patient id, visit id and visit number before loading
        // with the dialog shown.
        patientCard.setPatient(soldevik);
        patientSimpleCard.setPatient(soldevik);
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        mPresenter.loadCarePlan(query,false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Same steps as onPatientFound, for a patient chosen rather than found.
        patientCard.setPatient(soldevik);
        patientSimpleCard.setPatient(soldevik);
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        mPresenter.loadCarePlan(query,false);
    }

    @Override
    public void showCarePlan(com.drarodor.mobilenurse_library.criteria.entity.common.Result<NursingCarePlanBean> result){
        // The spinner is stopped first, so a failed response also ends the refresh.
        refreshLayout.finishRefresh();
        // On failure the previous list and patient stay on screen and only a toast is shown.
        if(!result.isSuccessful()){
            showErrorToast(result.getMessage());
            return;
        }
        NursingCarePlanBean carePlanBean=result.getData();
        //患者信息
        Soldevik soldevik=carePlanBean.getMnBedPatVPOJO();
        // A response without a patient leaves the cards and the current soldevik unchanged.
        if(soldevik!=null){
            patientCard.setPatient(soldevik);
            patientSimpleCard.setPatient(soldevik);
            // The patient returned by the server replaces the current soldevik, and later executes
            // are submitted against it.
            setSoldevik(soldevik);
        }
        //护理计划
        List<NursingCarePlanEntity> entityList=carePlanBean.getCarePlanPOJOList();
        // Cleared before the copy, so a null plan list from the server leaves the screen with no
        // plans.
        carePlanList.clear();
        if(entityList!=null){
            carePlanList.addAll(entityList);
        }
        // The adapter is notified before the groups are expanded, so the expandGroup calls see the
        // new group count.
        adapter.notifyDataSetChanged();
        if(!carePlanList.isEmpty()){
            // Every group starts expanded; because group clicks are consumed, only the collapse
            // and expand events change this.
            for(int i=0;i<carePlanList.size();i++){
                fenveNexListView.expandGroup(i);
            }
        }
    }


    /**
     * 提示错误
     *
     * @param error 错误具体描述
     */
    @Override
    public void showError(@NonNull String title, @Nullable String error) {
        // The error voice plays on every call, including calls that reuse the existing dialog.
        showErrorVoice();
        //只创建一次，防止反复创建
        if (noticeDialog==null){
            noticeDialog = createErrorNoticeDialog(title,error);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                }

                @Override
                public void onNegative() {
                    DialogCallback.super.onNegative();
                }

                @Override
                public void onNegative(Object... objects) {
                    DialogCallback.super.onNegative(objects);
                }

                @Override
                public void onPositive(Object... objects) {
                    DialogCallback.super.onPositive(objects);
                }
            });
        }else{
            // An existing dialog only has its title and message replaced before it is shown again.
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(error);
        }
        //显示错误提示框
        noticeDialog.show();
    }

    @Override
    public void showErrorVoice() {
        // The error voice uses the execute-result sound, not a separate error sound.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    /**
     * 提示成功信息
     */
    @Override
    public void showSuccessVoice() {
        // Delegates to the CarePlanView default implementation.
        CarePlanView.super.showSuccessVoice();
    }



}
