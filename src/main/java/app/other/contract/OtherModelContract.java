/*
 * Model contract that extends IModel and adds no methods of its own.
 */
package app.other.contract;

import com.drarodor.arms.mvp.IModel;

public interface OtherModelContract extends IModel {

}
