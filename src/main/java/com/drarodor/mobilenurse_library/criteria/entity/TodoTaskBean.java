package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;

import java.util.List;

//待办事项包装类
public class TodoTaskBean {
    //待办事项左边栏
    private List<TodoTaskStatisticsBean> mnToDoTaskLabelDictPOJOList;
    //待办事项右边栏列表
    private List<CommonToDoTaskItem> mnToDoTaskPOJOList;

    public List<TodoTaskStatisticsBean> getMnToDoTaskLabelDictPOJOList() {
        return mnToDoTaskLabelDictPOJOList;
    }

    public List<CommonToDoTaskItem> getMnToDoTaskPOJOList() {
        return mnToDoTaskPOJOList;
    }

    public void setMnToDoTaskLabelDictPOJOList(List<TodoTaskStatisticsBean> mnToDoTaskLabelDictPOJOList) {
        this.mnToDoTaskLabelDictPOJOList = mnToDoTaskLabelDictPOJOList;
    }

    public void setMnToDoTaskPOJOList(List<CommonToDoTaskItem> mnToDoTaskPOJOList) {
        this.mnToDoTaskPOJOList = mnToDoTaskPOJOList;
    }
}
