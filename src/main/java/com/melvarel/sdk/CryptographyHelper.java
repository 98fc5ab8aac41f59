package com.melvarel.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the legacy web service requests, and decrypts the encrypted fields of a push message: AES in CBC mode with PKCS#5 padding, with the
 * application's encryption key (Base64, as fetched from the platform) and the per-message token
 * as the initialisation vector (Base64). Each encrypted field is Base64 text.
 */
class CryptographyHelper {

    private Cipher cipher;

    /**
     * Prepares decryption with the key and the message token; throws when either cannot be used.
     */
    void initDecryption(String encryptionKey, String token) throws Exception {
        // Bad Base64 throws. For AES, the key must decode to 16, 24 or 32 bytes and the IV to 16,
        // or init throws.
        byte[] key = Base64.decode(encryptionKey, Base64.DEFAULT);
        byte[] iv = Base64.decode(token, Base64.DEFAULT);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // Assigned only after init succeeds; a failed init leaves any earlier cipher in place.
        this.cipher = aes;
    }

    /**
     * The clear text of a Base64 encrypted value; null and empty values are returned as they are.
     */
    String decrypt(String encrypted) throws Exception {
        if (cipher == null) {
            throw new IllegalStateException("initDecryption must be called first");
        }
        if (encrypted == null || encrypted.isEmpty()) {
            return encrypted;
        }
        // doFinal resets the cipher to its initialised state, so each field decrypts with the same
        // key and IV.
        byte[] clear = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        return new String(clear, StandardCharsets.UTF_8);
    }

    /**
     * The bearer token of a legacy request: Base64 (no wrap) of
     * "clientId:timestamp:signature", where the signature is the hex HMAC-SHA256, keyed with the
     * private key, of "METHOD url timestamp" and the timestamp is in seconds.
     */
    String generateToken(String privateKey, String clientId, String url, String method) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(privateKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The method is upper-cased before signing, e.g. "GET <url> <timestamp>".
        byte[] signature = mac.doFinal((method.toUpperCase() + " " + url + " " + timestamp).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : signature) {
            // The & 0xFF keeps negative bytes to two digits, so a 32-byte MAC gives 64 hex
            // characters.
            hex.append(String.format("%02x", b & 0xFF));
        }
        String token = clientId + ":" + timestamp + ":" + hex;
        // NO_WRAP keeps the token free of line breaks.
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
