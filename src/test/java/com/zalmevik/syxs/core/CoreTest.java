package com.zalmevik.syxs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zalmevik.syxs.core.exception.CryptoException;
import com.zalmevik.syxs.core.util.CryptoUtils;
import com.zalmevik.syxs.core.util.JsonUtils;

import java.time.LocalDateTime;
import java.util.Map;

import org.junit.Test;

public class CoreTest {

    @Test
    public void resultWithJavaTimeDataRoundTripsThroughJson() {
        Result<LocalDateTime> result = Result.success(LocalDateTime.of(2024, 3, 5, 7, 8, 9));
        String json = JsonUtils.toJson(result);
        assertTrue(json, json.contains("\"2024-03-05 07:08:09\""));
        Map<?, ?> read = JsonUtils.fromJson(json, Map.class);
        assertEquals(Boolean.TRUE, read.get("success"));
    }

    @Test
    public void cryptoRoundTripsAndRejectsAWrongSecret() {
        String cipher = CryptoUtils.encrypt("hello", "secret");
        assertNotEquals(cipher, CryptoUtils.encrypt("hello", "secret"));
        assertEquals("hello", CryptoUtils.decrypt(cipher, "secret"));
        try {
            CryptoUtils.decrypt(cipher, "other");
            throw new AssertionError("a wrong secret decrypted");
        } catch (CryptoException expected) {
            // GCM tag check failed
        }
    }
}
