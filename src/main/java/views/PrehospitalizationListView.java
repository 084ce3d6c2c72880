package views;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * The pre-hospitalization list page; its pager's fragments go to this manager.
 */
public interface PrehospitalizationListView extends BaseView {

    FragmentManager getSupportFragmentManager();
}
