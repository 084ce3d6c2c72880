package app.home.view;

import com.drarodor.framework.common.base.BaseView;

/**
 * The mobile-network access check screen as AccessStatusPresenter drives it: the request entry,
 * the status colours, and closing once access is approved.
 */
public interface AccessStatusDisplay extends BaseView {
    void setPermissionImageColor(int color);

    void setPermissionTextColor(int color);

    void setRequestEntryVisible(boolean visible);

    void closePage();
}
