/*
 * Callback that writes a non-null value to an untyped context object.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ObjectWriter<T> {
    void write(@NonNull T value, @NonNull Object ctx) throws IOException;
}
