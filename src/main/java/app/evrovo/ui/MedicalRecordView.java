/*
 * Presenter contract for a record screen: load arguments and check for a female patient.
 */
package app.evrovo.ui;

import com.drarodor.framework.common.base.ActionListener;

public interface MedicalRecordView extends ActionListener {

    void loadArguments();
    boolean isFemale();

}
