package app.elladex.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;

import app.permission.PermissionHelper;

/**
 * View for cloud visit details, with step switching, intents and runtime permissions.
 */
public interface EllaDexDetailsView extends BaseView{

    void showStep(int count);

    Intent getIntent();

    void showDetails(EllaDexDetailsBean detailsBean);

    void startActivity(Intent intent);

    void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback);
}
