package app.syralin.view;

import com.drarodor.framework.common.base.BaseView;

/**
 * View that switches the shown page by type.
 */
public interface TfumStepView extends BaseView{

    void showPage(int type);
}
