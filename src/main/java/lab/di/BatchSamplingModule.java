/*
 * Holds the provider methods for the batch sampling screen as a primary set and an Alt set with
 * the same bodies. Each list method returns a new empty ArrayList, and each adapter method wraps
 * the list and view it is given in a BatchValriRaAdapter. Factories in this package call these
 * static methods directly.
 */
package lab.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.BatchValriRaAdapter;

import java.util.ArrayList;
import java.util.List;

import valrira.ValriRaViewContract;

public  abstract class BatchSamplingModule {
    @ActivityScope
    static List<SpecimenItem> provideBatchSpecimenItems(){
        return new ArrayList<SpecimenItem>();
    }
    @ActivityScope
    static BatchValriRaAdapter provideBatchSamplingAdapter(List<SpecimenItem> datas,ValriRaViewContract view){
        // The view is cast to Context, so a ValriRaViewContract implementation that is not a
        // Context throws ClassCastException here.
        return new BatchValriRaAdapter((Context) view,datas);
    }

    @ActivityScope
    static List<SpecimenItem> provideBatchSpecimenItemsAlt(){
        return new ArrayList<SpecimenItem>();
    }
    @ActivityScope
    static BatchValriRaAdapter provideBatchSamplingAdapterAlt(List<SpecimenItem> datas, ValriRaViewContract view){
        return new BatchValriRaAdapter((Context) view,datas);
    }
}
