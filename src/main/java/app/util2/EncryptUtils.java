/*
 * Hashes strings and writes the digest as lowercase hexadecimal, two characters per byte. One
 * general helper serves any MessageDigest algorithm, and SHA-1 has its own path.
 */
package app.util2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具类
 */

public class EncryptUtils {
    /**
     * Returns null for null or empty input and for an unknown algorithm name. Bytes come from the
     * platform default charset, whereas sha1Hex fixes UTF-8.
     */
    private static String hexHash(String s, String hashType) {
        if (s != null && s.length() > 0) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(hashType);
                messageDigest.update(s.getBytes());
                byte[] byteArray = messageDigest.digest();
                StringBuffer md5StrBuff = new StringBuffer();
                for (int i = 0; i < byteArray.length; i++) {
                    // 0xFF strips the sign, so byte -1 gives "ff". A single digit such as 0x0a
                    // gives "a" and is padded to "0a".
                    if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                        md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                    } else {
                        md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                    }
                }
                return md5StrBuff.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * SHA1加密 转16进制字符串
     */
    public static String sha1Hex(String string) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest crypt = MessageDigest.getInstance("SHA1");
        crypt.update(string.getBytes("UTF-8"));
        byte[] bytes = crypt.digest();
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints a Byte as its unsigned two-digit value, so no mask is needed here.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }


    /**
     * The 32-byte digest gives 64 hex characters.
     */
    public static String sha256Hex(String s) {
        return hexHash(s, "SHA-256");
    }

}
