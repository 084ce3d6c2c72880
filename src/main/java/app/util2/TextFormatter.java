/*
 * Wraps a string in a SpannableString with one underline span across its whole length.
 */
package app.util2;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/**
 * 常用文本类处理
 */

public class TextFormatter {
    /**
     * 对文本进行加下划线的显示
     */
    public static SpannableString underline(String text){
        // Null, empty or the text "null" becomes an empty string, so the word "null" is never
        // shown underlined.
        if(StringUtils.isEmptyOrNull(text)){
            text="";
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
                new UnderlineSpan(),
                0,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

}
