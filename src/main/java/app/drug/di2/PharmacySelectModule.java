/*
 * Construction code for pharmacy selection: an empty PharmacyBean list and the selection adapter
 * bound to a LanreVelView.
 */
package app.drug.di2;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugHomeSelectPharmacyAdapter;
import lanrevel.LanreVelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:药房选择module
 */
public abstract class PharmacySelectModule {

    @ActivityScope
    static DrugHomeSelectPharmacyAdapter provideDrugHomeSelectPharmacyAdapter(LanreVelView view, List<PharmacyBean> list) {
        // Casts to Context rather than Activity, so any view that is a Context suffices; a view
        // that is not one causes a ClassCastException.
        return new DrugHomeSelectPharmacyAdapter((Context) view, list);
    }

    @ActivityScope
    static List<PharmacyBean> providePharmacyList() {
        return new ArrayList<>();
    }
}
