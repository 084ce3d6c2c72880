package app.patient.view;

/**
 * Contract for anything that shows a piece of text.
 */
public interface TextPresenter {
    void showText(String patientCode);
}
