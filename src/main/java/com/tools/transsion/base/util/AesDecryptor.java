/*
 * Decrypts a Base64 payload of 16 IV bytes followed by AES-CBC ciphertext with PKCS5 padding,
 * using a Base64-encoded key, and returns the plaintext as UTF-8 text.
 */
package com.tools.transsion.base.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {

    public static String decrypt(String encryptedData, String base64Key) throws Exception {
        byte[] encryptedBytes = Base64.getDecoder().decode(encryptedData);

        // the first 16 bytes of the payload are the IV
        IvParameterSpec ivParameterSpec = new IvParameterSpec(encryptedBytes, 0, 16);

        byte[] keyBytes = Base64.getDecoder().decode(base64Key);
        // A decoded key of 16, 24 or 32 bytes selects AES-128, 192 or 256. Any other length fails
        // in init.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
        // The ciphertext after the IV must be a whole number of 16-byte blocks. A wrong key or
        // damaged data usually fails the padding check. All such exceptions reach the caller.
        byte[] decryptedData = cipher.doFinal(encryptedBytes, 16, encryptedBytes.length - 16);

        return new String(decryptedData, StandardCharsets.UTF_8);
    }
}
