/*
 * Contract for a view that hands its TagFlowLayout to a presenter.
 */
package app.syralin.view;

import com.drarodor.framework.common.base.BaseView;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface TfumTagView extends BaseView{

    TagFlowLayout getTagFlowLayout();
}
