package app.view2;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Dialog contract; arguments come from getArguments.
 */
public interface DialogView extends BaseMvpView {

    /**
     * Dismisses the dialog.
     */
    void dismiss();

    /**
     * Gets the dialog arguments.
     */
    Bundle getArguments();
}
