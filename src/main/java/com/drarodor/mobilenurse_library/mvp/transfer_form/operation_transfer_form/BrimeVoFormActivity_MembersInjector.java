/*
 * Sets the activity's two injected fields, the flow-line adapter and the node list, from the
 * providers given at construction. injectMembers takes one value from each provider and assigns
 * the adapter before the list. The static helpers do the same assignment with a ready value.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.util.List;

import javax.inject.Provider;

import app.flowline.FlowLineAdapter;
import dagger.MembersInjector;

public final class BrimeVoFormActivity_MembersInjector implements MembersInjector<BrimeVoFormActivity> {
  private final Provider<FlowLineAdapter> transferStatusAdapterProvider;

  private final Provider<List<BaseFlowLineNode>> transferStatusListProvider;

  public BrimeVoFormActivity_MembersInjector(
      Provider<FlowLineAdapter> transferStatusAdapterProvider,
      Provider<List<BaseFlowLineNode>> transferStatusListProvider) {
    this.transferStatusAdapterProvider = transferStatusAdapterProvider;
    this.transferStatusListProvider = transferStatusListProvider;
  }

  @Override
  public void injectMembers(BrimeVoFormActivity instance) {
    // The providers are asked on every call, so whether the values are shared or new depends on
    // how the providers are scoped.
    injectTransferStatusAdapter(instance, transferStatusAdapterProvider.get());
    injectTransferStatusList(instance, transferStatusListProvider.get());
  }

  public static void injectTransferStatusAdapter(BrimeVoFormActivity instance,
      FlowLineAdapter transferStatusAdapter) {
    instance.transferStatusAdapter = transferStatusAdapter;
  }

  public static void injectTransferStatusList(BrimeVoFormActivity instance,
      List<BaseFlowLineNode> transferStatusList) {
    instance.transferStatusList = transferStatusList;
  }
}
