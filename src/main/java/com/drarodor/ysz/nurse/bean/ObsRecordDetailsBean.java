/*
 * Holds a titled record with a date string and a list of named groups, each group holding a list
 * of QuestionBean entries.
 */
package com.drarodor.ysz.nurse.bean;

import java.util.List;

public class ObsRecordDetailsBean {
    private String title;
    private String recordDate;
    /**
     * Null until set; getGroupList returns this same list, not a copy, so changes made through it
     * affect this bean.
     */
    private List<GroupBean> groupList;

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * GroupBean is a non-static inner class, so every instance is tied to an enclosing
     * ObsRecordDetailsBean and must be created from one, as in outer.new GroupBean().
     */
    public class GroupBean{
        private String groupName;
        private List<QuestionBean> questionsList;

        public String getGroupName() {
            return groupName;
        }

        public List<QuestionBean> getQuestionsList() {
            return questionsList;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setQuestionsList(List<QuestionBean> questionsList) {
            this.questionsList = questionsList;
        }
    }


}
