/*
 * Pairs one AssignTransferInfoBean with a list of BaseFlowLineNode entries typed on
 * CommonNameCode, and holds no logic of its own. Both fields start null, and each setter stores
 * the passed reference without copying it, so a caller that later edits the list changes what the
 * getter returns.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.util.List;

/** @Description: 护士运送全流程 */
public class AssignTransferInfoAndNodeListBean {

  private List<BaseFlowLineNode<CommonNameCode>> mnodoNodeDictPOJOList; // 全流程节点

  private AssignTransferInfoBean operationDispatchOrderTaskPOJO; // 任务基本信息

  public List<BaseFlowLineNode<CommonNameCode>> getMnodoNodeDictPOJOList() {
    return mnodoNodeDictPOJOList;
  }

  public AssignTransferInfoBean getOperationDispatchOrderTaskPOJO() {
    return operationDispatchOrderTaskPOJO;
  }

  public void setMnodoNodeDictPOJOList(
      List<BaseFlowLineNode<CommonNameCode>> mnodoNodeDictPOJOList) {
    this.mnodoNodeDictPOJOList = mnodoNodeDictPOJOList;
  }

  public void setOperationDispatchOrderTaskPOJO(AssignTransferInfoBean operationDispatchOrderTaskPOJO) {
    this.operationDispatchOrderTaskPOJO = operationDispatchOrderTaskPOJO;
  }
}
