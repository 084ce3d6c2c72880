/*
 * View contract that toggles an enabled state and exposes its host FragmentManager.
 */
package ui.view;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface FragmentManagerView extends BaseView {
    void setEnabledState(boolean enabledState);

    FragmentManager getHostFragmentManager();
}
