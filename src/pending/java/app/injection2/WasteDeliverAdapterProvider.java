package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.custom.adapter.WasteDeliverAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;

import waste.deliver.WasteDeliverView;

import xn.a_2;

/**
 * Builds WasteDeliverAdapter from the view and the specimen list; a new adapter on each get.
 */
public final class WasteDeliverAdapterProvider implements b_2<WasteDeliverAdapter> {
    private final a_2<WasteDeliverView> activityProvider;

    private final a_2<List<WasteSpecimenBean>> specimensProvider;

    public WasteDeliverAdapterProvider(a_2<WasteDeliverView> activityProvider, a_2<List<WasteSpecimenBean>> specimensProvider) {
        this.activityProvider = activityProvider;
        this.specimensProvider = specimensProvider;
    }

    public static WasteDeliverAdapterProvider create(a_2<WasteDeliverView> activityProvider, a_2<List<WasteSpecimenBean>> specimensProvider) {
        return new WasteDeliverAdapterProvider(activityProvider, specimensProvider);
    }

    public static WasteDeliverAdapter provideWasteAdapter(WasteDeliverView activity, List<WasteSpecimenBean> specimens) {
        // Delegates to WasteDeliverModule, which casts the view to Activity.
        return d_2.e(WasteDeliverModule.createWasteDeliverAdapter(activity, specimens));
    }

    @Override
    public WasteDeliverAdapter get() {
        // Both dependencies are fetched on every call; no instance is cached here.
        return provideWasteAdapter(activityProvider.get(), specimensProvider.get());
    }
}
