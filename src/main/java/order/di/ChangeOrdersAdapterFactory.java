/*
 * Dagger factory that makes a new change-orders adapter on each get call, reading the view and
 * list providers at that moment. The view is cast to Context, so whatever implements the contract
 * must also be a Context, or get throws ClassCastException.
 */
package order.di;

import android.content.Context;

import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChangeOrdersAdapter;

import orders.change.ChangeOrdersQueryViewContract;

import java.util.List;

/**
 * The change-orders adapter, built on the screen (the view is the activity) and the component's list.
 */
public final class ChangeOrdersAdapterFactory implements dagger.internal.Factory<ChangeOrdersAdapter> {
    private final javax.inject.Provider<ChangeOrdersQueryViewContract> viewProvider;

    private final javax.inject.Provider<List<ChangeOrderBean>> listProvider;

    public ChangeOrdersAdapterFactory(javax.inject.Provider<ChangeOrdersQueryViewContract> viewProvider,
            javax.inject.Provider<List<ChangeOrderBean>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ChangeOrdersAdapter get() {
        // Both providers are read on every call, so any sharing of the view or the list depends on
        // the providers passed to create.
        return new ChangeOrdersAdapter((Context) viewProvider.get(), listProvider.get());
    }

    public static ChangeOrdersAdapterFactory create(javax.inject.Provider<ChangeOrdersQueryViewContract> viewProvider,
            javax.inject.Provider<List<ChangeOrderBean>> listProvider) {
        return new ChangeOrdersAdapterFactory(viewProvider, listProvider);
    }
}
