/*
 * Produces the QuariTro dispensing adapter from a RenmeDorView and a DrugItem list, both pulled
 * from providers, with construction left to QuariTroModule. get() resolves the providers and calls
 * the static method, which checks that the result is not null.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;
import app.renmedor.RenmeDorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class QuariTroDispensingAdapterFactory implements Factory<QuariTroDispensingAdapter> {

    private final Provider<RenmeDorView> contextProvider;

    private final Provider<List<DrugItem>> listProvider;

    public QuariTroDispensingAdapterFactory(Provider<RenmeDorView> contextProvider, Provider<List<DrugItem>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static QuariTroDispensingAdapterFactory create(Provider<RenmeDorView> contextProvider, Provider<List<DrugItem>> listProvider) {
        return new QuariTroDispensingAdapterFactory(contextProvider, listProvider);
    }

    public static QuariTroDispensingAdapter provideQuariTroDispensingAdapter(RenmeDorView context, List<DrugItem> list) {
        return Preconditions.checkNotNullFromProvides(QuariTroModule.provideQuariTroDispensingAdapter(context, list));
    }

    @Override
    public QuariTroDispensingAdapter get() {
        // Because both providers are queried per call, two get() calls yield two adapters that
        // share a list only if the list provider returns the same instance.
        return provideQuariTroDispensingAdapter(contextProvider.get(), listProvider.get());
    }
}
