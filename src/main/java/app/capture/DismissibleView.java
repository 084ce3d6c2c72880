/*
 * A BaseView that can also be closed through dismiss().
 */
package app.capture;

import com.drarodor.framework.common.base.BaseView;

public interface DismissibleView extends BaseView {
    void dismiss();
}
