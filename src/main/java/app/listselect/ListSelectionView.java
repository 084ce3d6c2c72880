/*
 * Contract for a view that shows a string option list and reports back through a permission
 * callback.
 */
package app.listselect;

import app.permission.PermissionHelper;

import com.drarodor.framework.common.base.BaseView;

public interface ListSelectionView extends BaseView {
  void showOptions(String[] options, PermissionHelper.PermissionCallback callback);
}
