package app.util2;

import me.pqpo.smartcropperlib.SmartCropper;

public class NativeCryptoHelper {

    /**
     * Des decrypt string.
     * @param sourceData the source data
     * @return the string
     */
    public static String desDecrypt(String sourceData) throws Exception {

        // Blank input returns null without calling native code.
        if (PathValidator.isBlankString(sourceData)) {
            return null;
        }
        return SmartCropper.nativeDesDecryp(sourceData);
    }


    /**
     * Common encrypt string.
     *
     * @param sourceData the source data
     * @return the string
     */
    public static String commonEncrypt(String sourceData) throws Exception {

        if (PathValidator.isBlankString(sourceData)) {
            return null;
        }
        return SmartCropper.nativeCommonEncryp(sourceData);
    }

    /**
     * 第三方的加密方式
     */
    public static String thirdPartEncrypt(String sourceData) throws Exception {

        if (PathValidator.isBlankString(sourceData)) {
            return null;
        }
        return SmartCropper.thirdPartNativeEncryp(sourceData);
    }


}
