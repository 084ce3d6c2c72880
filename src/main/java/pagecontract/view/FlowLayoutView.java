/*
 * Declares a view that shows text and hands out two TagFlowLayout containers, first and second.
 */
package pagecontract.view;

import com.drarodor.framework.common.base.BaseView;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface FlowLayoutView extends BaseView {
    void showFlowText(String text);

    TagFlowLayout getFirstFlowLayout();

    TagFlowLayout getSecondFlowLayout();
}
