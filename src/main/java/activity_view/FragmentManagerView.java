package activity_view;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Exposes a fragment manager through getChildFragmentManager.
 */
public interface FragmentManagerView extends BaseView{
    FragmentManager getChildFragmentManager();
}
