package app.view2;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Marker type that adds nothing beyond BaseMvpView.
 */
public interface ActivityView extends BaseMvpView {

    // All methods are inherited from BaseMvpView.
}
