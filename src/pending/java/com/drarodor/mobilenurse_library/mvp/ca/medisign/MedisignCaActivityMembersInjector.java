package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

import injectors.MemberInjector;

public final class MedisignCaActivityMembersInjector implements MemberInjector<MedisignCaActivity> {
  /**
   * Supplies the shared query parameter that initBusinessData fills in; it must be set before that
   * method runs.
   */
  public static void injectSignResultParam(MedisignCaActivity instance, QuerySignResultParam param) {
    instance.signResultParam = param;
  }
}
