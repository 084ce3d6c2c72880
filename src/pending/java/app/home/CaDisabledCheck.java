package app.home;

/**
 * CA (Certificate Authority) disabled-check utility.
 */
public class CaDisabledCheck {

    /**
     * Determines whether the CA feature is disabled.
     */
    public static boolean isCaDisabled() {
        // This is simply the negation of CaHelper.isCaEnabled(); it adds no check of its own.
        return !CaHelper.isCaEnabled();
    }
}
