/*
 * Provides a new empty item list and a BatchBeldeVexAdapter built from a given list and a
 * BeldeVexView. The static methods are called directly by the sampling label factories.
 */
package lab.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.ArrayList;
import java.util.List;

import specimen.submit.adapter.BatchBeldeVexAdapter;
import beldevex.BeldeVexView;

public abstract class SamplingLabelModule {

    @ActivityScope
    static List<SpecimenItem> provideSamplingLabelItems(){
        return new ArrayList<>();
    }
    @ActivityScope
    static BatchBeldeVexAdapter provideSamplingLabel(List<SpecimenItem> items,
                                    BeldeVexView view){
        // A BeldeVexView that is not also a Context throws ClassCastException at this cast.
        return new BatchBeldeVexAdapter((Context)view,items);
    }
}
