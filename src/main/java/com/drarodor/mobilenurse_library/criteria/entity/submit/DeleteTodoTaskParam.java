/*
 * Names the hand-made to-do tasks to delete and the nurse doing the deletion. Tasks can be given
 * by task id, by linked business id, or by both lists.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;
import java.util.List;

/**
 * 删除手工待办参数实体
 */
public class DeleteTodoTaskParam implements Serializable {

    private static final long serialVersionUID = -6878373601918013455L;
    private String deleteNurseId; // 删除护士id
    private List<String> idList; // 待办任务id列表
    /**
     * Nothing here ties this list to idList, and neither list is required to be non-empty.
     */
    private List<String> businessIdList; // 手工待办业务关联id列表

    public List<String> getBusinessIdList() {
        return businessIdList;
    }

    public String getDeleteNurseId() {
        return deleteNurseId;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setBusinessIdList(List<String> businessIdList) {
        this.businessIdList = businessIdList;
    }

    public void setDeleteNurseId(String deleteNurseId) {
        this.deleteNurseId = deleteNurseId;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
