/*
 * Holds two dictionaries of CommonKeyValue entries, one for request statuses and one for request
 * task types. Both start null, and each getter returns the very list its setter received rather
 * than a copy.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;

import java.util.List;

/** 护士陪检的相关字典 */
public class IxreVelEscortDict {

  private List<CommonKeyValue> applyStatusDict;// 申请单状态集合
  private List<CommonKeyValue> applyTaskTypeDict;// 申请任务类型集合

  public List<CommonKeyValue> getApplyStatusDict() {
    return applyStatusDict;
  }

  public List<CommonKeyValue> getApplyTaskTypeDict() {
    return applyTaskTypeDict;
  }

  public void setApplyStatusDict(List<CommonKeyValue> applyStatusDict) {
    this.applyStatusDict = applyStatusDict;
  }

  public void setApplyTaskTypeDict(List<CommonKeyValue> applyTaskTypeDict) {
    this.applyTaskTypeDict = applyTaskTypeDict;
  }
}
