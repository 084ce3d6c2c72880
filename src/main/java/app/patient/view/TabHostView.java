/*
 * Tab host contract: bind a NoScrollViewPager, set up the tabs, and find or select a tab by its
 * title.
 */
package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.widget.NoScrollViewPager;

public interface TabHostView extends ActionListener {
    int indexOfTab(String tabTitle);
    void selectTabByTitle(String tabTitle);
    void setupTabs();
    void bindPager(NoScrollViewPager viewPager);
}
