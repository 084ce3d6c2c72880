package app.nursing.contract;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Presenter of the nursing-home page: the order tabs and their counts over the tab pager.
 */
public interface TabPresenter extends ActionListener {

    void bindIndicator(MagicIndicator indicator, ViewPager pager);

    void bindViewPager(ViewPager pager);

    void update();
}
