/*
 * Records in a caller-supplied AtomicReference whether a named Dynamite module is present. The
 * first call queries the module's version through the application context and stores version > 0.
 * Later calls return the stored answer.
 */
package mlkit.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.atomic.AtomicReference;

import app.task.ContextProvider;

public final class ModuleAvailability {
    public static boolean isModuleLoaded(@NonNull AtomicReference<Boolean> status, @NonNull String name) {
        if (status.get() != null) {
            return status.get().booleanValue();
        } else {
            Context context = ContextProvider.getInstance().getApplicationContext();
            int version = DynamiteModule.a(context, name);
            // For example, a reported version of 0 stores and returns false.
            boolean loaded = version > 0;
            status.set(loaded);
            return loaded;
        }
    }
}
