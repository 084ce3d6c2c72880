package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.playservices.PlayServicesPreconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

/**
 * Repository for data about Google SignIn accounts.
 */
public class SignInAccountStore {

    /** The single store shared among instances using a given context. */
    @Nullable
    @GuardedBy("sLk")
    private static SignInAccountStore instance;

    /** Locks {@link #instance} for synchronization. */
    private static final Lock instanceLock = new ReentrantLock();

    /** Locks {@link #prefs} */
    private final Lock dataLock = new ReentrantLock();

    /** Source of all data. */
    @GuardedBy("mLk")
    private final SharedPreferences prefs;

    /**
     * Obtains the single repository instance for a given context.
     * @param context the current {@link Context}.
     * @return the instance.
     */
    @NonNull
    public static SignInAccountStore getInstance(@NonNull Context context) {
        PlayServicesPreconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            // The check and the creation happen under the lock, so concurrent first callers still
            // get one instance.
            if (instance == null) {
                // The application context is kept so the shared instance does not hold on to the
                // first caller's activity or service.
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Constructs a new repository.
     * @param context parameterizes the location of persistent storage used by this instance.
     */
    SignInAccountStore(Context context) {
        // Mode 0 is private mode, so only this app can read the file.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * @return the default account selected at sign-in.
     */
    @Nullable
    public GoogleSignInAccount getDefaultGoogleSignInAccount() {
        String defaultGoogleSignInAccountStr = getString("defaultGoogleSignInAccount");
        // Both null and the empty string count as "no default account" and yield null.
        if (!TextUtils.isEmpty(defaultGoogleSignInAccountStr)) {
            // The account entry is stored under "googleSignInAccount:<id>", where id is the stored
            // default value.
            String googleSignInAccountKey = buildKey("googleSignInAccount", defaultGoogleSignInAccountStr);
            String googleSignInAccountStr = getString(googleSignInAccountKey);
            GoogleSignInAccount googleSignInAccount = null;
            if (googleSignInAccountStr != null) {
                // A stored value that is not valid JSON is treated as absent rather than thrown to
                // the caller.
                try {
                    googleSignInAccount = GoogleSignInAccount.L(googleSignInAccountStr);
                } catch (JSONException ex) {
                    googleSignInAccount = null;
                }
            }
            return googleSignInAccount;
        }
        return null;
    }

    /**
     * Accesses a value in the store.
     * @param key the key whose value to retrieve.
     * @return (when present) the retrieved value.
     */
    @Nullable
    protected final String getString(@NonNull String key) {
        // Each read takes the data lock, so reads are serialized with any other holder of the same
        // lock.
        this.dataLock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.dataLock.unlock();
        }
    }

    /**
     * Builds a private internal key from a public key and an account identifier.
     * @param normalKey the public key.
     * @param firstElement the account identifier.
     */
    private static final String buildKey(String normalKey, String firstElement) {
        // For example, ("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
        return normalKey + ":" + firstElement;
    }
}
