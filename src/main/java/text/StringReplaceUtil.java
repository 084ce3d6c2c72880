package text;

/**
 * Literal text replacement: every occurrence of a text, with no pattern meaning (URLs hold '?',
 * '.', '&').
 */
public class StringReplaceUtil {

    public static String replace(String text, String target, String replacement) {
        if (text == null || target == null || target.isEmpty() || replacement == null) {
            return text;
        }
        return text.replace(target, replacement);
    }
}
