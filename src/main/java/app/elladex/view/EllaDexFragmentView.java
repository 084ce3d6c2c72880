/*
 * Contract for a presenter driving a paged fragment: loading, content and empty states, turning
 * off load-more, reading arguments, starting activities and requesting runtime permissions.
 */
package app.elladex.view;

import android.content.Intent;
import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

import app.permission.PermissionHelper;

public interface EllaDexFragmentView extends BaseView{

    void showLoading();

    void showContent();

    Bundle getArguments();

    void showEmpty();

    void disableLoadMore();

    void startActivity(Intent intent);

    void requestRunPermission(String[] runPermissions, PermissionHelper.PermissionCallback mPermissionListener);

}
