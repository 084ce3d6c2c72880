/*
 * Runs the follow-up home screen's two tile lists. initView creates both lists and fills in the
 * fixed library tiles; setPatientFunView and setRepositoryFunView then hand those lists to
 * adapters, so initView has to run first. refreshData fetches the doctor's patient groups and
 * rebuilds the patient tiles in the same list object before notifying patientAdapter, so that
 * adapter must already exist when the response arrives. loadHomeData adds the loading dialog for
 * the first load, while a pull refresh calls refreshData alone.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TfumFunctionAdapter;
import com.drarodor.ysz.tfuManager.bean.PatientGroupBean;
import com.drarodor.ysz.tfuManager.bean.TfumFunctionBean;
import com.drarodor.ysz.tfuManager.models.GetPatientGroupArgs;
import com.drarodor.ysz.tfuManager.ui.weidget.TfumPatientFunctionLayout;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;
import app.syralin.api.TfumRepository;
import app.syralin.view.TfumStepView;

/**
 * Presenter of the follow-up home: the doctor's patient groups (one tile per service package,
 * opening its patients) loaded from the server, and the fixed libraries (templates,
 * questionnaires, health education).
 */
public class TfumHomePI extends BasePI<TfumStepView> {
    /**
     * Patient-group tiles: empty until the first response, then cleared and refilled on each one.
     */
    private List<TfumFunctionBean> patientFunctions;
    /**
     * Fixed library tiles, set once in initView and never refreshed from the server.
     */
    private List<TfumFunctionBean> repositoryFunctions;
    private CommonBaseAdapter<TfumFunctionBean> patientAdapter;
    private TfumFunctionAdapter repositoryAdapter;

    public TfumHomePI(LifecycleOwner owner, Context context, TfumStepView view, boolean registerEventBus) {
        super(owner, context, view, registerEventBus);
    }

    @Override
    public void initView() {
        patientFunctions = new ArrayList<>();
        repositoryFunctions = new ArrayList<>();
        repositoryFunctions.add(function("随访模板库", "tfuManager://TemplateParentActivity"));
        repositoryFunctions.add(function("问卷库", "tfuManager://TfumQuestionDepositoryActivity"));
        repositoryFunctions.add(function("健康宣教库", "healthScience://ScienceListActivity"));
    }

    /**
     * Shared tile builder: the name serves as both function name and title, every tile gets the
     * same icon, and the router URL decides what a tap opens.
     */
    private static TfumFunctionBean function(String name, String routerUrl) {
        TfumFunctionBean bean = new TfumFunctionBean();
        bean.setFunctionName(name);
        bean.setFunctionTitle(name);
        bean.setRouterUrl(routerUrl);
        bean.setResId(R.mipmap.pda_tfum_icon);
        return bean;
    }

    public void setPatientFunView(RecyclerView recyclerView) {
        patientAdapter = new CommonBaseAdapter<TfumFunctionBean>(context, patientFunctions, R.layout.tfum_patient_function_item) {
            @Override
            public void convert(BaseViewHolder holder, TfumFunctionBean item, int position) {
                TfumPatientFunctionLayout functionLayout = holder.itemView.findViewById(R.id.functionLayout);
                functionLayout.setFunction(item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(patientAdapter);
    }

    public void setRepositoryFunView(RecyclerView recyclerView) {
        repositoryAdapter = new TfumFunctionAdapter(context, repositoryFunctions, R.layout.tfum_function_item);
        // Three columns, so the three library tiles fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(repositoryAdapter);
    }

    public void loadHomeData() {
        // Only this entry shows the dialog; refreshData's callbacks close it and also stop the
        // pull-refresh indicator, whichever entry started the load.
        view.showMyLoadingDialog();
        refreshData();
    }

    /**
     * Reloads the doctor's patient groups; each group becomes a tile opening its patients.
     */
    public void refreshData() {
        GetPatientGroupArgs args = new GetPatientGroupArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        TfumRepository.getInstance().queryPatientGroups(args).as(RxLife.as(this))
                .subscribe(new ApiObserver<List<PatientGroupBean>>() {
                    @Override
                    public void onNext(List<PatientGroupBean> groups) {
                        super.onNext(groups);
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                        // The list is cleared before refilling so a refresh replaces the tiles
                        // rather than adding to them; an empty group list leaves no patient tiles.
                        patientFunctions.clear();
                        for (PatientGroupBean group : groups) {
                            // Every group routes to the same patient page, so the package id set
                            // next is what tells one group's tile from another's.
                            TfumFunctionBean bean = function(group.getPackageName(), "tfuManager://PatientParentActivity");
                            bean.setPackageId(group.getPackageId());
                            bean.setCost(group.getCosts());
                            bean.setPatientCount(group.getCount());
                            // The note is the count followed by the counter, so a count of 12
                            // shows "12人".
                            bean.setFunctionNote(group.getCount() + "人");
                            patientFunctions.add(bean);
                        }
                        patientAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the old tiles stay as they were; only the dialog and the
                        // refresh indicator are closed.
                        super.onError(e);
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                    }
                });
    }
}
