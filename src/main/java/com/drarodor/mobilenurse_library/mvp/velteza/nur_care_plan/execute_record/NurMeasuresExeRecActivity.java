/*
 * Shows the care plan execution records for one patient. The launching Intent supplies the patient
 * for both patient cards and the query parameters for the presenter. Results come back through
 * showCarePlanMeasures, which refills the injected list, refreshes the adapter and expands every
 * group. Pull-to-refresh repeats the same request without the loading dialog. The collapsing app
 * bar decides whether the compact patient card is visible.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import careplan.FenveNexView;

import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.i.AppBarStateChangeListener;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NurCarPlanMeasuresParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.layout.NSCExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di.component.DaggerNurMeasuresExeRecComponent;

import java.util.List;

import javax.inject.Inject;

import nursing.careplan.ui.MeasureRecordAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

/**
 *<pre>
 * 描述：护士执行记录界面
 *</pre>
 */
public class NurMeasuresExeRecActivity extends BasicBusinessActivity<NurMeasuresExeRecPresenter> implements FenveNexView {
    @BindView(R2.id.srl_nurMeasuresExeRec_refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R2.id.abl_nurMeasuresExeRec_appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.picv_nurMeasuresExeRec_patientCard)
    PatientInfoCardView patientCard;//患者信息卡片
    @BindView(R2.id.piscv_nurMeasuresExeRec_patientSimpleCard)
    PatientInfoSimpleCardView patientSimpleCard;//患者信息卡片
    @BindView(R2.id.elv_nurMeasuresExeRec_dataList)
    NSCExpandableListView fenveNexListView;
    @Inject
    MeasureRecordAdapter carePlanAdapter;
    @Inject
    List<NursingCarePlanEntity> nursingCarePlanList;
    /**
     * Read from the Intent in initData. It stays null when the extra is absent, and then neither
     * the first load nor pull-to-refresh sends a request.
     */
    NurCarPlanMeasuresParam measuresParam;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nur_measures_exe_rec;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the @Inject fields.
        // Until this runs, the adapter and list fields are null.
        DaggerNurMeasuresExeRecComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NurMeasuresExeRecActivity.this.finish();
            }
        });
        setTitleCenterText("护理计划执行记录");
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // 设置刷新
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Without parameters no request is made, but the header is still closed by the
                // call below.
                if(NurMeasuresExeRecActivity.this.measuresParam!=null){
                    // true marks a pull-to-refresh, so the presenter does not show its loading
                    // dialog.
                    mPresenter.requestMeasures( NurMeasuresExeRecActivity.this.measuresParam, true);
                }
                // Schedules the refresh header to close as failed after 10000 ms. A response that
                // arrives earlier calls finishRefresh() itself in showCarePlanMeasures.
                refreshLayout.finishRefresh(10000, false);//传入false表示刷新失败
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact card is hidden while the bar is expanded or in between. In any other
                // state it is shown, so patient details stay on screen once the full card scrolls
                // away.
                if(state==State.EXPANDED||state==State.IDLE){ //展开状态或者为中间态
                    patientSimpleCard.setVisibility(View.GONE);
                }else{
                    patientSimpleCard.setVisibility(View.VISIBLE);
                }
            }
        });
        // 初始化数据列表控件
        fenveNexListView.setAdapter(carePlanAdapter);
        // initData runs after the adapter is attached, so the first response already has a list
        // view to expand.
        this.initData();
    }

    private void initData() {
        Intent intent=getIntent();
        // The "soldevik" extra is optional; without it both patient cards keep their default
        // content.
        Soldevik soldevik=(Soldevik)intent.getSerializableExtra("soldevik");
        if(soldevik!=null){
            this.patientCard.setPatient(soldevik);
            this.patientSimpleCard.setPatient(soldevik);
        }
        measuresParam=(NurCarPlanMeasuresParam)intent.getSerializableExtra("NurCarPlanMeasuresParam");
        if(measuresParam!=null){
            // false means this first load shows the loading dialog.
            mPresenter.requestMeasures(measuresParam, false);
        }
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {

    }

    @Override
    public void showCarePlanMeasures(Result<List<NursingCarePlanEntity>> rt) {
        // The refresh header is closed on every response, whether or not it succeeded.
        refreshLayout.finishRefresh();
        // On failure the rows already shown are kept and only the server message is displayed.
        if(!rt.isSuccessful()){
            this.showErrorToast(rt.getMessage());
            return;
        }
        List<NursingCarePlanEntity> planRes=rt.getData();
        // The injected list is cleared and refilled in place, never reassigned. A successful
        // result with null data therefore leaves it empty.
        this.nursingCarePlanList.clear();
        if(planRes!=null){
            nursingCarePlanList.addAll(planRes);
        }
        this.carePlanAdapter.notifyDataSetChanged();
        // Each list index is a group position; for example, 3 plans expand groups 0, 1 and 2, so
        // every group starts opened.
        if (!this.nursingCarePlanList.isEmpty()) {
            for (int i = 0; i < this.nursingCarePlanList.size(); i++) {
                fenveNexListView.expandGroup(i);
            }
        }
    }
}
