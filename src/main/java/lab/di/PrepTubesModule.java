/*
 * Provider methods for the tube preparation screen, in a primary set and an Alt set with the same
 * bodies. The list methods return new empty ArrayLists. The adapter methods wrap the given list
 * and view in a PrepTubesAdapter.
 */
package lab.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;

import java.util.ArrayList;
import java.util.List;

import lab.PrepTubesView;

public abstract  class PrepTubesModule {
    @ActivityScope
    static List<SpecimenItem> providePrepTubesItems(){
        return new ArrayList<SpecimenItem>();
    }
    @ActivityScope
    static PrepTubesAdapter providePrepTubesAdapter(List<SpecimenItem> datas, PrepTubesView view){
        // The view must also be a Context, or this cast throws ClassCastException.
        return  new  PrepTubesAdapter((Context) view,datas);
    }

    @ActivityScope
    static List<SpecimenItem> providePrepTubesItemsAlt(){
        return new ArrayList<SpecimenItem>();
    }

    @ActivityScope
    static PrepTubesAdapter providePrepTubesAdapterAlt(List<SpecimenItem> datas, PrepTubesView view){
        return  new  PrepTubesAdapter((Context) view,datas);
    }

}
