/*
 * Provider methods for the escort screen: two adapter builders with identical bodies, two
 * empty-list builders with identical bodies, and a blank query. Each method builds a new object on
 * each direct call. The adapter builders take the list first and the view second.
 */
package app.injection2;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.custom.adapter.escort.IxreVelEscortAdapter;

import ixrevel.escort.AideEscortView;

import java.util.ArrayList;
import java.util.List;

public abstract class IxreVelEscortProviders {
    @ActivityScope
    static IxreVelEscortAdapter createAdapter(List<IxreVelEscortEntity> list,
                                                AideEscortView view) {
        // The view is cast to Context; an AideEscortView that is not a Context throws
        // ClassCastException here.
        return new IxreVelEscortAdapter((Context) view, list);
    }

    @ActivityScope
    static List<IxreVelEscortEntity> createEntityList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static IxreVelEscortQuery createQuery() {
        // The query is returned with no fields set, unlike the queries in the other provider
        // classes, which come with a group code filled in.
        return new IxreVelEscortQuery();
    }

    @ActivityScope
    static IxreVelEscortAdapter createAdapterFromList(List<IxreVelEscortEntity> list,
                                                        AideEscortView view) {
        return new IxreVelEscortAdapter((Context) view, list);
    }

    @ActivityScope
    static List<IxreVelEscortEntity> createEntityListFromDept() {
        return new ArrayList<>();
    }
}
