/*
 * Contract for a tabbed record screen: binds a ViewPager and shows, hides or selects tabs.
 */
package app.evrovo.ui;

import androidx.viewpager.widget.ViewPager;

public interface RecordTabView {

    void setupViewPager(ViewPager viewPager);
    void selectFirstTab();
    void showTabs();
    void selectLastTab();
    void showFamilyHistory();
    void hideTabs();

}
