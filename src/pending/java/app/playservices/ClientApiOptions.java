/*
 * Immutable options carrying one optional API name, built through OptionsBuilder; defaultOptions
 * is the result of building with no name set. toBundle exports the name under "api", and equals
 * and hashCode depend only on the name, so two instances with the same name compare equal.
 */
package app.playservices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public class ClientApiOptions implements com.google.android.gms.common.api.a_2.d_2 {

    @NonNull
    public final static ClientApiOptions defaultOptions;

    @Nullable
    private final String apiName;

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the bundle empty instead of storing a null "api" entry.
        if (this.apiName != null) {
            bundle.putString("api", this.apiName);
        }
        return bundle;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClientApiOptions)) {
            return false;
        }
        ClientApiOptions other = (ClientApiOptions) o;
        return BitmapUtils.equal(this.apiName, other.apiName);
    }

    @Override
    public final int hashCode() {
        return BitmapUtils.hash(this.apiName);
    }

    /**
     * The second parameter is not read; the builder passes null.
     */
    ClientApiOptions(String apiName, HealthCertComponent emptyConstructor) {
        this.apiName = apiName;
    }

    @NonNull
    public static OptionsBuilder builder() {
        return new OptionsBuilder(null);
    }

    public static class OptionsBuilder {

        @Nullable
        private String apiName;

        OptionsBuilder(HealthEduComponent emptyConstructor) {
        }

        @NonNull
        @CanIgnoreReturnValue
        public OptionsBuilder setApiName(@Nullable String apiName) {
            this.apiName = apiName;
            return this;
        }

        @NonNull
        public ClientApiOptions build() {
            // Each call creates a new instance from the builder's current name, so the builder can
            // be reused after further setApiName calls.
            return new ClientApiOptions(this.apiName, null);
        }

    }

    static {
        defaultOptions = builder().build();
    }

}
