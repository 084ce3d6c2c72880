/*
 * Static helpers that assign the injected adapter and person list to the activity's fields. This
 * only works because those fields are not private and this class is in the same package.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

import app.adapter2.QuanoRoPersonAdapter;
public final class QuanoRoRegisterActivityInjector {
    public static void injectAdapter(QuanoRoRegisterActivity instance, QuanoRoPersonAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPersonList(QuanoRoRegisterActivity instance, List<QuanoRoPersonnelBean> personList) {
        instance.personList = personList;
    }
}
