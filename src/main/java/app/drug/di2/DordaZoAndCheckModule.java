package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DordaZoAndCheckAdapter;

import dordazo.DordaZoVerifyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the order list and the adapter that displays it for the put-and-check screen.
 */
public abstract class DordaZoAndCheckModule {
    @ActivityScope
    static List<Order> newOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static DordaZoAndCheckAdapter newDordaZoAndCheckAdapter(List<Order> listData, DordaZoVerifyView view) {
        // The view is cast to Activity, so DordaZoVerifyView must be implemented by an Activity or
        // this throws ClassCastException.
        return new DordaZoAndCheckAdapter((Activity) view, listData);
    }
}
