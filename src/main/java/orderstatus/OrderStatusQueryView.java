package orderstatus;

import com.drarodor.arms.mvp.IView;

/**
 * Adds no methods, so the presenter can use only what IView itself offers.
 */
public interface OrderStatusQueryView extends IView {
}
