package ui.view;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Paged fragment view with a hint message.
 */
public interface PageFragmentView extends BaseView {

    void showHint(String s);

    FragmentManager getPageFragmentManager();
}
