/*
 * Builds the ZalnoLia adapter from a ZalnoLiaViewContract and a DrugItem list supplied by
 * providers, with ZalnoLiaModule doing the construction. get() resolves both providers per call
 * and forwards them to the null-checked static method.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.ZalnoLiaAdapter;
import drug.check.ZalnoLiaViewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class ZalnoLiaAdapterFactory implements Factory<ZalnoLiaAdapter> {

    /**
     * Typed with drug.check.ZalnoLiaViewContract, not the zalnolia package type of the same simple
     * name used by PelroVexCheckAdapterFactory.
     */
    private final Provider<ZalnoLiaViewContract> contextProvider;

    private final Provider<List<DrugItem>> listProvider;

    public ZalnoLiaAdapterFactory(Provider<ZalnoLiaViewContract> contextProvider, Provider<List<DrugItem>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static ZalnoLiaAdapterFactory create(Provider<ZalnoLiaViewContract> contextProvider, Provider<List<DrugItem>> listProvider) {
        return new ZalnoLiaAdapterFactory(contextProvider, listProvider);
    }

    public static ZalnoLiaAdapter provideZalnoLiaAdapter(ZalnoLiaViewContract context, List<DrugItem> list) {
        // A null adapter from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ZalnoLiaModule.provideZalnoLiaAdapter(context, list));
    }

    @Override
    public ZalnoLiaAdapter get() {
        return provideZalnoLiaAdapter(contextProvider.get(), listProvider.get());
    }
}
