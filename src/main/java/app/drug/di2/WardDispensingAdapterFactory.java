/*
 * Creates the ward dispensing adapter from an Order list and a DispensingView, both taken from
 * providers, and lets WardDispensingModule construct it. The list parameter comes before the view
 * throughout, matching the module method.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import app.dispensing.WardDispensingAdapter;
import ward.dispensing.mvp.DispensingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class WardDispensingAdapterFactory implements Factory<WardDispensingAdapter> {
    private final Provider<List<Order>> orderListProvider;
    private final Provider<DispensingView> dispensingProvider;

    public WardDispensingAdapterFactory(Provider<List<Order>> orderListProvider, Provider<DispensingView> dispensingProvider) {
        this.orderListProvider = orderListProvider;
        this.dispensingProvider = dispensingProvider;
    }

    public static WardDispensingAdapterFactory create(Provider<List<Order>> orderListProvider, Provider<DispensingView> dispensingProvider) {
        return new WardDispensingAdapterFactory(orderListProvider, dispensingProvider);
    }

    public static WardDispensingAdapter provideWardDispensingAdapter(List<Order> orderItemList, DispensingView mDispensingView) {
        // A null adapter from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(WardDispensingModule.provideWardDispensingAdapter(orderItemList, mDispensingView));
    }

    @Override
    public WardDispensingAdapter get() {
        // Providers are resolved on every call, so repeated get() calls produce separate adapters;
        // whether they share a list depends on the list provider.
        return provideWardDispensingAdapter(orderListProvider.get(), dispensingProvider.get());
    }
}
