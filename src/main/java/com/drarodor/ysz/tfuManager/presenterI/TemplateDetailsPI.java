/*
 * Shows the plans of one treatment template, grouped into one block per plan type. initView reads
 * the template id and patient details from the intent and creates the shared collections.
 * loadTemplatePlans then fetches the plans, passes the first one to the view, groups all of them
 * into subjects by type, and adds a layout holder for each type not yet shown. planLayouts keys
 * holders by type so each type gets one block, and subjects keeps growing across loads until
 * showEmptyState clears both. The mode string switches between look and edit and is passed to the
 * view and to new holders.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ErrorHandler;
import app.util2.StringUtils;

import app.syralin.api.TfumRepository;

import app.syralin.view.TfumPlanView;

import app.home.HospitalFeatureFlags;

import app.router.RouterNavigator;

import contract.TemplateDetailsContract;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.bean.PlanBean;
import com.drarodor.ysz.tfuManager.bean.PlanSubjectBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;
import com.drarodor.ysz.tfuManager.constants.TfumPlanType;
import com.drarodor.ysz.tfuManager.models.GetTemplatePlanArgs;
import com.rxjava.rxlife.RxLife;

import holder.PlanLayoutHolder;

import app.network4.ApiObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TemplateDetailsPI extends BasePI<TfumPlanView> implements TemplateDetailsContract {
    /**
     * Only look and edit are used. toggleMode flips between them and leaves any other value
     * unchanged.
     */
    private String mode = "look";
    private String treatmentTempId;
    private TfumPatientDetails patientDetails;
    private List<PlanSubjectBean> subjects;
    /**
     * Holds one holder per plan type. updatePlanLayouts checks this map so that repeated loads do
     * not add a second block for a type already shown.
     */
    protected Map<String, PlanLayoutHolder> planLayouts;
    private LifecycleOwner lifecycleOwner;

    public TemplateDetailsPI(LifecycleOwner lifecycleOwner, Context context, TfumPlanView tfumPlanView, boolean registerEventBus) {
        super(lifecycleOwner, context, tfumPlanView, registerEventBus);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onEventComming(MsgEvent event) {

    }

    @Override
    public void initView() {
        planLayouts = new HashMap<>();

        treatmentTempId = view.getIntent().getStringExtra("treatmentTempId");

        patientDetails = (TfumPatientDetails) view.getIntent().getSerializableExtra("TfumPatientDetails");

        subjects = new ArrayList<>();
    }

    @Override
    public void toggleMode() {
        if ("look".equals(mode)) {
            mode = "edit";
        } else if ("edit".equals(mode)) {
            mode = "look";
        }
        // The view learns the new mode through addPlanItem, with no plan item passed.
        view.addPlanItem(null, mode);
    }


    /**
     * 添加Layout布局
     *
     * @param subjectBean
     */
    public synchronized void addPlanLayout(PlanSubjectBean subjectBean, String mode) {
        if (view == null) {
            return;
        }
        // Each holder is bound to the subject, the view and the current mode before it is added,
        // then stored under its type. A second holder for the same type would replace the first
        // one in the map.
        PlanLayoutHolder planLayoutHolder = new PlanLayoutHolder(context, lifecycleOwner);
        planLayoutHolder.bind(subjectBean, view, mode);
        view.addOnePlanLayout(planLayoutHolder);
        String type = subjectBean.getType();
        planLayouts.put(type, planLayoutHolder);
    }

    @Override
    public void openFollowupPlanWeb() {
        // Nothing opens when the configured base URL is empty. Otherwise the plan id is appended,
        // so plan id 42 adds the suffix &planId=42, and the title joins patient name, sex and age.
        String baseUrl = HospitalFeatureFlags.getTreatmentFollowupPlanUrl();
        if (!StringUtils.isEmpty(baseUrl)) {
            String url = baseUrl + "&planId=" + patientDetails.getId();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", patientDetails.getPatientName() + " " + patientDetails.getSex() + "  " + patientDetails.getAge());

            bundle.putBoolean("loadWebTitle", false);
            RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, context);
        }
    }

    /**
     * A null list or a missing view does nothing. An empty list switches to the empty state, and a
     * non-empty one adds holders only for types not already in planLayouts.
     */
    public void updatePlanLayouts(List<PlanSubjectBean> list, String mode) {
        if (list == null || view == null) {
            return;
        }
        if (list.size() != 0) {
            view.showContent();


            //遍历内容，创建需要的布局
            for (PlanSubjectBean subjectBean : list) {
                String type = subjectBean.getType();
                if (!planLayouts.containsKey(type)) {
                    addPlanLayout(subjectBean, mode);
                }

            }

        } else {
            showEmptyState();
        }
    }

    @Override
    public void showPatientInfo() {
        if (view == null) {
            return;
        }
        view.showPatient(patientDetails);
    }

    @Override
    public void loadTemplatePlans() {
        view.showMyLoadingDialog();

        GetTemplatePlanArgs args = new GetTemplatePlanArgs();
        args.setTemplateId(treatmentTempId);
        args.setHosId(CommonBusiConstant.getHosId());
        TfumRepository.getInstance().queryTemplatePlans(args).as(RxLife.as(this))
                .subscribe(new ApiObserver<List<PlanBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorHandler.handleLoadError(view, e);
                    }

                    @Override
                    public void onNext(List<PlanBean> bean) {
                        super.onNext(bean);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        // Only the first plan goes to addPlanItem; the full list is grouped by
                        // type afterwards.
                        if (bean != null && bean.size() != 0) {
                            PlanBean planBean = bean.get(0);
                            view.showContent();
                            view.addPlanItem(planBean, mode);
                        }
                        // groupPlansByType removes each plan from bean as it assigns it, so bean
                        // is used up after this call.
                        groupPlansByType(bean);

                        // subjects holds every subject built so far. An empty response still
                        // reaches updatePlanLayouts, which shows the empty state only if no
                        // subjects exist.
                        updatePlanLayouts(subjects, mode);
                    }
                });
    }

    /**
     * Null or empty input leaves subjects unchanged.
     */
    private void groupPlansByType(List<PlanBean> plans) {
        if (plans == null || plans.size() == 0) {
            return;
        }

        // Distinct types are kept in first-seen order, sorted, and the GUANXINTIXING type is moved
        // to the end. For example, types Q, B, A, B, with A being that type, become Q, B, A;
        // sorting gives A, B, Q; the move gives B, Q, A.
        List<String> tempTypes = new ArrayList<>();
        //统计所有的类别,去重
        for (PlanBean planBean : plans) {
            String type = planBean.getType();
            if (!tempTypes.contains(type)) {
                tempTypes.add(type);

            }
        }
        //对类别进行排序
        Collections.sort(tempTypes);
        if (tempTypes.contains(TfumPlanType.GUANXINTIXING.getType())) {
            tempTypes.remove(TfumPlanType.GUANXINTIXING.getType());
            tempTypes.add(TfumPlanType.GUANXINTIXING.getType());
        }
        // A new subject is appended for each distinct type, and each takes its display name from
        // TfumPlanType.
        for (String tempType : tempTypes) {
            PlanSubjectBean subject = new PlanSubjectBean();
            subject.setType(tempType);
            String typeName = TfumPlanType.getTypeNameByType(tempType);
            subject.setTypeName(typeName);

            subjects.add(subject);
        }
        List<PlanBean> guanXinTiXingList = new ArrayList<>();
        //将计划添加到主题计划中
        for (PlanSubjectBean subject : subjects) {
            // Every subject in the list, including ones from earlier loads, scans the remaining
            // plans. A matched plan is removed, so no later subject of the same type receives it
            // again.
            Iterator<PlanBean> iterator = plans.iterator();
            String type = subject.getType();
            while (iterator.hasNext()) {
                PlanBean foo = iterator.next();
                String sourceType = foo.getType();
                if (TextUtils.equals(sourceType, type)) {
                    // GUANXINTIXING plans are collected separately, and only the first plan per
                    // sourceId is kept. Later duplicates are still removed from the input and
                    // dropped.
                    if (TextUtils.equals(TfumPlanType.GUANXINTIXING.getType(), type)) {
                        //关心提醒 后续处理，按sourceId去重
                        if (!containsSourceId(guanXinTiXingList, foo)) {
                            guanXinTiXingList.add(foo);
                        }
                    } else {
                        subject.addPlan(foo);
                    }
                    iterator.remove();
                }
            }
        }

        if (guanXinTiXingList.size() != 0) {
            //添加关心提醒
            for (PlanSubjectBean subject : subjects) {
                String type = subject.getType();
                if (TextUtils.equals(TfumPlanType.GUANXINTIXING.getType(), type)) {
                    // The deduplicated GUANXINTIXING plans are attached as one list to every
                    // subject of that type.
                    subject.addPlanList(guanXinTiXingList);
                }
            }
        }

    }

    /**
     * Scans the list in order, comparing sourceIds with StringUtils.equalsSafe. A null or empty
     * list gives no match.
     */
    private boolean containsSourceId(List<PlanBean> beanList, PlanBean subjectBean) {
        if (beanList == null || beanList.size() == 0) {
            return false;
        }
        for (PlanBean plan : beanList) {
            boolean equal = StringUtils.equalsSafe(plan.getSourceId(), subjectBean.getSourceId());
            if (equal) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns early if the view is gone or if initView has not yet created planLayouts. Clearing
     * holders and subjects together lets the next load rebuild every type block from scratch.
     */
    private void showEmptyState() {
        if (view == null) {
            return;
        }
        if (planLayouts == null) {
            return;
        }
        planLayouts.clear();
        view.clearPlans();
        view.showNoContent("暂无数据");

        if (subjects != null) {
            subjects.clear();
        }
    }
}
