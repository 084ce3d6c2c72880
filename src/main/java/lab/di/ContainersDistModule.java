package lab.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.ContainersDistAdapter;

import java.util.ArrayList;
import java.util.List;

import app.lab.SpecimenDistributeView;

/**
 * Pairs of provider methods for the container distribution screen. provideContainersItems and
 * provideContainersItemsAlt each return a new empty list. The two adapter methods have the same
 * body and wrap the given items and view in a ContainersDistAdapter. The static methods are called
 * directly by the factories in this package.
 */
public abstract class ContainersDistModule {
    @ActivityScope
    static  List<SpecimenItem> provideContainersItems(){
        return new ArrayList<SpecimenItem>();
    }
    @ActivityScope
    static ContainersDistAdapter provideContainersDistAdapter(List<SpecimenItem> items, SpecimenDistributeView view){
        // A SpecimenDistributeView that is not also a Context makes this cast throw
        // ClassCastException.
        return  new ContainersDistAdapter((Context)view,items);
    }


    @ActivityScope
    static  List<SpecimenItem> provideContainersItemsAlt(){
        return new ArrayList<SpecimenItem>();
    }
    @ActivityScope
    static ContainersDistAdapter provideContainersDistAdapterAlt(List<SpecimenItem> items, SpecimenDistributeView view){
        return  new ContainersDistAdapter((Context)view,items);
    }
}
