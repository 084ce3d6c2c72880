/*
 * Activity-host view contract for a screen that previews an image, names and shares it, and
 * toggles its editing tools, status, progress, menu and watermark. Getters such as isChecked,
 * getFileName, getShareText and getTitleText let a presenter read the user's input back. The
 * setters drive visibility and enabled state.
 */
package app.capture;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

public interface ScreenshotShareView extends ActivityHostView {
    boolean isChecked();

    Intent getIntent();

    String getFileName();

    void showFileName(String fileName);

    void showPath(String path);

    void clearImage();

    void setEditable(boolean enabled);

    void setShareText(String text);

    void setShareVisible(boolean b);

    void setCropEnabled(boolean b);

    void setRotateEnabled(boolean b);

    void setDrawEnabled(boolean b);

    void hideProgress();

    void showPreviewImage(Bitmap thumbnail);

    void showMessage(String text);

    /**
     * The text is shown as the subtitle; callers pass the document title.
     */
    void setSubtitle(String subtitle);

    void setMenuVisible(boolean visible);

    void setSaveEnabled(boolean b);

    void setRefreshEnabled(boolean b);

    /**
     * Closes the screen itself, while hideProgress and clearImage only change what it shows.
     */
    void finishView();

    void setStatusVisible(boolean visible);

    void setProgressVisible(boolean visible);

    /**
     * Exposes the host's FragmentManager so that fragments can be shown from outside the view.
     */
    FragmentManager getHostFragmentManager();

    boolean isLoading();

    void setLoadMessage(String loadMessage);

    void showError(String text);

    void showLoading();

    String getShareText();

    void setFlashVisible(boolean visible);

    void setWatermarkVisible(boolean visible);

    void showTitle(String title);

    String getTitleText();
}
