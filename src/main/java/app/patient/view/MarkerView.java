/*
 * Declares no methods, so implementing it adds no behavior to a class.
 */
package app.patient.view;

public interface MarkerView {
}
