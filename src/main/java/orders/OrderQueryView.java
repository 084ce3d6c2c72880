/*
 * Empty view contract for order queries that only inherits the members of IView.
 */
package orders;

import com.drarodor.arms.mvp.IView;

public interface OrderQueryView extends IView {
}
