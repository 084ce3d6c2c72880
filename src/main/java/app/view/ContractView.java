/*
 * View contract that adds nothing to BaseView, so a presenter typed on it can call only BaseView's
 * methods.
 */
package app.view;

import com.drarodor.framework.common.base.BaseView;

public interface ContractView extends BaseView {
}
