/*
 * Drives the list of plans inside one subject block, turning the subject's plan list into rows of
 * plan_sub_layout. The adapter is built in the constructor from the subject passed in, so that
 * subject must be non-null when the presenter is created. setupRecyclerView later attaches this
 * adapter to a vertical list.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract.PlanLayoutContract;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.PlanSubAdapter;
import com.drarodor.ysz.tfuManager.bean.PlanBean;
import com.drarodor.ysz.tfuManager.bean.PlanSubjectBean;

import holder.PlanLayoutHolder;

import java.util.List;

public class PlanLayoutPI extends BasePI<BaseView> implements PlanLayoutContract {
    private BaseView planView;
    private PlanSubjectBean subjectBean;
    private PlanLayoutHolder planLayoutHolder;
    private Context context;
    private List<PlanBean> planBeans;
    private PlanSubAdapter adapter;

    public PlanLayoutPI(LifecycleOwner lifecycleOwner, Context context, BaseView baseView, boolean registerEventBus, PlanLayoutHolder holder, PlanSubjectBean subjectBean, String mode) {
        super(lifecycleOwner, context, baseView, registerEventBus);
        planView = baseView;
        this.context = context;
        planLayoutHolder = holder;
        this.subjectBean = subjectBean;
        setupAdapter();
    }

    /**
     * The adapter is given the list returned by getTreatmentPlanBeanList itself; nothing here
     * makes a separate copy.
     */
    private void setupAdapter() {
        List<PlanBean> backBeans = subjectBean.getTreatmentPlanBeanList();
        planBeans = backBeans;
        int layoutResId = R.layout.plan_sub_layout;
        adapter = new PlanSubAdapter(context, planBeans, layoutResId);
    }

    @Override
    public void initView() {

    }



    @Override
    public void onEventComming(MsgEvent event) {

    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so a scrolling parent handles the gesture instead of this
        // list scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);


    }



}
