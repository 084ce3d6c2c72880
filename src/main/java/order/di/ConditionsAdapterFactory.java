package order.di;

import android.app.Activity;

import app.adapter3.ConditionsAdapter;
import app.orders.view.select_order_plan.SelectOrderPlanDialogView;
import app.ui.helper.EventCenter;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the order plan picker's condition adapter, on the view's (an Activity's) condition list;
 * a changed condition reaches the view as its "condition_changed" event, as the order lists' adapters do.
 */
public final class ConditionsAdapterFactory implements Factory<ConditionsAdapter> {
    private final Provider<SelectOrderPlanDialogView> viewProvider;
    private final Provider<List<Conditions>> conditionsProvider;

    public ConditionsAdapterFactory(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Conditions>> conditionsProvider) {
        this.viewProvider = viewProvider;
        this.conditionsProvider = conditionsProvider;
    }

    public static ConditionsAdapterFactory create(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Conditions>> conditionsProvider) {
        return new ConditionsAdapterFactory(viewProvider, conditionsProvider);
    }

    @Override
    public ConditionsAdapter get() {
        SelectOrderPlanDialogView view = viewProvider.get();
        return new ConditionsAdapter((Activity) view, conditionsProvider.get(), EventCenter.put(view.toString(), "condition_changed"));
    }
}
