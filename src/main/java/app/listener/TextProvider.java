/*
 * Supplies the display text for the item at a given position.
 */
package app.listener;

public interface TextProvider {
    String getText(int position);
}
