package app.syralin.view;

import com.drarodor.framework.common.base.BaseView;

/**
 * View that shows a count badge on the title-bar action.
 */
public interface TfumStepView extends BaseView{

    void showBadgeCount(int count);
}
