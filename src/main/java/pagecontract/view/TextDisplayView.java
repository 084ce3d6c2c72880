/*
 * Declares six text display slots (header, subtitle, footer, tip, caption and summary), each
 * taking one String.
 */
package pagecontract.view;

import com.drarodor.framework.common.base.BaseView;

public interface TextDisplayView extends BaseView {
    void showHeaderText(String text);

    void showSubtitle(String text);

    void showFooterText(String text);

    void showTip(String text);

    void showCaption(String text);

    void showSummary(String text);
}
