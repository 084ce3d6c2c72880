package app.patient.view;

/**
 * Loads a patient's base info by patient code.
 */
public interface TextPresenter {
    void loadPatientBaseInfo(String patientCode);
}
