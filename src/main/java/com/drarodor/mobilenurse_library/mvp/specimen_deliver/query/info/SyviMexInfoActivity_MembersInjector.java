/*
 * Static setters through which dependency injection fills SyviMexInfoActivity's nodeList and
 * nodeAdapter fields; each only assigns the given value, so a second call replaces the reference
 * the activity holds.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;

import java.util.List;

public final class SyviMexInfoActivity_MembersInjector {
  public static void injectNodeList(SyviMexInfoActivity instance,
                                    List<BaseFlowLineNode<CommonNameCode>> nodeList) {
    instance.nodeList = nodeList;
  }

  public static void injectNodeAdapter(SyviMexInfoActivity instance,
                                       CommonNameCodeFlowAdapter nodeAdapter) {
    instance.nodeAdapter = nodeAdapter;
  }
}
