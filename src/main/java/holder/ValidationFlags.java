package holder;

/**
 * Flags the verification-code screens share: while locked, the next (send code) button of the
 * safe-password screen stays disabled.
 */
public class ValidationFlags {

    public static boolean locked;
}
