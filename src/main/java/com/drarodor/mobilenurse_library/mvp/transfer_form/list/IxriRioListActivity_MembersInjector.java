/*
 * Static helpers that set the activity's two @Inject fields directly. This works because both
 * fields are package-private and this class shares their package, and no checks are made on the
 * values.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;

import java.util.List;

public final class IxriRioListActivity_MembersInjector {
  public static void injectOperations(IxriRioListActivity instance, List<IxriRio> operations) {
    instance.operations = operations;
  }

  public static void injectOperationAdapter(IxriRioListActivity instance, IxriRioAdapter operationAdapter) {
    instance.operationAdapter = operationAdapter;
  }
}
