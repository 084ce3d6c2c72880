/*
 * Builds a DaldaRelAdapter on demand by taking a DaldaRelView and an Order list from two injected
 * providers and passing them to DaldaRelModule. The static provide method does the real work and
 * can be called without a factory instance; get() only resolves both providers and delegates to
 * it.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DaldaRelAdapter;
import daldarel.DaldaRelView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class DaldaRelAdapterFactory implements Factory<DaldaRelAdapter> {
    private final Provider<DaldaRelView> contextProvider;
    private final Provider<List<Order>> listProvider;

    public DaldaRelAdapterFactory(Provider<DaldaRelView> contextProvider, Provider<List<Order>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static DaldaRelAdapterFactory create(Provider<DaldaRelView> contextProvider, Provider<List<Order>> listProvider) {
        return new DaldaRelAdapterFactory(contextProvider, listProvider);
    }

    public static DaldaRelAdapter provideDaldaRelAdapter(DaldaRelView view, List<Order> list) {
        return Preconditions.checkNotNullFromProvides(DaldaRelModule.provideDaldaRelAdapter(view, list));
    }

    @Override
    public DaldaRelAdapter get() {
        // Both providers are resolved on every call, so each get() builds a new adapter; this
        // factory keeps no built instance.
        return provideDaldaRelAdapter(this.contextProvider.get(), this.listProvider.get());
    }
}
