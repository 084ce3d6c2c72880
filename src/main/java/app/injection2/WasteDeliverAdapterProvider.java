/*
 * Builds a WasteDeliverAdapter from a WasteDeliverView and a WasteSpecimenBean list, pulling both
 * from injected providers on each get and leaving construction to WasteDeliverModule.
 * WasteSpecimenListProvider can feed the list, which starts empty.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.custom.adapter.WasteDeliverAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import waste.deliver.WasteDeliverView;

import javax.inject.Provider;

public final class WasteDeliverAdapterProvider implements Factory<WasteDeliverAdapter> {
    /**
     * Its value must also be an Activity, because WasteDeliverModule casts it; otherwise a
     * ClassCastException follows.
     */
    private final Provider<WasteDeliverView> activityProvider;

    private final Provider<List<WasteSpecimenBean>> specimensProvider;

    public WasteDeliverAdapterProvider(Provider<WasteDeliverView> activityProvider, Provider<List<WasteSpecimenBean>> specimensProvider) {
        this.activityProvider = activityProvider;
        this.specimensProvider = specimensProvider;
    }

    public static WasteDeliverAdapterProvider create(Provider<WasteDeliverView> activityProvider, Provider<List<WasteSpecimenBean>> specimensProvider) {
        return new WasteDeliverAdapterProvider(activityProvider, specimensProvider);
    }

    public static WasteDeliverAdapter provideWasteAdapter(WasteDeliverView activity, List<WasteSpecimenBean> specimens) {
        // Each call returns a new adapter, since the module method constructs one every time, so
        // the null check cannot fail for it.
        return Preconditions.checkNotNullFromProvides(WasteDeliverModule.createWasteDeliverAdapter(activity, specimens));
    }

    @Override
    public WasteDeliverAdapter get() {
        return provideWasteAdapter(activityProvider.get(), specimensProvider.get());
    }
}
