package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.ElsaLorViewerAdapter;

import elsalor.ElsaLorViewerView;

import java.util.List;

/**
 * Builds the doctor orders viewer adapter from a view provider and an order list provider.
 */
public final class ElsaLorViewerAdapterFactory implements rn.b_2<ElsaLorViewerAdapter> {

    private final xn.a_2<ElsaLorViewerView> activityProvider;
    private final xn.a_2<List<Order>> listProvider;

    public ElsaLorViewerAdapterFactory(xn.a_2<ElsaLorViewerView> activityProvider, xn.a_2<List<Order>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ElsaLorViewerAdapter get() {
        // Both providers are read on every get(), so each adapter binds the view and list current
        // at that call.
        return provideElsaLorViewerAdapter(activityProvider.get(), listProvider.get());
    }

    public static ElsaLorViewerAdapterFactory create(xn.a_2<ElsaLorViewerView> activityProvider, xn.a_2<List<Order>> listProvider) {
        return new ElsaLorViewerAdapterFactory(activityProvider, listProvider);
    }

    /**
     * The module casts the view to Activity and derives its event key from the view, so the view
     * passed in must be an Activity.
     */
    public static ElsaLorViewerAdapter provideElsaLorViewerAdapter(ElsaLorViewerView view, List<Order> list) {
        return rn.d_2.e(ElsaLorModule.provideElsaLorViewerAdapter(view, list));
    }
}
