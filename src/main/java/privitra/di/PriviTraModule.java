/*
 * Holds the static builder methods that the privitra factories call. Two of them wrap the view and
 * item list in a PriviTraAdapter, and two return a new empty ArrayList. Both adapter builders cast
 * the view to Activity, so the view must be one.
 */
package privitra.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PriviTraAdapter;

import java.util.ArrayList;
import java.util.List;

import privitra.PriviTraContractView;

public abstract class PriviTraModule {

    @ActivityScope
    static PriviTraAdapter providePriviTraAdapter(PriviTraContractView view, List<PriviTraItem> items) {
        return new PriviTraAdapter((Activity)view, items);
    }

    @ActivityScope
    static List<PriviTraItem> provideEmptyList() {
        // Returns a new list on each call, never a shared one.
        return new ArrayList<>();
    }

    // Second adapter/list pair, provided separately from the first one.
    @ActivityScope
    static PriviTraAdapter provideSecondaryPriviTraAdapter(PriviTraContractView view, List<PriviTraItem> items) {
        return new PriviTraAdapter((Activity)view, items);
    }

    @ActivityScope
    static List<PriviTraItem> provideSecondaryEmptyList() {
        return new ArrayList<>();
    }
}
