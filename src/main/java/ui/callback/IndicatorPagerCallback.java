/*
 * Declares the setup of a ViewPager, the binding of a MagicIndicator to that pager, and a loading
 * state for the indicator.
 */
package ui.callback;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface IndicatorPagerCallback {
    void setupPager(ViewPager viewPager);
    void bindIndicator(MagicIndicator indicator, ViewPager viewPager);
    void showIndicatorLoading();
}
