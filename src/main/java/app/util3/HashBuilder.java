/*
 * Folds appended values into one int hash. It starts at 1, each step computes 31 * result + value,
 * and null adds 0.
 */
package app.util3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public class HashBuilder {
    private int result = 1;
    static int hashPrime = 31;

    @NonNull
    @CanIgnoreReturnValue
    public HashBuilder append(@Nullable Object object) {
        int valueAsInt = object == null ? 0 : object.hashCode();
        // Example: append("a") from the start gives 31 * 1 + 97 = 128. Int overflow wraps
        // silently.
        this.result = hashPrime * this.result + valueAsInt;
        return this;
    }

    public int getResult() {
        return this.result;
    }

    @NonNull
    @CanIgnoreReturnValue
    public final HashBuilder appendBoolean(boolean val) {
        // Example: appendBoolean(false) from the start still gives 31, because the multiplication
        // happens even though false adds 0.
        this.result = hashPrime * this.result + (val ? 1 : 0);
        return this;
    }
}
