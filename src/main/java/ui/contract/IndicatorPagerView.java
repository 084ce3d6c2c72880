/*
 * Declares the same pager and MagicIndicator binding methods as IndicatorPagerHost, as a separate
 * type that neither extends.
 */
package ui.contract;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.drarodor.framework.common.base.ActionListener;

public interface IndicatorPagerView extends ActionListener {
    void setPager(ViewPager pager);

    void bindIndicatorWithPager(MagicIndicator indicator, ViewPager pager);
}
