// Stand-in for the app maker's native crypto module, loaded under the class name
// me.pqpo.smartcropperlib.SmartCropper (a JNI library that can't be had): called members only.
package me.pqpo.smartcropperlib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app sends (timestamps, passwords, parameters) and decrypts what it
 * receives, with DES and Base64 text. The key is this stand-in's own, not the maker's: only text
 * encrypted here decrypts here; anything else decrypts to null.
 */
public final class SmartCropper {
    private static final byte[] STAND_IN_KEY = "standin!".getBytes(StandardCharsets.US_ASCII);

    private SmartCropper() {
    }

    private static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(STAND_IN_KEY, "DES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static String decrypt(String cipherText) {
        if (cipherText == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(STAND_IN_KEY, "DES"));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String nativeDesEncryp(String source) {
        return encrypt(source);
    }

    public static String nativeDesDecryp(String source) {
        return decrypt(source);
    }

    public static String nativeCommonEncryp(String source) {
        return encrypt(source);
    }

    public static String thirdPartNativeEncryp(String source) {
        return encrypt(source);
    }

    public static String nativeHosParamsDesEncryp(String source) {
        return encrypt(source);
    }

    public static String nativeTokenDesDecryp(String source) {
        return decrypt(source);
    }
}
