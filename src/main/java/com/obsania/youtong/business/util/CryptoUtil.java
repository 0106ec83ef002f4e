/*
 * Turns bytes or a string into an uppercase hex MD5 string by digesting with MessageDigest and
 * mapping each byte to two hex digits. It also holds cipher transformation names that the methods
 * here do not use themselves.
 */
package com.obsania.youtong.business.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * Crypto tool class: MD5 digest and hex conversion,
 * plus DES/DESede/AES transformation names.
 */
public class CryptoUtil {
    // Eight-byte alignment
    public static String desTransformation = "DES/ECB/NoPadding";
    // Eight-byte alignment
    public static String desedeTransformation = "DESede/ECB/NoPadding";
    // Sixteen-byte alignment
    public static String aesTransformation = "AES/ECB/NoPadding";

    // 16 hexadecimal symbols
    private static final char hexDigits[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /*
     * Converts the input string to a string in md5 hex form and returns it.
     */
    public static String md5Hex(String text) {
        // Uses the platform default charset, so the same text can hash differently where the
        // defaults differ; a null string throws here.
        return md5Hex(text.getBytes());
    }

    /*
     * Converts byte array to md5 hex form and return
     */
    public static String md5Hex(byte[] bytes) {
        return toHex(md5Digest(bytes));
    }

    /*
     * Computes the MD5 digest of the specified byte array input.
     */
    public static byte[] md5Digest(byte[] input) {
        return digest(input, "MD5");
    }

    /*
     * Uses the specified algorithm to calculate byte array input digest
     */
    private static byte[] digest(byte[] input, String algorithm) {
        // Null input and a missing algorithm both yield null, which toHex passes on, so md5Hex
        // returns null instead of throwing.
        if (input == null) {
            return null;
        }

        try {
            MessageDigest digester = MessageDigest.getInstance(algorithm);
            digester.update(input);
            return digester.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /*
     * toHex converts the byte array to a 2*length form string.
     */
    private static String toHex(byte[] input) {
        if (input == null) {
            return null;
        }

        final int length = input.length;
        // An empty array also gives null, never an empty string; an MD5 digest is always 16 bytes,
        // which gives 32 characters.
        if (length <= 0) {
            return null;
        }

        char[] result = new char[length << 1];
        int i = 0;
        for (int index = 0; index < length; index++) {
            // The byte is widened to a sign-extended int before the shift, so the mask is needed:
            // 0xA5 becomes 0xFFFFFFA5, shifts to 0x0FFFFFFA and masks to 0xA, giving 'A' and then
            // '5'.
            result[i++] = hexDigits[(input[index] >>> 4) & 0x0F];
            result[i++] = hexDigits[input[index] & 0x0F];
        }
        return new String(result);
    }
}
