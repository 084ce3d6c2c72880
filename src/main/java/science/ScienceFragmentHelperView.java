/*
 * Exposes the argument Bundle and hooks to hide progress and show or hide the empty state.
 */
package science;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface ScienceFragmentHelperView extends BaseView {
    Bundle getArguments();

    void hideProgress();

    void showEmpty();

    void hideEmpty();
}
