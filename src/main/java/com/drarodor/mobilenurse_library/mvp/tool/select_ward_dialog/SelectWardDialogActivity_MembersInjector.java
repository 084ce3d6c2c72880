/*
 * Static setters that assign the activity's injected dependencies (both lists, both adapters and
 * the ward query), one per field. They write the fields directly, so those fields must stay
 * non-private. Each setter overwrites whatever the field held before.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;

import java.util.List;

public final class SelectWardDialogActivity_MembersInjector {

  /**
   * Stores the given list reference itself; the activity later clears and refills that same
   * object.
   */
  public static void injectBranchHospList(
      SelectWardDialogActivity instance, List<CommonBranchHospEntity> branchHospList) {
    instance.branchHospList = branchHospList;
  }

  public static void injectWardList(
      SelectWardDialogActivity instance, List<CommonWardEntity> wardList) {
    instance.wardList = wardList;
  }

  public static void injectBranchHospAdapter(
      SelectWardDialogActivity instance, SelectWardAdapter<CommonBranchHospEntity> branchHospAdapter) {
    instance.branchHospAdapter = branchHospAdapter;
  }

  public static void injectWardAdapter(
      SelectWardDialogActivity instance, SelectWardAdapter<CommonWardEntity> wardAdapter) {
    instance.wardAdapter = wardAdapter;
  }

  /**
   * The query object assigned here is the one the activity mutates and passes to every ward
   * request.
   */
  public static void injectWardQuery(SelectWardDialogActivity instance, WardQuery wardQuery) {
    instance.wardQuery = wardQuery;
  }
}
