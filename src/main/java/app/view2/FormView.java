package app.view2;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * The override marks finishActivityWithAnim as declared in BaseMvpView.
 */
public interface FormView extends BaseMvpView {

    /**
     * Sets the content description.
     */
    void setContentDesc(String value);

    /**
     * Called once the class options are shown.
     */
    void onOptionsShown();

    /**
     * Gets the external description.
     */
    String getExternalDesc();

    /**
     * Finishes the activity with animation.
     */
    @Override
    void finishActivityWithAnim();

    /**
     * Prepares the add-item mode.
     */
    void prepareAddItemMode();

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Gets the class name.
     */
    String getClassName();

    /**
     * Sets the class name.
     */
    void setClassName(String label);

    /**
     * Refreshes the add-item mode.
     */
    void refreshAddItemMode();

    /**
     * Displays the image at the path.
     */
    void displayImage(String hint);
}
