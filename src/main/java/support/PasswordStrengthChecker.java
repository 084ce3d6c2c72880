package support;

/**
 * Weak-password checks of the login page: each tells whether the password holds a run of at least
 * {@code steps} neighbouring pairs of one kind (with steps = length - 1, the whole password).
 */
public class PasswordStrengthChecker {

    /** Pairs of the same character, as in "111111" or "aaaaaa". */
    public static boolean hasRepeatingChars(String password, int steps) {
        return longestRun(password, 0, false) >= steps;
    }

    /** Digits going up or down by one, as in "123456" or "654321". */
    public static boolean hasSequentialDigits(String password, int steps) {
        return longestRun(password, 1, true) >= steps || longestRun(password, -1, true) >= steps;
    }

    /** Letters going up or down by one, either case, as in "abcdef" or "FEDCBA". */
    public static boolean hasSequentialLetters(String password, int steps) {
        return longestRun(password, 1, false) >= steps || longestRun(password, -1, false) >= steps;
    }

    /** The longest run of neighbouring pairs whose second character is the first plus delta. */
    private static int longestRun(String text, int delta, boolean digits) {
        if (text == null) {
            return 0;
        }
        int longest = 0;
        int run = 0;
        for (int i = 1; i < text.length(); i++) {
            char a = Character.toLowerCase(text.charAt(i - 1));
            char b = Character.toLowerCase(text.charAt(i));
            boolean kind = delta == 0 || (digits ? Character.isDigit(a) && Character.isDigit(b)
                    : isLetter(a) && isLetter(b));
            run = kind && b - a == delta ? run + 1 : 0;
            longest = Math.max(longest, run);
        }
        return longest;
    }

    private static boolean isLetter(char c) {
        return c >= 'a' && c <= 'z';
    }
}
