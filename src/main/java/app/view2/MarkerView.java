package app.view2;

import com.drarodor.framework.common.base.BaseView;

/**
 * Marker type with no methods of its own.
 */
public interface MarkerView extends BaseView {

    // All methods are inherited from BaseMvpView.
}
