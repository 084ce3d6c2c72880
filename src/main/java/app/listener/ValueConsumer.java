/*
 * Single-method consumer that accepts one value of type T.
 */
package app.listener;

public interface ValueConsumer<T> {
    void accept(T t);
}
