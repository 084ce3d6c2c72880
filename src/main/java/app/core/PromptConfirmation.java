/*
 * Passes the flag to BiometricPrompt.Builder.setConfirmationRequired and returns the builder for
 * chaining.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;

public final class PromptConfirmation {
    public static BiometricPrompt.Builder applyConfirmationRequired(BiometricPrompt.Builder builder, boolean v) {
        return builder.setConfirmationRequired(v);
    }
}
