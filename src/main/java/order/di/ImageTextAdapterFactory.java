/*
 * Builds an ImageTextAdapter for the orders info view through OrdersInfoModule, pulling the view
 * and an ImageText list from providers on each get(). No adapter is cached, so repeated get()
 * calls give separate adapters.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;

import app.adapter3.ImageTextAdapter;
import app.orders.OrdersInfoView;

import java.util.List;

public final class ImageTextAdapterFactory implements dagger.internal.Factory<ImageTextAdapter> {

    private final javax.inject.Provider<OrdersInfoView> activityProvider;
    private final javax.inject.Provider<List<ImageText>> listProvider;

    public ImageTextAdapterFactory(javax.inject.Provider<OrdersInfoView> activityProvider, javax.inject.Provider<List<ImageText>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ImageTextAdapter get() {
        return provideImageTextAdapter(activityProvider.get(), listProvider.get());
    }

    public static ImageTextAdapterFactory create(javax.inject.Provider<OrdersInfoView> activityProvider, javax.inject.Provider<List<ImageText>> listProvider) {
        return new ImageTextAdapterFactory(activityProvider, listProvider);
    }

    /**
     * OrdersInfoModule casts the view to Activity, so a view that is not an Activity fails with
     * ClassCastException before the null check runs.
     */
    public static ImageTextAdapter provideImageTextAdapter(OrdersInfoView view, List<ImageText> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrdersInfoModule.provideImageTextAdapter(view, list));
    }
}
