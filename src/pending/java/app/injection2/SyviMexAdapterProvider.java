package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;

import specimen.SyviMexContractView;

import xn.a_2;

/**
 * Builds SyviMexAdapter from the contract view and the item list; every get creates a new
 * adapter.
 */
public final class SyviMexAdapterProvider implements b_2<SyviMexAdapter> {
    private final a_2<SyviMexContractView> activityProvider;

    private final a_2<List<SyviMexItem>> itemsProvider;

    public SyviMexAdapterProvider(a_2<SyviMexContractView> activityProvider, a_2<List<SyviMexItem>> itemsProvider) {
        this.activityProvider = activityProvider;
        this.itemsProvider = itemsProvider;
    }

    public static SyviMexAdapterProvider create(a_2<SyviMexContractView> activityProvider, a_2<List<SyviMexItem>> itemsProvider) {
        return new SyviMexAdapterProvider(activityProvider, itemsProvider);
    }

    public static SyviMexAdapter provideSpecimenAdapter(SyviMexContractView activity, List<SyviMexItem> items) {
        // Delegates to SyviMexModule, which casts the view to Activity.
        return d_2.e(SyviMexModule.createSyviMexAdapter(activity, items));
    }

    @Override
    public SyviMexAdapter get() {
        // Both providers are asked on each call; the adapter shows the list instance it is given.
        return provideSpecimenAdapter(activityProvider.get(), itemsProvider.get());
    }
}
