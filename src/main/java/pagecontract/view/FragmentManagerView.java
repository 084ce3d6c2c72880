/*
 * Declares a view whose single added member hands out the host's FragmentManager.
 */
package pagecontract.view;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface FragmentManagerView extends BaseView {
   /**
    * 获取FragmentManager
    *
    * @return FragmentManager
    */
   FragmentManager getHostFragmentManager();
}
