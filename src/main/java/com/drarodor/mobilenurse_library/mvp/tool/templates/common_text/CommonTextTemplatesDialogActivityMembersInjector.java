/*
 * Static helpers that assign the activity's three @Inject fields; each method only stores its
 * argument, so those fields must stay visible within the package and cannot be private.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import app.adapter3.CommonTextTemplateAdapter;


public final class CommonTextTemplatesDialogActivityMembersInjector {

  public static void injectQueryParam(CommonTextTemplatesDialogActivity instance, 
			com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam queryParam) {
		instance.queryParam = queryParam;
	}

  public static void injectAdapter(CommonTextTemplatesDialogActivity instance, 
			CommonTextTemplateAdapter adapter) {
		instance.adapter = adapter;
	}

  public static void injectTemplates(CommonTextTemplatesDialogActivity instance, 
			java.util.List<com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity> templates) {
		instance.templates = templates;
	}
}
