package app.follow;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Takes a patient name and searches the patients of that name.
 */
public interface HintView extends ActionListener {

    void searchPatients(String patientName);
}
