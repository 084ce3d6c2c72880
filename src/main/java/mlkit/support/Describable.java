/*
 * Contract for objects that can return a description string.
 */
package mlkit.support;

public interface Describable {

  String getDescription();
}
