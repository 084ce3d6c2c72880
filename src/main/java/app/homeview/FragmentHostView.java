/*
 * Contract for a screen that shows a fragment by code and exposes its fragment manager.
 */
package app.homeview;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface FragmentHostView extends BaseView {
  void showFragment(String code);

  FragmentManager getSupportFragmentManager();
}
