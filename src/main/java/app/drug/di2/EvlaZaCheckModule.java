/*
 * Supplies the EvlaZa check screen's parts: a new, empty order item list and an adapter tied to
 * the screen's view.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.EvlaZaCheckAdapter;
import evlaza.EvlaZaView;

import java.util.ArrayList;
import java.util.List;

public abstract class EvlaZaCheckModule {


    @ActivityScope
    static List<EvlaZaOrderItemBean> provideEvlaZaOrderItemList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static EvlaZaCheckAdapter provideEvlaZaCheckAdapter(List<EvlaZaOrderItemBean> list, EvlaZaView view) {
        // Requires the view to be an Activity; the cast throws ClassCastException otherwise.
        return new EvlaZaCheckAdapter((Activity) view, list);
    }

}
