/*
 * Supplies a new empty RvController list from OrdersInfoModule on each call. The factory keeps no
 * state, so one shared instance is enough.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

import java.util.List;

public final class RvControllerListFactory implements dagger.internal.Factory<List<RvController>> {

    @Override
    public List<RvController> get() {
        return provideRvControllerList();
    }

    public static RvControllerListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final RvControllerListFactory instance = new RvControllerListFactory();
    }

    /**
     * Static form of get(); a null module result throws NullPointerException.
     */
    public static List<RvController> provideRvControllerList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrdersInfoModule.provideRvControllerList());
    }
}
