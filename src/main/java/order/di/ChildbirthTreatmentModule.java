package order.di;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider methods of the childbirth treatment order screens: a new query and an empty order list.
 */
public abstract class ChildbirthTreatmentModule {

    @ActivityScope
    static ChildbirthTreatmentOrderQuery provideChildbirthTreatmentOrderQuery() {
        return new ChildbirthTreatmentOrderQuery();
    }

    @ActivityScope
    static List<Order> provideOrderList() {
        return new ArrayList<>();
    }
}
