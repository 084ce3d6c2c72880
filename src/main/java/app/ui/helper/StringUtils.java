/*
 * Provides stateless string helpers for URLs, numbers and text. They cover escaping and defensive
 * decoding of URL text, parsing percentages and doubles with fallbacks, detecting CJK text,
 * data-image URIs and links aimed at system settings, MD5 hex hashing, and trimming a trailing
 * ".0" from doubles. Each method works only on its arguments and shares no state.
 */
package app.ui.helper;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class StringUtils {
    public static String escapeUrl(String in){//转义URL中的特殊字符
        String out;
        // "%" is replaced first so the escapes added next are not escaped again: "50%+1" becomes
        // "50%25%2B1", not "50%2525%2B1". A null input throws.
        out=in.replaceAll("%", "%25");
        out=out.replaceAll("\\+", "%2B");
        out=out.replaceAll("\\|", "%7C");
        out=out.replaceAll("#", "%23");
        return out;
    }

    public static int toRoundedInt(double val){
        BigDecimal b = new BigDecimal(val);
        b = b.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(b.toString());
    }

    public static int parsePercentToInt(String valuePercent){
        // DecimalFormat rounds half-even by default, so "12.5%" gives 12 and "13.5%" gives 14.
        return Integer.parseInt(new DecimalFormat("######0").format(parsePercentValue(valuePercent)));
    }

    public static double parsePercentValue(String valuePercent){
        // The last character is dropped without checking that it is "%": "45.5%" gives 45.5,
        // "abc%" gives 0, and an empty string throws StringIndexOutOfBoundsException before the
        // try.
        String str = valuePercent.substring(0, valuePercent.length()-1);
        double value = 0;
        try {
            value = Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
        return value;
    }

    public static boolean isDataImage(String text){
        if(!TextUtils.isEmpty(text)){
            if(text.startsWith("data:image")){
                return true;
            }
        }
        return false;
    }

    public static boolean isChineseOrPunctuation(char c) {
        // 使用 Character 类的 UnicodeBlock 枚举来检查字符是否为中文字符或中文标点符号
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // GENERAL_PUNCTUATION also covers characters such as curly quotes and dashes, so
        // containsChinese returns true for text containing those alone.
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||   // 中文统一表意文字
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||   // 中文兼容表意文字
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||   // 中文统一表意文字扩展区A
                ub == Character.UnicodeBlock.GENERAL_PUNCTUATION ||   // 一般标点符号
                ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||   // 中文标点符号
                ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;   // 半角和全角形式
    }

    public static boolean containsChinese(String str){
        boolean result = false;
        for (char c : str.toCharArray()) {
            if (StringUtils.isChineseOrPunctuation(c)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean isDigits(String str) {
        // "*" allows zero digits, so an empty string returns true.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    public static boolean isSettingsIntent(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        // 预处理：转小写并去除首尾空白
        String cleanedUrl = url.toLowerCase().trim();
        if(cleanedUrl.startsWith("intent://")){
            // 判断是否包含常见的系统设置包名
            // 以及 android.settings. 前缀出现在 action 或 category 中的情况
            if (cleanedUrl.contains("android.settings.") || cleanedUrl.contains("com.android.settings")) {
                return true;
            }
        }else if(cleanedUrl.contains("com.android.settings")){
            return true;
        }else if(cleanedUrl.startsWith("android.settings.")){
            return true;
        }else {
            //检查系统设置相关的路径关键字
            String[] androidSystemKeywordPanel = {  "/com.android.settings/",
                    "/com.android.wifi/",
                    "/com.android.bluetooth/",
                    "/com.android.nfc/",
            };
            for (String key : androidSystemKeywordPanel) {
                if (cleanedUrl.contains(key)) {
                    return true;
                }
            }
            String[] androidSystemKeywordLogic = {
                    "com.android.settings.Settings", // 设置首页
                    "com.android.settings.wifi.",     // Wi-Fi
                    "com.android.settings.bluetooth.", // 蓝牙
                    "com.android.nfc."                 // NFC
            };
            for (String key : androidSystemKeywordLogic) {
                if (cleanedUrl.contains(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    //URLDecoder.decode遇到不合法的%会抛异常，先将其转义为%25
    public static String safeUrlDecode(String url){
        if(TextUtils.isEmpty(url)){
            return url;
        }
        String urlReplace = url;
        try {
            // The lookahead matches a "%" that is not followed by two hex digits. So "100%"
            // becomes "100%25" and decodes back to "100%", while "%41" is left alone and decodes
            // to "A". If decoding still fails, the escaped, undecoded text is returned.
            urlReplace = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            urlReplace = urlReplace.replaceAll("\\+", "%2B");//URLDecoder.decode会将+解析成空格，先转义为%2B
            return URLDecoder.decode(urlReplace, "utf-8");//按utf-8解码
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urlReplace;
    }

    public static Double parseDoubleOrNull(String value){
        if(TextUtils.isEmpty(value)){
            return null;
        }
        try {
            // Double.parseDouble also accepts surrounding whitespace, "NaN", "Infinity" and
            // exponent forms such as "1e3".
            return Double.parseDouble(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5(String sourceStr) {
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            md.update(sourceStr.getBytes());
            byte b[] = md.digest();
            int i;
            for (int offset = 0; offset < b.length; offset++) {
                // Each signed byte is mapped to 0..255 and padded to two hex digits, so -1 becomes
                // "ff" and 10 becomes "0a". The result is always 32 lowercase hex characters.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return buf.toString();
    }

    public static String formatDouble(Double numberObj) {
        if(numberObj == null) return "";
        String number = String.valueOf(numberObj);
        if(TextUtils.isEmpty(number)) return "";
        // String.valueOf gives "5.0" for 5.0, which is trimmed to "5". "5.25" is unchanged, and
        // 1.0E10 stays in exponent form because it does not end in ".0".
        if(number.endsWith(".0")){
            number = number.substring(0, number.length()-2);
        }
        return number;
    }
}
