/*
 * Adds to BaseMvpView a getter for the view's arguments Bundle.
 */
package app.view2;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseMvpView;

public interface ArgumentView extends BaseMvpView {

    /**
     * Gets the fragment arguments.
     */
    Bundle getArguments();
}
