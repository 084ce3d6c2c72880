/*
 * Obtains a TextRecognizer for the given options by fetching the k_2 component from the
 * ComponentRegistry singleton and calling its a() with those options.
 */
package app.textrecognition;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.internal.k_2;

import app.task.ComponentRegistry;

public class TextRecognizerProvider {

    @NonNull
    public static TextRecognizer getTextRecognizer(@NonNull RecognizerOptions options) {
        return ComponentRegistry.getInstance().get(k_2.class).a(options);
    }
}
