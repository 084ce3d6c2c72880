/*
 * Empty model contract for order queries that adds nothing to IModel.
 */
package orders;

import com.drarodor.arms.mvp.IModel;

public interface OrderQueryModel extends IModel {
}
