/*
 * Dagger factory for the childbirth order adapter. create only stores the two providers. Each get
 * call reads them and builds a new adapter on the view, cast to Context, and the order list.
 */
package order.di;

import android.content.Context;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChildbirthOrderAdapter;

import java.util.List;

import app.childbirth.ChildbirthOrderViewContract;

/**
 * Builds the childbirth order adapter from the view (an Activity) and the shared order list.
 */
public final class ChildbirthOrderAdapterFactory implements dagger.internal.Factory<ChildbirthOrderAdapter> {
    private final javax.inject.Provider<ChildbirthOrderViewContract> viewProvider;

    private final javax.inject.Provider<List<Order>> listProvider;

    public ChildbirthOrderAdapterFactory(javax.inject.Provider<ChildbirthOrderViewContract> viewProvider, javax.inject.Provider<List<Order>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ChildbirthOrderAdapter get() {
        // The cast throws ClassCastException if the supplied view is not a Context. If the list
        // provider memoizes, the adapter gets the same list as the other users of that provider.
        return new ChildbirthOrderAdapter((Context) viewProvider.get(), listProvider.get());
    }

    public static ChildbirthOrderAdapterFactory create(javax.inject.Provider<ChildbirthOrderViewContract> viewProvider, javax.inject.Provider<List<Order>> listProvider) {
        return new ChildbirthOrderAdapterFactory(viewProvider, listProvider);
    }
}
