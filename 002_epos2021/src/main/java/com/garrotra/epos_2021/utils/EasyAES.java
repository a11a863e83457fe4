package com.garrotra.epos_2021.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the server's response envelope: Base64 text of the body encrypted with AES/CBC/PKCS5Padding.
 * The key and IV are one setting shared with the server, the system property {@code epos.aes_key}
 * written "KEY:IV" (a key of 16, 24 or 32 characters and an IV of 16).
 */
public class EasyAES {

    public static final String SETTING = System.getProperty("epos.aes_key",
            "0123456789abcdef0123456789abcdef:fedcba9876543210");
    /**
     * The setting must contain ':'. Without one, indexOf is -1 and substring throws while the
     * class loads.
     */
    public static final String KEY = SETTING.substring(0, SETTING.indexOf(':'));
    /**
     * Everything after the first ':' is the IV, including any further ':'.
     */
    public static final String IV = SETTING.substring(SETTING.indexOf(':') + 1);

    public static String decryptString(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key and IV bytes are the UTF-8 bytes of the characters, so they have the stated
            // lengths only when the characters are ASCII.
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            // trim drops surrounding whitespace and newlines, which the basic Base64 decoder
            // rejects.
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure is rethrown as IllegalArgumentException with the cause kept: bad
            // Base64, wrong padding, or a null input.
            throw new IllegalArgumentException("Response is not in the expected envelope", e);
        }
    }
}
