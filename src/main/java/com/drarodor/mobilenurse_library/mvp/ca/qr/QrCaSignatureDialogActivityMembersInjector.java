/*
 * Lets injection code set the dialog activity's queryResultParam field directly, without the
 * activity assigning it itself.
 */
package com.drarodor.mobilenurse_library.mvp.ca.qr;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

public final class QrCaSignatureDialogActivityMembersInjector {
  public static void injectSignResultParam(QrCaSignatureDialogActivity instance, QuerySignResultParam param) {
    instance.queryResultParam = param;
  }
}
