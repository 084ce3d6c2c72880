package app.view2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ui.EducationView;

/**
 * Extends EducationView, so the download progress methods come from there.
 */
public interface PagerView extends EducationView {

    /**
     * Gets the intent that carries the report.
     */
    Intent getReportIntent();

    /**
     * Sets whether the download action is enabled.
     */
    void setDownloadEnabled(boolean enabled);

    /**
     * Gets the view pager.
     */
    ViewPager getViewPager();

    /**
     * Sets whether the previous button is enabled.
     */
    void setPreviousEnabled(boolean enabled);

    /**
     * Sets whether the next button is enabled.
     */
    void setNextEnabled(boolean enabled);

    /**
     * Gets the FragmentManager of the pager's pages.
     */
    FragmentManager getPagerFragmentManager();

    /**
     * Sets the report title.
     */
    void setReportTitle(String text);

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Sets the "index/count" text of the report among the reports.
     */
    void setReportIndexText(String text);

    /**
     * Sets the page indicator visibility.
     */
    void setPageIndicatorVisible(boolean visible);

    /**
     * Sets the page indicator text.
     */
    void setPageIndicatorText(String text);

    /**
     * Shows the float window.
     */
    void showFloatWindow();

    /**
     * Refreshes the tabs that depend on the current report.
     */
    void refreshDynamicTabs(boolean shown);
}
