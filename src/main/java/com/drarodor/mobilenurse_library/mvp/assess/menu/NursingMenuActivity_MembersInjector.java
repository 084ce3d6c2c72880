/*
 * Static setters that place the injected adapter and menu list into NursingMenuActivity's fields.
 * They assign the fields directly, which is why those fields are package-private.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.NursingMenuAdapter;

import java.util.List;

public final class NursingMenuActivity_MembersInjector {

  public static void injectAdapter(NursingMenuActivity nursingMenuActivity, NursingMenuAdapter adapter) {
    nursingMenuActivity.adapter = adapter;
  }

  public static void injectMenus(NursingMenuActivity nursingMenuActivity, List<NursingMenuBean> menus) {
    nursingMenuActivity.menus = menus;
  }
}
