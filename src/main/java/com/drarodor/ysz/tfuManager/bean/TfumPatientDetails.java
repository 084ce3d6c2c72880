/*
 * Holds one patient's plan as a list of per-day task groups, on top of the fields inherited from
 * TfumPatientBean, and flattens those groups into one task list on request.
 */
package com.drarodor.ysz.tfuManager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 融合服务的计划的一个病人的信息
 */
public class TfumPatientDetails extends TfumPatientBean {


    /***
     * 方案列表 所属不同天
     */
    private List<OneDayTaskBean> planTaskList;

    /**
     * 获取所有的计划
     */
    public List<TaskBean> getAllTaskBean(){
        // Returns a fresh list, which is empty when the day list is null or empty. Days whose task
        // list is null or empty add nothing. Each task is stamped with its day's step value in
        // place, so the caller's task objects change too.
        List<TaskBean> list = new ArrayList<>();
        if(planTaskList!=null && planTaskList.size()!=0){
            for (OneDayTaskBean t : planTaskList) {
                String lc = t.getTimeStepNum();
                List<TaskBean> child = t.getPlanSubTaskList();
                if(child!=null && child.size()!=0){
                    for (TaskBean taskBean : child) {
                        taskBean.setTimeStepNum(lc);
                    }
                    list.addAll(child);
                }
            }
        }
        return list;
    }

    public List<OneDayTaskBean> getPlanTaskList() {
        return planTaskList;
    }

    public void setPlanTaskList(List<OneDayTaskBean> planTaskList) {
        this.planTaskList = planTaskList;
    }
}
