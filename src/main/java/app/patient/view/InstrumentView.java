/*
 * Contract to show one medical record instrument, refresh the instrument list, or show an empty
 * record.
 */
package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;

public interface InstrumentView extends ActionListener {
    void showInstrument(MedicalRecordInstrument item);
    void refreshInstruments();
    void showRecordEmpty();
}
