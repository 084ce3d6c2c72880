/*
 * Contract for a view that only exposes its host fragment manager to a presenter.
 */
package app.syralin.view;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface TfumFragmentManagerView extends BaseView{

    FragmentManager getHostFragmentManager();

}
