package app.view2;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * The override marks finishActivityWithAnim as declared in BaseMvpView.
 */
public interface FormView extends BaseMvpView {

    /**
     * Sets the form value.
     */
    void setFormValue(String value);

    /**
     * Submits the form.
     */
    void submitForm();

    /**
     * Gets the form key.
     */
    String getFormKey();

    /**
     * Finishes the activity with animation.
     */
    @Override
    void finishActivityWithAnim();

    /**
     * Clears the form input.
     */
    void clearForm();

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Gets the form type.
     */
    String getFormType();

    /**
     * Sets the form title.
     */
    void setFormTitle(String label);

    /**
     * Resets the form.
     */
    void resetForm();

    /**
     * Sets the hint text.
     */
    void setFormHint(String hint);
}
