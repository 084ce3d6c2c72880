/*
 * Holds the construction code for the DaldaRel screen, an empty Order list and an adapter bound to
 * the screen's view, which the factories call.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DaldaRelAdapter;
import daldarel.DaldaRelView;

import java.util.ArrayList;
import java.util.List;

public abstract class DaldaRelModule {

    @ActivityScope
    static DaldaRelAdapter provideDaldaRelAdapter(DaldaRelView view, List<Order> list) {
        // The view must be an Activity at runtime; any other implementation fails here with a
        // ClassCastException.
        return new DaldaRelAdapter((Activity) view, list);
    }


    @ActivityScope
    static List<Order> provideDaldaRelOrderList() {
        return new ArrayList<>();
    }


}
