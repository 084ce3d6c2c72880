/*
 * Groups PlanBean items under one type and type name and merges repeats as they are added. addPlan
 * folds a plan into an existing entry when both have the once frequency and the same content,
 * appending its day number to that entry. addPlanList and the list setter skip that merge. The
 * list starts empty; if it is replaced with null, the add and remove calls do nothing.
 */
package com.drarodor.ysz.tfuManager.bean;

import android.text.TextUtils;

import app.util2.StringUtils;

import com.drarodor.ysz.tfuManager.constants.FreqType;

import java.util.ArrayList;
import java.util.List;

public class PlanSubjectBean {
    private String type;
    private String typeName;
    private List<PlanBean> planBeanList = new ArrayList<>();

    /**
     * Skips a bean already in the list by equals, then checks every existing entry; each match
     * gets the new day appended, and the bean itself is added only when nothing matched.
     */
    public void addPlan(PlanBean planBean) {
        if (planBeanList == null) {
            return;
        }
        if (planBeanList.contains(planBean)) {
            return;
        }
        String frequency = planBean.getFrequency();
        String content = planBean.getContent();
        boolean isExist = false;
        for (PlanBean bean : planBeanList) {
            String frequencyItem = bean.getFrequency();
            String contentItem = bean.getContent();

            //频次一样且为单次执行，内容一样
            if (StringUtils.equalsSafe(frequency, frequencyItem) &&
                    TextUtils.equals(FreqType.ONCE.getType(), frequencyItem) &&
                    StringUtils.equalsSafe(content, contentItem)) {
                isExist = true;//是否存在标志
                String numDay = bean.getNumDay();
                String numDay1 = planBean.getNumDay();//同一个规划项可能存在执行多次的日期
                // A day is appended only when it is non-empty, joined with "、": an entry at "3"
                // that receives "5" becomes "3、5".
                if (!StringUtils.isEmpty(numDay1)) {
                    numDay = numDay + "、" + numDay1;
                    bean.setNumDay(numDay);
                }
            }
        }
        if (!isExist) {
            planBeanList.add(planBean);
        }
    }

    /**
     * Appends the whole list as given, with no duplicate check or day merging.
     */
    public void addPlanList(List<PlanBean> list) {
        if (planBeanList == null) {
            return;
        }
        planBeanList.addAll(list);
    }

    /**
     * Returns the live list, so changes made through it bypass the merge in addPlan.
     */
    public List<PlanBean> getTreatmentPlanBeanList() {
        return planBeanList;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void removePlan(PlanBean planBean) {
        if (planBeanList == null) {
            return;
        }
        if (planBeanList.contains(planBean)) {
            planBeanList.remove(planBean);
        }
    }

    public void setTreatmentPlanBeanList(List<PlanBean> planBeanList) {
        this.planBeanList = planBeanList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
