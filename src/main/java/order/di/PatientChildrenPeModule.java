/*
 * Mirrors PatientChildrenModule for OrdersListView: new empty newborn, condition and order lists
 * per call, and a PatientChildrenInfoAdapter built on the view cast to Activity.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import app.orders.OrdersListView;

import java.util.ArrayList;
import java.util.List;

public abstract class PatientChildrenPeModule {

    @ActivityScope
    static List<Newborn> provideNewbornListPe() {
        return new ArrayList<>();
    }

    @ActivityScope
    static PatientChildrenInfoAdapter providePatientChildrenInfoAdapterPe(OrdersListView view, List<Newborn> list) {
        // Same adapter type and construction as PatientChildrenModule's version; only the accepted
        // view type differs. A non-Activity view throws ClassCastException.
        return new PatientChildrenInfoAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<Conditions> provideConditionsListPe() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<Order> provideOrderListForPatientPe() {
        return new ArrayList<>();
    }
}
