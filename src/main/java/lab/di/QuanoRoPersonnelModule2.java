/*
 * Supplies the personnel adapter and its empty starting list through static methods. The factories
 * in this package call those methods directly.
 */
package lab.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import app.adapter2.QuanoRoPersonAdapter;

import app.quanoro.QuanoRoView;

import java.util.ArrayList;
import java.util.List;

/**
 *  人员Adapter 的 module
 */
public abstract class QuanoRoPersonnelModule2 {

    @ActivityScope
    static QuanoRoPersonAdapter provideAdapter(QuanoRoView view,
                                                     List<QuanoRoPersonnelBean> list) {
        // A QuanoRoView that is not an Activity throws ClassCastException here. The constant 1 is
        // passed to the adapter constructor unchanged.
        QuanoRoPersonAdapter personAdapter = new QuanoRoPersonAdapter((Activity) view, list,
                1);
        return personAdapter;
    }

    @ActivityScope
    static List<QuanoRoPersonnelBean> provideEmptyList(){
        // A fresh mutable list on each call, so the adapter can take added personnel without
        // sharing state with another caller.
        return new ArrayList<QuanoRoPersonnelBean>();
    }

}
