package app.homeview;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Contract for an activity host that owns toolbar state, loading indicator and toasts, and exposes
 * its intent and fragment manager.
 */
public interface BaseActivityView extends BaseView {
  void setBackVisible(boolean visible);

  void setTitle(String title);

  Intent getIntent();

  FragmentManager getSupportFragmentManager();

  void setHomeVisible(boolean visible);

  void setTitleVisible(boolean visible);

  void setLoadingVisible(boolean visible);

  void setSubtitle(String subtitle);

  void showToast(String msg);
}
