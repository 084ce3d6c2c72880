/*
 * Provides the IxriRio screen's list, a new empty ArrayList on each call, and an IxriRioAdapter
 * bound to a view and a list.
 */
package app.activity.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;
import ixririo.IxriRioView;

import java.util.ArrayList;
import java.util.List;

public abstract class IxriRioModule {

    @ActivityScope
    static List<IxriRio> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static IxriRioAdapter provideAdapter(IxriRioView view,List<IxriRio> list){
        // The IxriRioView passed in has to be an Activity, or this throws ClassCastException.
        return new IxriRioAdapter((Activity) view,list);
    }

}
