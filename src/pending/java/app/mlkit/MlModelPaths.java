/*
 * Holds a ModelStorage and a logger tagged "ModelFileHelper", and declares the ML Kit model
 * directory names. Each name is formatted from one pattern; for example, "custom" yields
 * com.google.mlkit.custom.models.
 */
package app.mlkit;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.playservices.TaggedLogger;

import app.task.ModelStorage;

public class MlModelPaths {

    private final ModelStorage storage;
    private static final TaggedLogger logger = new TaggedLogger("ModelFileHelper", "");

    public MlModelPaths(@NonNull ModelStorage storage) {
        this.storage = storage;
    }

    @NonNull
    @VisibleForTesting
    public static final String TRANSLATE_MODEL_DIR = String.format("com.google.mlkit.%s.models", "translate");

    @NonNull
    @VisibleForTesting
    public static final String CUSTOM_MODEL_DIR = String.format("com.google.mlkit.%s.models", "custom");

    /**
     * Package-private, unlike the other two names, so only code in the same package, such as
     * tests, can see it.
     */
    @VisibleForTesting
    static final String BASE_MODEL_DIR = String.format("com.google.mlkit.%s.models", "base");

}
