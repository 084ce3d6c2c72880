package order.di;

import app.orders.view.select_order_plan.SelectOrderPlanDialogView;

import app.adapter3.ConditionsAdapter;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import javax.inject.Provider;

public final class ConditionsAdapterFactory implements dagger.internal.Factory<ConditionsAdapter> {
    private final Provider<SelectOrderPlanDialogView> viewProvider;
    private final Provider<List<Conditions>> listProvider;

    public ConditionsAdapterFactory(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Conditions>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public ConditionsAdapter get() {
        return provideConditionsAdapter(viewProvider.get(), listProvider.get());
    }

    public static ConditionsAdapterFactory create(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Conditions>> listProvider) {
        return new ConditionsAdapterFactory(viewProvider, listProvider);
    }

    public static ConditionsAdapter provideConditionsAdapter(SelectOrderPlanDialogView view, List<Conditions> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelectOrderPlanModule.provideConditionsAdapter(view, list));
    }
}
