/*
 * Produces the pharmacy selection adapter by taking a LanreVelView and a PharmacyBean list from
 * two providers and passing them to PharmacySelectModule. get() resolves the providers and
 * forwards to the static method, which can also be called directly when the arguments are already
 * at hand.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugHomeSelectPharmacyAdapter;
import lanrevel.LanreVelView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class DrugHomeSelectPharmacyAdapterFactory implements Factory<DrugHomeSelectPharmacyAdapter> {
    private final Provider<LanreVelView> contextProvider;
    private final Provider<List<PharmacyBean>> listProvider;

    public DrugHomeSelectPharmacyAdapterFactory(Provider<LanreVelView> contextProvider, Provider<List<PharmacyBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static DrugHomeSelectPharmacyAdapterFactory create(Provider<LanreVelView> contextProvider, Provider<List<PharmacyBean>> listProvider) {
        return new DrugHomeSelectPharmacyAdapterFactory(contextProvider, listProvider);
    }

    public static DrugHomeSelectPharmacyAdapter provideDrugHomeSelectPharmacyAdapter(LanreVelView view, List<PharmacyBean> list) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null adapter surfaces here rather than later in the view.
        return Preconditions.checkNotNullFromProvides(PharmacySelectModule.provideDrugHomeSelectPharmacyAdapter(view, list));
    }

    @Override
    public DrugHomeSelectPharmacyAdapter get() {
        return provideDrugHomeSelectPharmacyAdapter(contextProvider.get(), listProvider.get());
    }
}
