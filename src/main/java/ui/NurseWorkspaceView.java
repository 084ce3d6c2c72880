/*
 * The presenter reads the launching intent, sets the title, fills the ViewPager through the given
 * fragment manager, and shows or hides an arrow.
 */
package ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseView;

/**
 * The nurse workspace page as its presenter drives it.
 */
public interface NurseWorkspaceView extends BaseView {

    Intent getIntent();

    void setShownTitle(String title);

    ViewPager getViewPager();

    FragmentManager getPagerFragmentManager();

    int getArrowPanelWidth();

    void showArrow(boolean visible);
}
