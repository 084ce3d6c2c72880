/*
 * Holds static setters that place the two catheter adapters and their backing lists into fields of
 * a CatheterManagePagerFragment. Each method only assigns its argument to one field of the given
 * instance, so the fragment sees whatever list or adapter object the caller hands in, and any of
 * them may be called in any order.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import app.catheter.adapter.CatheterRecordAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterAssessAdapter;

import dagger.MembersInjector;

import java.util.List;

/**
 * Holds no state of its own; the four setters work only through the fragment passed to them, which
 * must be non-null or the assignment throws a NullPointerException.
 */
public final class CatheterManagePagerFragmentMembersInjector {
  public static void setCatheterAssessAdapter(CatheterManagePagerFragment instance, CatheterAssessAdapter catheterAssessAdapter) {
    instance.assessAdapter = catheterAssessAdapter;
  }

  public static void setCatheterAssessList(CatheterManagePagerFragment instance, List<CatheterAssess> catheterAssessList) {
    instance.assessList = catheterAssessList;
  }

  public static void setCatheterRecordAdapter(CatheterManagePagerFragment instance, CatheterRecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }

  public static void setCatheterRecordList(CatheterManagePagerFragment instance, List<CatheterRecord> catheterRecordList) {
    instance.catheterRecords = catheterRecordList;
  }
}
