/*
 * Fluent sink for named fields: each call encodes one value under a descriptor and returns a
 * context, so calls can be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {
    @NonNull
    ObjectEncoderContext encodeLong(@NonNull FieldDescriptor descriptor, long value) throws IOException;

    @NonNull
    ObjectEncoderContext encodeObject(@NonNull FieldDescriptor descriptor, @Nullable Object value) throws IOException;
}
