/*
 * Adds tab setup to ActionListener: the view builds its controllers and indicators, ties a
 * MagicIndicator to a ViewPager, and receives the ViewPager that the tabs page through.
 */
package app.contacts;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TabIndicatorView extends ActionListener {

    /**
     * 初始化控制器、指示器集合
     */
    void initTabs();

    /**
     * 绑定指示器
     */
    void bindIndicator(MagicIndicator indicator, ViewPager viewPager);

    /**
     * 设置ViewPager
     */
    void setViewPager(ViewPager viewPager);
}
