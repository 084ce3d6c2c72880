/*
 * Static factory methods for the waste delivery screen: an adapter over the specimen list with the
 * view cast to Activity, and a new empty specimen list on each call.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.custom.adapter.WasteDeliverAdapter;

import java.util.ArrayList;
import java.util.List;

import waste.deliver.WasteDeliverView;

public abstract class WasteDeliverModule {
    @ActivityScope
    static WasteDeliverAdapter createWasteDeliverAdapter(WasteDeliverView view, List<WasteSpecimenBean> specimens) {
        // Throws ClassCastException if the view is not an Activity.
        return new WasteDeliverAdapter((Activity) view, specimens);
    }

    @ActivityScope
    static List<WasteSpecimenBean> provideWasteList() {
        return new ArrayList<>();
    }
}
