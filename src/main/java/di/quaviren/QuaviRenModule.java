/*
 * Holds the static methods behind QuaviRenAdapterFactory, SecondQuaviRenAdapterFactory,
 * QuaviRenListFactory and EmptyQuaviRenListFactory: two build QuaviRenAdapters from a view cast to
 * Context and a list, two return new empty ArrayLists.
 */
package di.quaviren;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.ArrayList;
import java.util.List;

import lf.QuaviRenListView;

public abstract class QuaviRenModule {
    @ActivityScope
    static QuaviRenAdapter provideQuaviRenAdapter(QuaviRenListView view, List<NurResBedGroup> list) {
        return new QuaviRenAdapter((Context) view, list);
    }

    /**
     * Same body as provideQuaviRenAdapter; a separate method lets SecondQuaviRenAdapterFactory
     * supply its own adapter.
     */
    @ActivityScope
    static QuaviRenAdapter provideSecondQuaviRenAdapter(QuaviRenListView view, List<NurResBedGroup> list) {
        return new QuaviRenAdapter((Context) view, list);
    }

    @ActivityScope
    static List<NurResBedGroup> provideQuaviRenList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<NurResBedGroup> provideEmptyQuaviRenList() {
        return new ArrayList<>();
    }
}
