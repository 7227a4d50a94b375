/*
 * Password-based AES-GCM encryption of strings, plus plain Base64 helpers that do no encryption.
 * encrypt draws a fresh random salt and IV, derives a key from the secret through generateCipher,
 * and returns Base64 of salt, then IV, then ciphertext with tag. decrypt splits that same layout
 * apart, so both must keep the same lengths and order. Checked crypto failures are logged and
 * rethrown as CryptoException.
 */
package com.zalmevik.syxs.core.util;

import com.zalmevik.syxs.core.exception.CryptoException;
import com.zalmevik.syxs.core.exception.ExceptionCode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CryptoUtils {

    private CryptoUtils() { /* EMPTY */ }

    private static final Logger log = LoggerFactory.getLogger(CryptoUtils.class);

    private static final String KEY_ALGORITHM = "AES";

    private static final String KEY_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA256";

    /**
     * The key is re-derived on every call, so this count must match between encrypt and decrypt.
     * Changing it makes existing ciphertexts undecryptable, and each call pays for this many
     * PBKDF2 rounds.
     */
    private static final int KEY_DERIVATION_ITERATIONS = 65536;

    /**
     * Derived key size in bits: 128 gives a 16-byte AES key.
     */
    private static final int KEY_LENGTH = 128;

    private static final int SALT_LENGTH = 16;

    /**
     * 12-byte GCM nonce, stored in the clear right after the salt.
     */
    private static final int IV_LENGTH = 12;

    /**
     * GCM tag length in bits. The cipher appends this 16-byte tag to the ciphertext when
     * encrypting and checks it when decrypting.
     */
    private static final int TAG_LENGTH = 128;

    /**
     * One shared SecureRandom supplies all salts and IVs; SecureRandom is usable from concurrent
     * threads.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    public static final String SYMMETRIC_ENCRYPTION_ALGORITHM = "AES/GCM/NoPadding";

    public static String encodeBase64(String plaintext) {
        Validate.notNull(plaintext, "Plaintext cannot be null");
        return Base64.getEncoder().encodeToString(plaintext.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeBase64(String ciphertext) {
        Validate.notNull(ciphertext, "Ciphertext cannot be null");
        // Malformed Base64 throws IllegalArgumentException from the decoder, not CryptoException.
        return new String(Base64.getDecoder().decode(ciphertext), StandardCharsets.UTF_8);
    }

    public static String encrypt(String plaintext, String secretKey) {
        Validate.notNull(plaintext, "Plaintext cannot be null");
        Validate.notEmpty(secretKey, "Secret Key cannot be empty");
        try {
            byte[] salt = new byte[SALT_LENGTH];
            SECURE_RANDOM.nextBytes(salt);
            byte[] iv = new byte[IV_LENGTH];
            SECURE_RANDOM.nextBytes(iv);
            // Because the salt is fresh on every call, a new key is derived each time, and the
            // same plaintext encrypts to different output.
            byte[] encrypted = generateCipher(secretKey, Cipher.ENCRYPT_MODE, salt, iv).doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            // Layout example: 5 bytes of UTF-8 plaintext give 16 salt + 12 IV + 5 + 16 tag = 49
            // bytes before Base64.
            byte[] encoded = ByteBuffer.allocate(salt.length + iv.length + encrypted.length).put(salt).put(iv).put(encrypted).array();
            return Base64.getEncoder().encodeToString(encoded);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            log.error("encrypt plaintext : `{}` exception. caused by {}", plaintext, ExceptionUtils.getStackTrace(e));
            throw new CryptoException(ExceptionCode.CryptoException, e);
        }
    }

    public static String decrypt(String ciphertext, String secretKey) {
        Validate.notNull(ciphertext, "Ciphertext cannot be null");
        Validate.notEmpty(secretKey, "Secret Key cannot be empty");
        try {
            // Invalid Base64 throws IllegalArgumentException here, which the multi-catch below
            // does not cover.
            byte[] encoded = Base64.getDecoder().decode(ciphertext);
            // Rejects input under 28 bytes, which cannot hold salt and IV. This CryptoException is
            // thrown directly, not through the catch. Input long enough for salt and IV but
            // missing a full tag is left for doFinal to reject.
            if (encoded.length < SALT_LENGTH + IV_LENGTH) {
                throw new CryptoException(ExceptionCode.CryptoException, "Ciphertext is too short");
            }
            byte[] salt = Arrays.copyOfRange(encoded, 0, SALT_LENGTH);
            byte[] iv = Arrays.copyOfRange(encoded, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
            Cipher cipher = generateCipher(secretKey, Cipher.DECRYPT_MODE, salt, iv);
            int offset = SALT_LENGTH + IV_LENGTH;
            // A wrong key or altered bytes fail the GCM tag check and raise AEADBadTagException, a
            // BadPaddingException subtype caught below.
            return new String(cipher.doFinal(encoded, offset, encoded.length - offset), StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            log.error("decrypt ciphertext : `{}` exception. caused by {}", ciphertext, ExceptionUtils.getStackTrace(e));
            throw new CryptoException(ExceptionCode.CryptoException, e);
        }
    }

    // The key is derived from the seed and salt via PBKDF2
    private static Cipher generateCipher(String seed, int mode, byte[] salt, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException, InvalidAlgorithmParameterException {
        // The same seed and salt always derive the same key, which is how decrypt rebuilds the
        // encrypt key from the stored salt.
        PBEKeySpec keySpec = new PBEKeySpec(seed.toCharArray(), salt, KEY_DERIVATION_ITERATIONS, KEY_LENGTH);
        try {
            byte[] keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION_ALGORITHM).generateSecret(keySpec).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(SYMMETRIC_ENCRYPTION_ALGORITHM);
            cipher.init(mode, secretKeySpec, new GCMParameterSpec(TAG_LENGTH, iv));
            return cipher;
        } finally {
            // Clears the spec's copy of the password even when key derivation or cipher init
            // throws.
            keySpec.clearPassword();
        }
    }

}
