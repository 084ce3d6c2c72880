/*
 * Declares page callbacks: back navigation, a two-string navigation, toast, showing and hiding
 * loading, error, title and message display, and forwarding of activity results.
 */
package ui.callback;

import android.content.Intent;

public interface PageActionCallback {
    void onBackPressed();
    void navigateTo(String photoPath, String processTempPath);
    void showToast(String url);
    void showLoading();
    void hideLoading();
    void showError(String path);
    void showTitle(String action);
    void setTitle(String title);
    void showMessage(String message);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
