/*
 * Assigns the node list and flow adapter to the activity's package-visible fields; each method
 * only stores the given instance on the activity.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;
import java.util.List;

public final class AssignTransferInfoActivity_MembersInjector {
  public static void injectNodes(AssignTransferInfoActivity instance,
      List<BaseFlowLineNode<CommonNameCode>> nodes) {
    instance.nodes = nodes;
  }

  public static void injectAdapter(AssignTransferInfoActivity instance,
      CommonNameCodeFlowAdapter adapter) {
    instance.adapter = adapter;
  }
}
