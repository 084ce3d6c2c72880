/*
 * Creates the drug query statistics adapter from a DrugQueryView and a DrugItem list supplied by
 * providers, with construction delegated to
 * DrugQueryStatisticsModule.newDrugQueryStatisticsAdapter; get() only resolves the providers and
 * forwards both values to the null-checked static method.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugQueryStatisticsAdapter;
import drug.query.DrugQueryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class DrugQueryStatisticsAdapterFactory implements Factory<DrugQueryStatisticsAdapter> {
    private final Provider<DrugQueryView> contextProvider;

    private final Provider<List<DrugItem>> listProvider;

    public DrugQueryStatisticsAdapterFactory(Provider<DrugQueryView> contextProvider, Provider<List<DrugItem>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static DrugQueryStatisticsAdapterFactory create(Provider<DrugQueryView> contextProvider, Provider<List<DrugItem>> listProvider) {
        return new DrugQueryStatisticsAdapterFactory(contextProvider, listProvider);
    }

    public static DrugQueryStatisticsAdapter provideDrugQueryStatisticsAdapter(DrugQueryView context, List<DrugItem> list) {
        return Preconditions.checkNotNullFromProvides(DrugQueryStatisticsModule.newDrugQueryStatisticsAdapter(context, list));
    }

    @Override
    public DrugQueryStatisticsAdapter get() {
        // Each call asks both providers again and builds a new adapter; whether the list is shared
        // with other consumers depends entirely on what the list provider returns.
        return provideDrugQueryStatisticsAdapter(contextProvider.get(), listProvider.get());
    }
}
