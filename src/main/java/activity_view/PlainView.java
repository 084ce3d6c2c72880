/*
 * Marker view contract that declares no methods beyond those of BaseView.
 */
package activity_view;

import com.drarodor.framework.common.base.BaseView;

public interface PlainView extends BaseView {
}
