package app.util2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 hex digits, the form in which passwords, captchas and verification codes are
 * sent (the login args take a 32-digit value as already hashed).
 */
public class StringCodec {

    /**
     * @param text      the text to hash
     * @param charset   the text's encoding, e.g. "UTF-8"
     * @param lowerCase true for lower-case hex digits, false for upper-case
     */
    public static String encode(String text, String charset, boolean lowerCase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(lowerCase ? "%02x" : "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
