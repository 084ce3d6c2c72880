/*
 * Caches error codes per integer key in a SparseIntArray and asks the wrapped availability object
 * only on a cache miss; clearCache empties the array so later calls ask again.
 */
package app.playservices;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

public final class ApiAvailabilityCache {

    private final SparseIntArray cache = new SparseIntArray();

    private com.google.android.gms.common.b_2 availability;

    public ApiAvailabilityCache(@NonNull com.google.android.gms.common.b_2 apiAvailability) {
        Checks.checkNotNull(apiAvailability);
        this.availability = apiAvailability;
    }

    /**
     * Returns -1 for a key not yet cached; the context is not used.
     */
    public final int getCachedErrorCode(Context context, int ec) {
        return this.cache.get(ec, -1);
    }

    public final int getErrorCode(@NonNull Context context, @NonNull com.google.android.gms.common.api.a_2.f_2 api) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(api);
        // APIs whose d() is false get 0 without touching the cache.
        if (!api.d()) {
            return 0;
        }
        int ec = api.k();
        int errorCode = getCachedErrorCode(context, ec);
        if (errorCode == -1) {
            int index = 0;
            // 0 when a higher key is cached as 0, otherwise -1
            int result = 0;
            while (true) {
                if (index >= this.cache.size()) {
                    result = -1;
                    break;
                }
                int key = this.cache.keyAt(index);
                if (key > ec && this.cache.get(key) == 0) {
                    break;
                }
                index++;
            }
            // With {5: 0} cached and ec 3, key 5 is higher and cached as 0, so 3 is stored as 0
            // without a lookup; with an empty cache, the availability's h result is stored
            // instead.
            errorCode = result == -1 ? this.availability.h(context, ec) : result;
            this.cache.put(ec, errorCode);
            return errorCode;
        }
        return errorCode;
    }

    public final void clearCache() {
        this.cache.clear();
    }

}
