package presenter;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The pre-hospitalization list page: its two tabs (my group, my department) and their titles.
 */
public interface PrehospitalizationListPresenter {

    void setupIndicator(MagicIndicator indicator, ViewPager viewPager);

    void setupPager(ViewPager pager);

    /**
     * Titles for the selected page: 0 shows the group's name and "本科患者", another page "本医疗组"
     * and the department's name.
     */
    void updateTitles(int state);
}
