package store;

import com.drarodor.ysz.scheduling.models.PatientClinicBean;

/**
 * The outpatient picked last in a clinic session's patient list (ClinicPlanDetailsAdapter sets it
 * before the patient's details open).
 */
public class ClinicSelectionStore {

    private static final ClinicSelectionStore instance = new ClinicSelectionStore();

    private PatientClinicBean currentPatient;

    public static ClinicSelectionStore getInstance() {
        return instance;
    }

    public void setCurrentPatient(PatientClinicBean patient) {
        currentPatient = patient;
    }
}
