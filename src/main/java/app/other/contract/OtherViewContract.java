/*
 * View contract that extends IView and declares no methods of its own.
 */
package app.other.contract;

import com.drarodor.arms.mvp.IView;

public interface OtherViewContract extends IView {

}
