/*
 * Assigns the node adapter and node list of a MeltaTecDetailActivity from injected values. There
 * is one static method per field, and each is a direct field write.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;

import java.util.List;

import app.flowline.MeltaTecFlowAdapter;

import dagger.MembersInjector;

public final class MeltaTecDetailActivity_MembersInjector {

  public static void injectAdapter(MeltaTecDetailActivity instance,
      MeltaTecFlowAdapter adapter) {
    instance.nodeAdapter = adapter;
  }

  public static void injectNodeList(MeltaTecDetailActivity instance,
      List<MeltaTecNodeBean> nodeList) {
    instance.nodeList = nodeList;
  }
}
