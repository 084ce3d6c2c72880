/*
 * Declares taking a ViewPager and binding a MagicIndicator to a pager, the same two methods
 * IndicatorPagerView declares.
 */
package ui.contract;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.drarodor.framework.common.base.ActionListener;

public interface IndicatorPagerHost extends ActionListener {
    void setPager(ViewPager pager);

    void bindIndicatorWithPager(MagicIndicator indicator, ViewPager pager);
}
