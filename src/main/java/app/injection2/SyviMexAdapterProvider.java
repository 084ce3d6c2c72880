/*
 * Pairs a SyviMexContractView with a SyviMexItem list to produce a SyviMexAdapter;
 * SyviMexItemListProvider can feed the list, which always starts empty. Because the providers
 * themselves are held, and not their values, each get sees whatever view and list the providers
 * return at that moment.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import specimen.SyviMexContractView;

import javax.inject.Provider;

/**
 * Builds SyviMexAdapter from the contract view and the item list; every get creates a new
 * adapter.
 */
public final class SyviMexAdapterProvider implements Factory<SyviMexAdapter> {
    /**
     * Its value has to be an Activity at runtime, or the cast in SyviMexModule fails.
     */
    private final Provider<SyviMexContractView> activityProvider;

    private final Provider<List<SyviMexItem>> itemsProvider;

    public SyviMexAdapterProvider(Provider<SyviMexContractView> activityProvider, Provider<List<SyviMexItem>> itemsProvider) {
        this.activityProvider = activityProvider;
        this.itemsProvider = itemsProvider;
    }

    public static SyviMexAdapterProvider create(Provider<SyviMexContractView> activityProvider, Provider<List<SyviMexItem>> itemsProvider) {
        return new SyviMexAdapterProvider(activityProvider, itemsProvider);
    }

    /**
     * Can be called directly with ready inputs; a null adapter would raise NullPointerException
     * from the check.
     */
    public static SyviMexAdapter provideSpecimenAdapter(SyviMexContractView activity, List<SyviMexItem> items) {
        // Delegates to SyviMexModule, which casts the view to Activity.
        return Preconditions.checkNotNullFromProvides(SyviMexModule.createSyviMexAdapter(activity, items));
    }

    @Override
    public SyviMexAdapter get() {
        return provideSpecimenAdapter(activityProvider.get(), itemsProvider.get());
    }
}
