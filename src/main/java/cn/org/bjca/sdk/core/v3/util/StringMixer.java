/*
 * Turns a 32-character id into 35 characters by inserting three fixed letters and reversing the
 * result; any other input gives an empty string.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.text.TextUtils;

/*
 * 字符串的拼接
 */
public class StringMixer {

    //需要拼接的字符串
    public static final String[] insertChars = new String[]{"y", "w", "q"};

    /*
     * 在32位字符串的固定位置插入字符后反转，长度不符时返回空串
     */
    public static String mix(String uniqueId) {

        if (!TextUtils.isEmpty(uniqueId)) {
            if (uniqueId.length() == 32) {

                StringBuilder builder = new StringBuilder(uniqueId);

                builder.insert(8, insertChars[0]);
                // Offsets count the letters already added, so "w" lands after original character
                // 12 and "q" after character 16.
                builder.insert(13, insertChars[1]);
                builder.insert(18, insertChars[2]);
                builder.reverse();

                return builder.toString();
            }
        }
        return "";

    }
}
