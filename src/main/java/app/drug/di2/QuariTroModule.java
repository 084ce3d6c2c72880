/*
 * Holds construction code for the QuariTro dispensing screen: an empty DrugItem list and a
 * dispensing adapter bound to a RenmeDorView.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;
import app.renmedor.RenmeDorView;

import java.util.ArrayList;
import java.util.List;

public abstract class QuariTroModule {

    @ActivityScope
    static List<DrugItem> provideQuariTroItemList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static QuariTroDispensingAdapter provideQuariTroDispensingAdapter(RenmeDorView view, List<DrugItem> list) {
        // The view must be an Activity; otherwise this cast fails with ClassCastException.
        return new QuariTroDispensingAdapter((Activity) view, list);
    }
}
