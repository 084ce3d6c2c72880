package app.view2;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Minimal contract exposing only arguments on top of BaseMvpView.
 */
public interface ArgumentView extends BaseView {

    /**
     * Gets the fragment arguments.
     */
    Bundle getArguments();
}
