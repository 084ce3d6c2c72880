/*
 * Binds a ViewPager to a MagicIndicator title bar and sets the indicator up, alongside
 * ActionListener callbacks.
 */
package app.patient.view;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 标题栏管理接口
 */
public interface IndicatorView extends ActionListener {
    void bindPager(ViewPager indicator);
    void bindIndicator(MagicIndicator magicIndicator, ViewPager pager);
    void setupIndicator();
}
