package app.view2;

import com.drarodor.framework.common.base.BaseView;

/**
 * Marker type that adds nothing beyond BaseMvpView.
 */
public interface ActivityView extends BaseView {

    // All methods are inherited from BaseMvpView.
}
