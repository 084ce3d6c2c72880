/*
 * Builds a HorizontalSelectorAdapter for the order viewer from a view provider and a
 * condition-list provider, delegating to ElsaLorModule. Each get() re-queries both providers and
 * builds a new adapter. Building it also puts the condition_changed event into EventCenter for the
 * view again.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;

import elsalor.ElsaLorViewerView;

import java.util.List;

public final class HorizontalSelectorAdapterFactory implements dagger.internal.Factory<HorizontalSelectorAdapter> {

    private final javax.inject.Provider<ElsaLorViewerView> activityProvider;
    private final javax.inject.Provider<List<OrderSelectConditionBean>> listProvider;

    public HorizontalSelectorAdapterFactory(javax.inject.Provider<ElsaLorViewerView> activityProvider, javax.inject.Provider<List<OrderSelectConditionBean>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public HorizontalSelectorAdapter get() {
        return provideHorizontalSelectorAdapter(activityProvider.get(), listProvider.get());
    }

    public static HorizontalSelectorAdapterFactory create(javax.inject.Provider<ElsaLorViewerView> activityProvider, javax.inject.Provider<List<OrderSelectConditionBean>> listProvider) {
        return new HorizontalSelectorAdapterFactory(activityProvider, listProvider);
    }

    /**
     * Static entry point for callers that already hold the view and the list. The module casts the
     * view to Activity, and the result is null-checked before it is returned.
     */
    public static HorizontalSelectorAdapter provideHorizontalSelectorAdapter(ElsaLorViewerView view, List<OrderSelectConditionBean> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ElsaLorModule.provideHorizontalSelectorAdapter(view, list));
    }
}
