package com.zalmevik.syxs.hiedu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords for the backend, which holds the private key.
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * X.509 (DER, Base64) public key of the backend.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDP2pQ6bUDSevxOggLmAn+xfqhbfIru94i1fYbCTOtzzUpzVyiU6YAvVHVyYHxY+sEZURNsFbNHmYPFigcpVSbnsMvBs0eq6kF+cccbwYdUtZ4rSS1b1KRqKmfGLcirG2di86KXqNI6udx+AMV86W54gNeSt2Kx8zKZdOPgWqPVBwIDAQAB";

    private RSAUtils() {
    }

    /**
     * RSA/ECB/PKCS1Padding of the UTF-8 text with the public key, as Base64 without line breaks.
     */
    public static String encrypt(String text) {
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
