/*
 * Wires a SyviMexHomeView and a SyviMexFun list into a SyviMexFunAdapter through
 * SyviMexFunModule.createSyviMexFunAdapter. The constructor and create() only store the two
 * providers. get() reads the view, then the list, and passes both to provideAdapter.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexFunAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import sydavan.SyviMexHomeView;

import java.util.List;

/**
 * Builds a SyviMexFunAdapter from a view provider and a list provider. A new adapter is
 * made on each get().
 */
public final class SyviMexFunAdapterFactory implements Factory<SyviMexFunAdapter> {
    private final Provider<SyviMexHomeView> contextProvider;
    private final Provider<List<SyviMexFun>> listProvider;

    public SyviMexFunAdapterFactory(Provider<SyviMexHomeView> contextProvider, Provider<List<SyviMexFun>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static SyviMexFunAdapterFactory create(Provider<SyviMexHomeView> contextProvider, Provider<List<SyviMexFun>> listProvider) {
        return new SyviMexFunAdapterFactory(contextProvider, listProvider);
    }

    public static SyviMexFunAdapter provideAdapter(SyviMexHomeView context, List<SyviMexFun> list) {
        // A null from the module method becomes a NullPointerException through checkNotNull, so
        // callers never receive a null adapter.
        return Preconditions.<SyviMexFunAdapter>checkNotNull(SyviMexFunModule.createSyviMexFunAdapter(context, list));
    }

    @Override
    public SyviMexFunAdapter get() {
        return provideAdapter(contextProvider.get(), listProvider.get());
    }
}
