/*
 * Reports an item click by passing the item object itself.
 */
package callbacks;

public interface ObjectClickListener<T> {
    void onItemClick(T t);
}
