/*
 * Holds ward dispensing construction code: an empty Order list for the adapter, an empty
 * WardDispensing list, and the adapter itself bound to a DispensingView.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import app.dispensing.WardDispensingAdapter;
import ward.dispensing.mvp.DispensingView;

import java.util.ArrayList;
import java.util.List;

public abstract class WardDispensingModule {

    @ActivityScope
    static List<Order> provideWardDispensingOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static WardDispensingAdapter provideWardDispensingAdapter(List<Order> list, DispensingView view) {
        // The view has to be an Activity or this cast throws ClassCastException.
        return new WardDispensingAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<WardDispensing> provideWardDispensingList() {
        return new ArrayList<>();
    }

}
