package app.view2;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Marker type with no methods of its own.
 */
public interface MarkerView extends BaseMvpView {

    // All methods are inherited from BaseMvpView.
}
