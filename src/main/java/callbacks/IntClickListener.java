/*
 * Reports an item click by its integer position.
 */
package callbacks;

public interface IntClickListener {
    void onItemClick(int position);
}
