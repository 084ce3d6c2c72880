package fragmentview;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Host for fragment screens: the navigation bar, the orientation a page asks for, and the
 * fragment manager used to swap fragments.
 */
public interface FragmentContainerView extends BaseView {

    void hideNavigationBar();
    void showNavigationBar();

    void setOrientation(String orientation);

    FragmentManager getSupportFragmentManager();

}
