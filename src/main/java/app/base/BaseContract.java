/*
 * Marker interface that adds nothing to BaseView, giving contracts a common base type.
 */
package app.base;

import com.drarodor.framework.common.base.BaseView;

public interface BaseContract extends BaseView {

}
