package views;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * The my-group page of the pre-hospitalization list; dialogs it opens go to this manager.
 */
public interface PrehospitalizationMyGroupView extends BaseView {

    FragmentManager getSupportFragmentManager();
}
