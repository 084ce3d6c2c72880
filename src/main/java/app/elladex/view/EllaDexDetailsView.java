package app.elladex.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;

import app.permission.PermissionHelper;

/**
 * View for cloud visit details, with the message button's unread badge, intents and runtime
 * permissions.
 */
public interface EllaDexDetailsView extends BaseView{

    void showUnreadBadge(int count);

    Intent getIntent();

    void showDetails(EllaDexDetailsBean detailsBean);

    void startActivity(Intent intent);

    void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback);
}
