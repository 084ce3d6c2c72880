/*
 * Form view contract: gives arguments, takes the form position and editable flag, and shows the
 * form's date, name and value strings.
 */
package ui.view2;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * <pre>
 *     desc   : 表单view
 * </pre>
 */
public interface FormView extends BaseView {
    Bundle getArguments();

    void setFormPosition(int position);

    void setEditable(boolean canEdit);

    void showFormDate(String dateStr);

    void showFormName(String formName);

    void showFormValue(String formValue);
}
