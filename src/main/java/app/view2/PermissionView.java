package app.view2;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import app.permission.PermissionHelper;
import com.drarodor.framework.common.base.BaseMvpView;

/**
 * A page that takes photos or pictures for its presenter: permissions, the camera/gallery intents and the picked image.
 */
public interface PermissionView extends BaseMvpView {

    PackageManager providePackageManager();

    ContentResolver provideContentResolver();

    void askRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback);

    void launchForResult(Intent intent, int requestCode);

    void onImageReady(String url, String haveYouOrNot);

    void onEditorRefresh();
}
