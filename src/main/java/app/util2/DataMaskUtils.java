/*
 * Masks personal data for display: names, addresses and ID numbers are trimmed and partly replaced
 * with asterisks, but only while isMaskEnabled reports the feature flag on. Otherwise each method
 * hands back its input untouched. The flag is read on every call, so switching it affects the very
 * next call.
 */
package app.util2;

import app.home.HospitalFeatureFlags;

public class DataMaskUtils {



    /**
     * 脱敏处理
     */
    public static String maskName(String name){
        if (!isMaskEnabled())
        return name;
        if (StringUtils.isEmpty(name)) {
            return "";
        } else {
            name = name.trim();
            int len = name.length();

            String res;
            // A single character is kept. Two characters become "A *". Longer names keep the first
            // and last characters around one star per hidden character, so "ABCD" becomes "A **
            // D".
            if (len <= 1) {
                res = name;
            } else if (len == 2) {
                res = name.substring(0, 1) + " *";
            } else {

                StringBuilder stars = new StringBuilder();
                for(int i = 0; i < len-2; i++)
                    stars.append("*");

                res = name.substring(0, 1)
                        + " "
                        + stars.toString()
                        + " "
                        + name.substring(len - 1);
            }
            return  res;
        }
    }

    /**
     * 脱敏地址
     */
    public static String maskAddress(String address) {

        if (!isMaskEnabled())
            return address;

        if (StringUtils.isEmpty(address)) {
            return "";
        } else {
            address = address.trim();
            // Later checks override earlier ones, so 县 wins over 区, which wins over 市. The text is
            // cut after the first occurrence of the chosen character, so "X市Y区Z" becomes
            // "X市Y区******". With none of them, the first four characters are kept, and text
            // shorter than four is returned whole.
            String unit = "市";
            if (address.contains("市")) {
                unit = "市";
            }
            if (address.contains("区")) {
                unit = "区";
            }
            if (address.contains("县")) {
                unit = "县";
            }

            if (address.contains(unit)) {
                int index = address.indexOf(unit);
                return address.substring(0, index + 1) + "******";
            } else {
                if (address.length() >= 4) {
                    return address.substring(0, 4) + "******";
                } else {
                    return address;
                }
            }
        }
    }


    public static String maskIdCard(String idcard) {
        if (!isMaskEnabled())
            return idcard;
        if (StringUtils.isEmpty(idcard)) {
            return "";
        } else {
            idcard = idcard.trim();
            int len = idcard.length();
            // Text longer than ten characters keeps its first six and last four around eight
            // stars, so an 18-character number stays 18 long. Ten or fewer characters come back
            // trimmed but unmasked.
            if (len > 10) {
                String pre = idcard.substring(0, 6);
                String post = idcard.substring(len - 4);
                return pre + "********" + post;
            } else {
                return idcard;
            }
        }
    }

    public static boolean isMaskEnabled(){
        return HospitalFeatureFlags.isDesensitizationShown();
    }


}
