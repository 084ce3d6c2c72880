/*
 * View contract exposing its ViewPager and child fragment manager to a presenter.
 */
package app.view5;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseView;

public interface TabContainerView extends BaseView {

    ViewPager getViewPager();

    FragmentManager getChildFragmentManager();
}
