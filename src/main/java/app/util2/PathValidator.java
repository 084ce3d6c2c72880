package app.util2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理工具类
 */

public class PathValidator {


    /**
     * 判断数组中是否存在pickId该字符串
     */
    public static boolean containsString(String[] array,String pickId){
        // A null or empty array gives false. contains uses equals, so a null pickId matches a null
        // element.
        if(array==null||array.length==0){
            return false;
        }else{
            return Arrays.asList(array).contains(pickId);
        }
    }


    /**
     * 提取字符串中的数值,并依次拼接为一个字符串
     *
     * @param str 需要解析的字符串
     * @return 拼接后的数字字符串
     */
    public static String extractNumberString(String str) {
        // Joins Double.toString of each distinct number in source order: "x12y" gives
        // "12.0".
        List<Double> listDoubleNumber = PathValidator.extractNumbers(str);
        String numberString = "";
        if (listDoubleNumber != null && listDoubleNumber.size() != 0) {
            for (Double tempDouble : listDoubleNumber) {
                numberString += tempDouble;
            }
        }
        return numberString;
    }

    /**
     * 提取字符串中的数值，可能含有多个
     *
     * @param str 需要解析的字符串
     * @return 解析后的数值
     */
    public static List<Double> extractNumbers(String str) {
        List<Double> listDoubleNumber = new ArrayList<>();
        if(StringUtils.isEmptyOrNull(str)){
            return listDoubleNumber;
        }
        // 利用正则表达提取提取字符串中的数值 整数或浮点数
        Pattern patternNum = Pattern.compile("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])");
        Matcher matcher = patternNum.matcher(str);
        // 声明一个集合对象，这样就不会添加重复的元素；LinkedHashSet 保持数值的出现顺序
        Set<String> setStringNumber = new LinkedHashSet<>();
        while (matcher.find()) {
            setStringNumber.add(matcher.group());
        }
        if (setStringNumber.size() == 0) {
            return listDoubleNumber;
        }
        for (String tempSub : setStringNumber) {
            try {
                Double tempDouble = Double.parseDouble(tempSub);
                listDoubleNumber.add(tempDouble);
            } catch (Exception e) {

            }
        }
        return listDoubleNumber;
    }

    /**
     * <p>Checks if a String is whitespace, empty ("") or null.</p>
     * <p>
     * <pre>
     * PathValidator.isBlankString(null)      = true
     * PathValidator.isBlankString(&quot;&quot;)        = true
     * PathValidator.isBlankString(&quot; &quot;)       = true
     * PathValidator.isBlankString(&quot;bob&quot;)     = false
     * PathValidator.isBlankString(&quot;  bob  &quot;) = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is null, empty or whitespace
     */
    public static boolean isBlankString(String str) {
        // trim removes all characters up to and including space, so tabs and newlines alone count
        // as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 判断字符序列是否为null或者空 ("")
     */
    public static boolean isEmptyChars(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * 是否为数字或字母
     */
    public static boolean isAlphanumeric(String str) {
        // Only ASCII letters and digits qualify. Null or empty gives false.
        if (TextUtils.isEmpty(str))
            return false;
        String regexStr = "^[a-z0-9A-Z]+$";
        return str.matches(regexStr);
    }

    /**
     * 判断这个字符串是否是数字
     *
     * @param str 需要判断的字符串
     * @return 是否是数字
     */
    public static boolean isDigits(String str) {
        // Zero or more digits match, so "" returns true. Null input is not accepted.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * 剔除字符上下的标志位
     */
    public static String stripMarkers(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Only the first matching marker is handled. Every occurrence of it is removed, not just
        // the leading one. "\\000026" is literal backslash text.
        if (text.startsWith("\uFEFF")) {
            text = text.replace("\uFEFF", "");
        } else if (text.startsWith("\\000026")) {
            text = text.replace("\\000026", "");
        } else if (text.startsWith("\\000029")) {
            text = text.replace("\\000029", "");
        }

        // The first matching suffix decides. A trailing marker goes everywhere, a trailing line
        // break only at the end: "a\nb\n" becomes "a\nb". "\r\n" is tested before "\n" so the
        // pair is removed together.
        if (text.endsWith("\uFEFF")) {
            text = text.replace("\uFEFF", "");
        } else if (text.endsWith("\r\n")) {
            text = text.substring(0, text.length() - 2);
        } else  if(text.endsWith("%0A")){
            text=text.substring(0, text.length() - 3);
        } else  if(text.endsWith("\n")){
            text=text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * 将接收到的string尝试转换为double，如果失败就返回null
     */
    public static Double parseDoubleOrNull(String numberStr) {
        // Null, empty or unparseable input gives null. "NaN" and "Infinity" still parse.
        if (TextUtils.isEmpty(numberStr)) {
            return null;
        }
        try {
            Double result = Double.parseDouble(numberStr);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

}
