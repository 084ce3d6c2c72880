/*
 * Declares a view that shows a single piece of message content.
 */
package pagecontract.view;

import com.drarodor.framework.common.base.BaseView;

public interface MessageView extends BaseView {
    void showMessageText(String content);
}
