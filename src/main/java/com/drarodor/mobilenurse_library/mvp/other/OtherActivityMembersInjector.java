/*
 * Static setters that place the injected ToolAdapter and ModuleEnum list into OtherActivity's
 * fields, which its grid and click handler then read.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import com.drarodor.framework.common.enums.ModuleEnum;

import java.util.List;

import app.adapter2.ToolAdapter;

public final class OtherActivityMembersInjector {

  public static void injectAdapter(OtherActivity instance, ToolAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectModuleList(OtherActivity instance, List<ModuleEnum> moduleList) {
    instance.moduleList = moduleList;
  }
}
