package app.view2;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Dialog contract; arguments come from getArguments.
 */
public interface DialogView extends BaseView {

    /**
     * Dismisses the dialog.
     */
    void dismiss();

    /**
     * Gets the dialog arguments.
     */
    Bundle getArguments();
}
