/*
 * Declares what a host screen offers its caller: its FragmentManager and launching Intent, text
 * and label display, and showing, hiding or enabling a fragment area.
 */
package pagecontract.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface ActivityFragmentView extends BaseView {
   /**
    * 获取FragmentManager
    *
    * @return FragmentManager
    */
   FragmentManager getHostFragmentManager();

   void showFragmentText(String text);

   void showFragmentLabel(String text);

   Intent getIntent();

   void hideFragment();

   void showFragment();

   void setFragmentEnabled(boolean enabled);
}
