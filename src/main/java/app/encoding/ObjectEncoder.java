/*
 * Callback that encodes a non-null value into an untyped context object.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(@NonNull T value, @NonNull Object context) throws IOException;
}
