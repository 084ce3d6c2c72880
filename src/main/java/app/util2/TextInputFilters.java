package app.util2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for free-text fields sent to the hospital server.
 */
public class TextInputFilters {

    /** Drops emoji and other characters outside the basic plane (surrogate pairs) from typed or pasted text. */
    public static final InputFilter INPUT_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isSurrogate(c)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            return kept == null ? null : kept;
        }
    };
}
