package app.homeview;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * Contract for the case details screen: its title and department line, the visit history list,
 * the function grid and its share selection mode, and its intent and fragment manager.
 */
public interface BaseActivityView extends BaseView {
  void setHistoryListVisible(boolean visible);

  void setDeptName(String deptName);

  Intent getIntent();

  FragmentManager getSupportFragmentManager();

  void setSelectAllChecked(boolean checked);

  void setFunctionGridVisible(boolean visible);

  void setShareSelectMode(boolean selecting);

  void setConfirmText(String text);

  void setTitleText(String title);
}
