/*
 * Encrypts and decrypts text through one shared cipher helper, turning UTF-8 text into Base64 on
 * the way out and back on the way in. A round trip works only when both sides use the same key and
 * IV pair.
 */
package com.kj.voice.de_net.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's protocol encoding: AES/CBC/PKCS5Padding over UTF-8 text, carried as Base64. Requests
 * and responses each use their own key and IV pair.
 */
public class De_AESUtil {

    /**
     * Key and IV strings become raw bytes through UTF-8, so AES needs each key to be 16, 24 or 32
     * bytes and each IV exactly 16 bytes.
     */
    public static final String REQUEST_KEY = "kjVoiceReqKey#16";
    public static final String REQUEST_IV = "kjVoiceReqIv0016";
    public static final String RESPONSE_KEY = "kjVoiceResKey#16";
    public static final String RESPONSE_IV = "kjVoiceResIv0016";

    public static String de_encrypt(String text, String key, String iv) {
        byte[] out = de_cipher(Cipher.ENCRYPT_MODE, key, iv, text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public static String de_decrypt(String text, String key, String iv) {
        // The MIME decoder skips line breaks and other non-Base64 characters, so wrapped input
        // still decodes; the basic encoder in de_encrypt emits no line breaks.
        byte[] out = de_cipher(Cipher.DECRYPT_MODE, key, iv, Base64.getMimeDecoder().decode(text));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * A new Cipher is made on each call because Cipher instances hold state and cannot be shared
     * between threads.
     */
    private static byte[] de_cipher(int mode, String key, String iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // A wrong key length, bad padding or a mismatched key on decrypt all become an
            // unchecked IllegalArgumentException.
            throw new IllegalArgumentException("AES failed", e);
        }
    }
}
