/*
 * Decodes standard Base64 text (A-Z, a-z, 0-9, '+' and '/', with '=' padding) into bytes. decode
 * handles empty input and collects the output in memory. decodeTo walks the text in groups of four
 * characters, skipping whitespace and control characters before each group. It packs each group
 * into a 24-bit value, writes up to three bytes, and stops at padding.
 */
package app.util2;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * BASE64字符串的解码类
 */

public class FileStringCodec {
    private static final char[] BASE64_CHARS = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'};

    /**
     * Maps a character to its 6-bit value: 'A' is 0, 'a' is 26, '0' is 52, '+' is 62 and '/' is
     * 63. Padding '=' maps to 0 so it adds nothing to the group, and any other character throws.
     */
    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        } else if (c >= 'a' && c <= 'z') {
            return c - 97 + 26;
        } else if (c >= '0' && c <= '9') {
            return c - 48 + 26 + 26;
        } else if (c == '+') {
            return 62;
        } else if (c == '/') {
            return 63;
        } else if (c == '=') {
            return 0;
        } else {
            throw new RuntimeException("unexpected code: " + c);
        }
    }

    private static void decodeTo(String text, OutputStream out) throws IOException {
        int index = 0;

        while (true) {
            int length = text.length();

            // Characters up to and including space are skipped only between groups; one inside a
            // group reaches decodeChar, which throws.
            while (index < length && text.charAt(index) <= ' ') {
                ++index;
            }

            if (index != length) {
                // Four 6-bit values fill 24 bits: "TWFu" gives 19<<18 + 22<<12 + 5<<6 + 46 =
                // 0x4D616E, written as bytes 0x4D, 0x61, 0x6E.
                int value = decodeChar(text.charAt(index)) << 18;
                ++index;

                // A group cut short at the end of the text makes charAt throw
                // StringIndexOutOfBoundsException, so after whitespace the length must be a
                // multiple of four.
                value += decodeChar(text.charAt(index)) << 12;
                ++index;

                value += decodeChar(text.charAt(index)) << 6;
                ++index;

                value += decodeChar(text.charAt(index));
                ++index;

                out.write(value >> 16 & 255);
                // A '=' in the third position means only one byte is real, as in "TQ=="; a '=' in
                // the fourth means two. Decoding stops at the first padded group, and any text
                // after it is ignored.
                if (text.charAt(index - 2) == '=') {
                    break;
                }

                out.write(value >> 8 & 255);
                if (text.charAt(index - 1) == '=') {
                    break;
                }

                out.write(value & 255);
            } else {
                break;
            }
        }

    }

    public static byte[] decode(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text gives null, not an empty array.
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            decodeTo(text, stream);
        } catch (IOException e) {
            // ByteArrayOutputStream does not throw IOException, so this only satisfies decodeTo's
            // signature. decodeChar's RuntimeException passes straight through decode.
            throw new RuntimeException();
        }

        byte[] bytes = stream.toByteArray();
        try {
            stream.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }
}
