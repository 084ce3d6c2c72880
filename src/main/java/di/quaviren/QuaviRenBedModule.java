/*
 * Holds the static methods that QuaviRenBedListFactory and QuaviRenBedAdapterFactory call: one
 * returns a new empty ArrayList, the other builds a QuaviRenBedAdapter.
 */
package di.quaviren;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenBedAdapter;

import java.util.ArrayList;
import java.util.List;

import lf.QuaviRenBedView;

public abstract class QuaviRenBedModule {
    @ActivityScope
    static QuaviRenBedAdapter provideQuaviRenBedAdapter(QuaviRenBedView view, List<QuaviRenBedEntity> list) {
        // The view must also be a Context, or this cast throws ClassCastException.
        return new QuaviRenBedAdapter((Context) view, list);
    }

    @ActivityScope
    static List<QuaviRenBedEntity> provideQuaviRenBedList() {
        return new ArrayList<>();
    }
}
