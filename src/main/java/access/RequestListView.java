/*
 * View contract that adds no methods to BaseView.
 */
package access;

import com.drarodor.framework.common.base.BaseView;

public interface RequestListView extends BaseView {
}
