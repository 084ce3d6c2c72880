package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The change-order list of the change-orders screen (one per component; the adapter is built on it).
 */
public final class ChangeOrderListFactory implements dagger.internal.Factory<List<ChangeOrderBean>> {

    @Override
    public List<ChangeOrderBean> get() {
        return new ArrayList<>();
    }

    public static ChangeOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final ChangeOrderListFactory instance = new ChangeOrderListFactory();
    }
}
