/*
 * Tab screen contract that only hands out its ViewPager, its MagicIndicator and its support
 * FragmentManager, with no setters.
 */
package ui.view;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.drarodor.framework.common.base.BaseView;

public interface TabIndicatorView extends BaseView {
    ViewPager getViewPager();

    FragmentManager getSupportFragmentManager();

    MagicIndicator getIndicator();

}
