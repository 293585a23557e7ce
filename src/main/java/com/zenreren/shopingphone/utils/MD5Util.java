/*
 * Encodes the text in the given charset, hashes it with MD5, and writes the 16-byte digest as hex
 * in the requested case.
 */
package com.zenreren.shopingphone.utils;

import java.security.MessageDigest;

/**
 * MD5 of a string as 32 hex digits.
 */
public class MD5Util {

    public static String getMd5(String text, boolean upperCase, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps a signed byte to 0..255, so -1 prints as ff. The %02
                // padding turns 10 into 0a.
                sb.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unknown charset surfaces here as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
