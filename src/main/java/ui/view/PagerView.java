/*
 * View contract that hands out its ViewPager and a FragmentManager named for that pager.
 */
package ui.view;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseView;

public interface PagerView extends BaseView {
    ViewPager getPager();

    FragmentManager getPagerFragmentManager();
}
