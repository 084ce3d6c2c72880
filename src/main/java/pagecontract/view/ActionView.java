/*
 * Declares the display operations of an action row: a text/value pair, plain text, a label, a
 * hint, and a reset.
 */
package pagecontract.view;

import com.drarodor.framework.common.base.BaseView;

public interface ActionView extends BaseView {
    void showActionPair(String text, String value);

    void showActionText(String text);

    void showActionLabel(String text);

    void resetAction();

    void showActionHint(String text);
}
