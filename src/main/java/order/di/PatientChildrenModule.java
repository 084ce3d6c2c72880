/*
 * Creates newborn, condition and order lists, each new and empty per call. Also builds a
 * PatientChildrenInfoAdapter for the QuaneTix view that wraps whichever Newborn list it is given.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import app.orders.execute.QuaneTixView;

import java.util.ArrayList;
import java.util.List;

/**
 * 产妇新生儿
 */
public abstract class PatientChildrenModule {

    @ActivityScope
    static List<Newborn> provideNewbornList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static PatientChildrenInfoAdapter providePatientChildrenInfoAdapter(QuaneTixView view, List<Newborn> list) {
        // Requires the view to be an Activity, otherwise ClassCastException. The list is passed
        // through as given.
        return new PatientChildrenInfoAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<Conditions> provideConditionsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<Order> provideOrderListForPatient() {
        return new ArrayList<>();
    }
}
