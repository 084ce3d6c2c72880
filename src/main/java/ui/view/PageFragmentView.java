package ui.view;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Paged fragment view with a title.
 */
public interface PageFragmentView extends BaseView {

    void showTitle(String title);

    FragmentManager getPageFragmentManager();
}
