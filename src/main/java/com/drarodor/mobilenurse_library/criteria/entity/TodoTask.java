/*
 * Groups three lists of CommonToDoTaskItem, one each for skin-test observation, transfusion
 * observation and quaneTixTaskList, with accessors only. Each list stays null until its setter
 * runs. Nothing stops the same item from appearing in more than one list.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.util.List;

/**
 * 同时包含静配观察项目以及皮试观察项目
 */
public class TodoTask {
    private List< CommonToDoTaskItem > skinTestObserveTaskList;
    
    private List< CommonToDoTaskItem > transfusionObserveList;
    
    private List< CommonToDoTaskItem > quaneTixTaskList;

    public List< CommonToDoTaskItem > getQuaneTixTaskList() {
        return quaneTixTaskList;
    }

    public List< CommonToDoTaskItem > getSkinTestObserveTaskList() {
        return skinTestObserveTaskList;
    }

    public List< CommonToDoTaskItem > getTransfusionObserveList() {
        return transfusionObserveList;
    }

    public void setQuaneTixTaskList(List< CommonToDoTaskItem > quaneTixTaskList) {
        this.quaneTixTaskList = quaneTixTaskList;
    }

    public void setSkinTestObserveTaskList(List< CommonToDoTaskItem > skinTestObserveTaskList) {
        this.skinTestObserveTaskList = skinTestObserveTaskList;
    }

    public void setTransfusionObserveList(List< CommonToDoTaskItem > transfusionObserveList) {
        this.transfusionObserveList = transfusionObserveList;
    }
}
