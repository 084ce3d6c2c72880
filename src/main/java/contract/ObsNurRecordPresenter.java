package contract;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of the observation records page: one tab per record type.
 */
public interface ObsNurRecordPresenter extends ActionListener {

    void setupIndicator(ViewPager pager);

    void setupPager(ViewPager pager);
}
