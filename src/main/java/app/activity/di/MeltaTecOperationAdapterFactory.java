/*
 * Builds a MeltaTecOperationAdapter for a MeltaTecOperationView, using the IxriRio entity list
 * type. Each get() reads the view provider and the list provider. The static provide then hands
 * both to MeltaTecOperationModule.provideAdapter, which casts the view to Activity, and rejects a
 * null result. The static create and provide methods let generated code work without an instance
 * of this factory.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;
import transfer_operation.MeltaTecOperationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class MeltaTecOperationAdapterFactory implements Factory<MeltaTecOperationAdapter> {
    private final Provider<MeltaTecOperationView> contextProvider;

    private final Provider<List<IxriRio>> listProvider;

    public MeltaTecOperationAdapterFactory(Provider<MeltaTecOperationView> contextProvider,
                                                  Provider<List<IxriRio>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public MeltaTecOperationAdapter get() {
        // Both providers are asked again on each call, and a new adapter is constructed every
        // time.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static MeltaTecOperationAdapterFactory create(Provider<MeltaTecOperationView> contextProvider,
                                                                Provider<List<IxriRio>> listProvider) {
        return new MeltaTecOperationAdapterFactory(contextProvider, listProvider);
    }

    public static MeltaTecOperationAdapter provide(MeltaTecOperationView context, List<IxriRio> list) {
        // A null adapter fails fast here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(MeltaTecOperationModule.provideAdapter(context, list));
    }
}
