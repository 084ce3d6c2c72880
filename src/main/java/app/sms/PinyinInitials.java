/*
 * Maps a word to one uppercase initial. ASCII letters are uppercased directly, other first
 * characters go through pinyin4j, and anything unresolved yields "#".
 */
package app.sms;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * @类 说 明: 获取汉字声母
 */

public class PinyinInitials {

    /**
     * 获取汉字拼音的首字母（英文字符）
     */
   public static   String getInitial(String word) {
        // Only the blankness check uses the trimmed text. The character examined next comes from
        // the untrimmed word, so " ab" looks at a space, which pinyin4j cannot convert, and the
        // method returns "#".
        if ((word == null) || word.trim().isEmpty()) return "#";      // 空字符串，返回 #

        // 取首个字符
        char curChar = word.charAt(0);
        if (curChar >= 'A' && curChar <= 'Z')   return String.valueOf(curChar);   // 大写字母，当作声母
        // Subtracting 32 maps ASCII a–z to A–Z, e.g. 'b' (98) becomes 'B' (66).
        if (curChar >= 'a' && curChar <= 'z')   return String.valueOf((char) (curChar - 32));   // 小写字母，转大写，当作声母 

        // 汉字转拼音，返回拼音首字符
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(curChar, format);
            // pinyin4j returns null for characters without a Chinese reading, which falls through
            // to "#".
            if ((pinyin != null) && (pinyin.length > 0)) {
                return pinyin[0].substring(0, 1);  // 多音字，只取第1个首字母
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return "#";
    }
}
