/*
 * View contract for editing a Bitmap: it reports permission state, forwards activity results,
 * supplies and shows the image, and saves it.
 */
package app.capture;

import android.content.Intent;
import android.graphics.Bitmap;

import com.drarodor.framework.common.base.BaseView;

public interface ImageEditView extends BaseView {

    boolean isPermissionGranted();

    void handleActivityResult(int requestCode, Intent data);

    Bitmap getBitmap();

    void showBitmap(Bitmap bitmap);

    Intent getIntent();

    void saveBitmap(Bitmap bitmap);
}
