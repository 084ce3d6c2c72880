package app.view2;

import android.content.Intent;
import android.graphics.Bitmap;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Image contract; call hasImage before getImage when no image may be set yet.
 */
public interface ImageView2 extends BaseMvpView {

    /**
     * True once an image is available to getImage.
     */
    boolean hasImage();

    /**
     * Handles the result from image selection.
     */
    void onImageResult(int requestCode, Intent data);

    /**
     * Shows the specified bitmap image.
     */
    void showBitmap(Bitmap bitmap);

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Gets the current image.
     */
    Bitmap getImage();

    /**
     * Sets the bitmap image.
     */
    void setBitmap(Bitmap bitmap);

    /**
     * Sets the result and finishes the screen.
     */
    void setResultAndFinish(int resultCode, Intent data);
}
