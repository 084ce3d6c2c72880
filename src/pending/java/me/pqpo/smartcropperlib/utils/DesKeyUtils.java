/*
 * Derives a key string from a type code "1" to "4" by slicing string constants held on sssssssss.
 * Any other code, including null, skips every branch and yields an empty string.
 */
package me.pqpo.smartcropperlib.utils;

public class DesKeyUtils {

    public static String getDescKey(String type) {
        String desckey = "";
        // For codes 1 to 3 the steps drop 6 leading characters, drop 14 trailing ones, append five
        // and then drop 7. For a constant of length L the net result is characters 6 to L-16, so L
        // = 30 gives 8 characters. When L is below 22 the final substring throws
        // StringIndexOutOfBoundsException.
        if ("1".equals(type)) {
            String dg = sssssssss.debuhgDesckey;
            desckey = dg.substring(6, dg.length());
            desckey = desckey.substring(0, desckey.length() - 14);
            desckey += "dzzih";
            desckey = desckey.substring(0, desckey.length() - 7);
        } else if ("2".equals(type)) {
            String dg = sssssssss.xxdfgdf;
            desckey = dg.substring(6, dg.length());
            desckey = desckey.substring(0, desckey.length() - 14);
            desckey += "dkqqh";
            desckey = desckey.substring(0, desckey.length() - 7);
        } else if ("3".equals(type)) {
            String dg = sssssssss.gdgag;
            desckey = dg.substring(6, dg.length());
            desckey = desckey.substring(0, desckey.length() - 14);
            desckey += "aatih";
            desckey = desckey.substring(0, desckey.length() - 7);
        } else if ("4".equals(type)) {
            // The bounds come from the length of ppgw but index into ppded. With a ppgw length of
            // 30 this takes ppded characters 3 to 13, and the next line keeps characters 4 to 8 of
            // that slice before adding "pw"; the last line then keeps the first three.
            desckey = sssssssss.ppded.substring(sssssssss.ppgw.length() / 6 - 2, sssssssss.ppgw.length() / 3 + 3);
            desckey = desckey.substring(desckey.length() / 2 - 1, desckey.length() - 2) + "pw";
            desckey = desckey.substring(0, 3);
        }

        return desckey;

    }


}
