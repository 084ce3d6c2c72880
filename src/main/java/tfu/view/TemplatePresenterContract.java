/*
 * Identical in shape to TabIndicatorHost, so one class can implement both with a single set of
 * methods.
 */
package tfu.view;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TemplatePresenterContract {
    public abstract void initIndicator();
    public abstract void bindIndicator(MagicIndicator indicator , ViewPager viewPager);

    public abstract void bindPager(ViewPager viewPager);
}
