package ui.view2;

import com.drarodor.framework.common.base.BaseView;

/**
 * <pre>
 *     desc   : switch view
 * </pre>
 */
public interface SwitchView extends BaseView {
    /**
     * Reads and sets the switch state that the view shows.
     */
    boolean isChecked();

    void setChecked(boolean checked);
}
