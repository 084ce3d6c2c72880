/*
 * Passes the flag to BiometricPrompt.Builder.setDeviceCredentialAllowed, so the prompt can accept
 * the lock-screen credential, and returns the builder.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;

public final class PromptDeviceCredential {
    public static BiometricPrompt.Builder applyDeviceCredential(BiometricPrompt.Builder builder, boolean v) {
        return builder.setDeviceCredentialAllowed(v);
    }
}
