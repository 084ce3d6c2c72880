/*
 * Adds to BaseView one method that returns the view's arguments Bundle.
 */
package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface ArgumentsView extends BaseView {
    Bundle getArguments();
}
