/*
 * Builds a PerformOrderAdapter for OutPOrderView through PunctureOrderModule. It reads the view
 * and the order list from providers on every get() and creates a new adapter each time.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import app.orders.outp.OutPOrderView;

import java.util.List;

public final class PunctureOrderAdapterFactory implements dagger.internal.Factory<PerformOrderAdapter> {

    private final javax.inject.Provider<OutPOrderView> activityProvider;
    private final javax.inject.Provider<List<Order>> listProvider;

    public PunctureOrderAdapterFactory(javax.inject.Provider<OutPOrderView> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PerformOrderAdapter get() {
        return providePunctureOrderAdapter(activityProvider.get(), listProvider.get());
    }

    public static PunctureOrderAdapterFactory create(javax.inject.Provider<OutPOrderView> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        return new PunctureOrderAdapterFactory(activityProvider, listProvider);
    }

    /**
     * Same adapter class as the perform-order factories, but PunctureOrderModule builds it with
     * 1022. A non-Activity view gives ClassCastException, and a null result gives
     * NullPointerException.
     */
    public static PerformOrderAdapter providePunctureOrderAdapter(OutPOrderView view, List<Order> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PunctureOrderModule.providePunctureOrderAdapter(view, list));
    }
}
