/*
 * Builds an ElsaLorViewerAdapter from a view provider and an order-list provider, delegating
 * construction to ElsaLorModule. The providers are captured once at creation and queried again on
 * every get(). Each call therefore yields a fresh adapter bound to whatever list the list provider
 * returns at that moment.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.ElsaLorViewerAdapter;

import elsalor.ElsaLorViewerView;

import java.util.List;

public final class ElsaLorViewerAdapterFactory implements dagger.internal.Factory<ElsaLorViewerAdapter> {

    private final javax.inject.Provider<ElsaLorViewerView> activityProvider;
    private final javax.inject.Provider<List<Order>> listProvider;

    public ElsaLorViewerAdapterFactory(javax.inject.Provider<ElsaLorViewerView> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ElsaLorViewerAdapter get() {
        // The view provider is asked first, then the list provider, because Java evaluates
        // arguments left to right.
        return provideElsaLorViewerAdapter(activityProvider.get(), listProvider.get());
    }

    public static ElsaLorViewerAdapterFactory create(javax.inject.Provider<ElsaLorViewerView> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        return new ElsaLorViewerAdapterFactory(activityProvider, listProvider);
    }

    public static ElsaLorViewerAdapter provideElsaLorViewerAdapter(ElsaLorViewerView view, List<Order> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ElsaLorModule.provideElsaLorViewerAdapter(view, list));
    }
}
