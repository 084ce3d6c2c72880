/*
 * Declares one method through which an implementer supplies an int value.
 */
package app.callback;

public interface ImageResProvider {
    int getImageRes();
}
