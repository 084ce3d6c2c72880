/*
 * View contract that supplies a fragment manager and reads and sets the selected tab position.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface TabFragmentView extends BaseView {
    FragmentManager getMyFragmentManager();

    int getTabPosition();
    void setTabSelected(int position);
}
