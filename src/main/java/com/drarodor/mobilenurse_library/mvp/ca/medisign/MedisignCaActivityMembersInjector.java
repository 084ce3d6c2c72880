/*
 * Writes the query parameter that initBusinessData fills; this must happen before that method
 * runs.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

public final class MedisignCaActivityMembersInjector {
  public static void injectSignResultParam(MedisignCaActivity instance, QuerySignResultParam param) {
    instance.signResultParam = param;
  }
}
