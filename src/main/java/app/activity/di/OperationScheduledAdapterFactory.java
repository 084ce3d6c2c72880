/*
 * Dagger factory for the OperationScheduledAdapter. On each get() it takes an
 * OperationScheduledContractView and a List<OperationScheduled> from its providers and calls the
 * static provide. provide passes both to OperationScheduledModule.provideAdapter and null-checks
 * the result. The module casts the view to Activity, so only Activity implementations of the view
 * work. create wraps the constructor for generated code.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.custom.adapter.operation.OperationScheduledAdapter;
import operation.OperationScheduledContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class OperationScheduledAdapterFactory implements Factory<OperationScheduledAdapter> {
    private final Provider<OperationScheduledContractView> contextProvider;

    private final Provider<List<OperationScheduled>> listProvider;

    public OperationScheduledAdapterFactory(Provider<OperationScheduledContractView> contextProvider,
                                            Provider<List<OperationScheduled>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public OperationScheduledAdapter get() {
        // No caching: two get() calls construct two separate adapters.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static OperationScheduledAdapterFactory create(Provider<OperationScheduledContractView> contextProvider,
                                                          Provider<List<OperationScheduled>> listProvider) {
        return new OperationScheduledAdapterFactory(contextProvider, listProvider);
    }

    public static OperationScheduledAdapter provide(OperationScheduledContractView context, List<OperationScheduled> list) {
        // checkNotNullFromProvides turns a null module result into NullPointerException.
        return Preconditions.checkNotNullFromProvides(OperationScheduledModule.provideAdapter(context, list));
    }
}
