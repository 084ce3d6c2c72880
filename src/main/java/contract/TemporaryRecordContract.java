package contract;

/**
 * The temporary medical records list's presenter as its record adapter takes it (the adapter's
 * MarkerView tag) and as its server callback holds it.
 */
public interface TemporaryRecordContract extends app.patient.view.MarkerView {
}
