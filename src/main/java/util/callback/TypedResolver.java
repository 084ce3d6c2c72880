package util.callback;

import androidx.annotation.NonNull;

import app.encoding.ObjectEncoder;

public interface TypedResolver<T extends TypedResolver<T>>{
	/**
	 * @param type The class handled by the encoder.
	 * @param encoder ObjectEncoder for values of {@code type}.
	 * @param <U> Generic object type.
	 * @return An instance of {@code T}.
	 */
	@NonNull
	<U> T resolve(@NonNull Class<U> type, @NonNull ObjectEncoder<? super U> encoder);
}
