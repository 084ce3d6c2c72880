/*
 * Holds the static provider methods that the two factories in this package call: one returns a new
 * empty ArrayList, the other wraps a view and list in a TalmeLiaAdapter.
 */
package consumables.billing;

import app.adapter2.TalmeLiaAdapter;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import mvp.consumbilling.TalmeLiaView;

import java.util.ArrayList;
import java.util.List;

public abstract class TalmeLiaModule {

    @ActivityScope
    static TalmeLiaAdapter createPresenter(TalmeLiaView view,
                                                     List<TalmeLiaEntity> list) {
        // The cast requires the TalmeLiaView to also be a Context; any other implementation throws
        // ClassCastException here.
        return new TalmeLiaAdapter((Context) view,list);
    }

    @ActivityScope
    static List<TalmeLiaEntity> provideConsumablesList(){
        return new ArrayList<>();
    }

}
