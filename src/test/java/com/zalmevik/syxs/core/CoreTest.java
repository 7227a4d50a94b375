/*
 * Exercises the core model in plain JUnit: Result, Page, TreeNode, IpWhitelist, the Regex and
 * Security rules, CryptoUtils, the netty Message and the exception codes. Most cases go through
 * JsonUtils, writing a value and reading it back, so both the object and its JSON shape are
 * checked. That includes the java.time text formats and the snake_case mode.
 */
package com.zalmevik.syxs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmevik.syxs.core.common.Regex;
import com.zalmevik.syxs.core.common.Security;
import com.zalmevik.syxs.core.exception.BusinessException;
import com.zalmevik.syxs.core.exception.CryptoException;
import com.zalmevik.syxs.core.exception.ExceptionCode;
import com.zalmevik.syxs.core.exception.SystemException;
import com.zalmevik.syxs.core.netty.protocol.Message;
import com.zalmevik.syxs.core.netty.protocol.MessageType;
import com.zalmevik.syxs.core.util.CryptoUtils;
import com.zalmevik.syxs.core.util.JsonUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class CoreTest {

    @Test
    public void resultWithJavaTimeDataRoundTripsThroughJson() {
        // The date-time is written as yyyy-MM-dd HH:mm:ss text, not as an array or a number.
        Result<LocalDateTime> result = Result.success(LocalDateTime.of(2024, 3, 5, 7, 8, 9));
        String json = JsonUtils.toJson(result);
        assertTrue(json, json.contains("\"2024-03-05 07:08:09\""));
        // Read into a plain Map, success comes back as a Boolean.
        Map<?, ?> read = JsonUtils.fromJson(json, Map.class);
        assertEquals(Boolean.TRUE, read.get("success"));
    }

    @Test
    public void cryptoRoundTripsAndRejectsAWrongSecret() {
        String cipher = CryptoUtils.encrypt("hello", "secret");
        // Two encryptions of the same text under the same secret differ, so each output depends on
        // something chosen per call.
        assertNotEquals(cipher, CryptoUtils.encrypt("hello", "secret"));
        assertEquals("hello", CryptoUtils.decrypt(cipher, "secret"));
        try {
            // The wrong secret makes decrypt throw CryptoException instead of returning other
            // text.
            CryptoUtils.decrypt(cipher, "other");
            throw new AssertionError("a wrong secret decrypted");
        } catch (CryptoException expected) {
            // GCM tag check failed
        }
    }

    @Test
    public void resultCarriesFailuresAndErrorsThroughJson() {
        // fail(String) stores the string as data, not as the message, so getMessage stays null.
        Result<String> failed = Result.fail("bad input");
        assertTrue(failed.isFailure());
        assertEquals("bad input", failed.getData());
        assertNull(failed.getMessage());
        // Each setter returns the Result, so code, errors and field errors chain.
        failed.setCode(1001).addErrors("first", "second").addFieldError("phone", "required");
        Result<?> read = JsonUtils.fromJson(JsonUtils.toJson(failed), Result.class);
        // equals compares these fields, so the round trip has to keep each of them.
        assertEquals(failed, read);
        assertEquals(Arrays.asList("first", "second"), read.getErrors());
        assertEquals("phone", read.getFieldErrors().get(0).getField());
    }

    @Test
    public void pageClampsAndCountsPages() {
        // Page 3 of size 10 over 25 rows: 25/10 rounded up is 3 pages and the offset is (3-1)*10 =
        // 20, so it is the last page and has a previous one.
        Page<String> page = Page.of(3, 10, 25, Collections.nCopies(5, "x"));
        assertEquals(3, page.getPageCount());
        assertEquals(20, page.getOffset());
        assertTrue(page.isLast() && page.isPrev() && !page.isNext() && !page.isFirst());
        // A negative index clamps to 0 and a zero size falls back to the default; with no total
        // there are 0 pages.
        Page<?> defaults = Page.of(-1, 0);
        assertEquals(0, defaults.getPageIndex());
        assertEquals(Page.DEFAULT_PAGE_SIZE, defaults.getPageSize());
        assertEquals(0, defaults.getPageCount());
        // The long overload takes index and then size, and the limit equals the size, 7.
        assertEquals(7, Page.of(5L, 7L).getLimit());
    }

    @Test
    public void treeNodeHasChildrenOnlyWhereAdded() {
        TreeNode root = new TreeNode("01", "root");
        // addChild returns the node it was called on, so the calls chain; the one with a null id
        // adds nothing, leaving one child.
        TreeNode child = new TreeNode("1", "Child-1").addChild("1-0", "GrandSon-1-0").addChild(null, "ignored");
        root.addChild(child);
        assertEquals(1, child.getChildren().size());
        // A node that was never given children returns null, not an empty collection.
        assertNull(child.getChildren().iterator().next().getChildren());
        String json = JsonUtils.toJson(root);
        assertTrue(json, json.contains("\"label\":\"GrandSon-1-0\""));
        // The type property is absent from the JSON.
        assertFalse(json, json.contains("\"type\""));
    }

    @Test
    public void ipWhitelistChecksAddressesAndRanges() {
        // With nothing added, every address is refused.
        assertFalse(new IpWhitelist().check("127.0.0.1"));
        IpWhitelist whitelist = new IpWhitelist().addIp("10.0.0.7")
                .addIpRange(new IpWhitelist.IpRange("192.168.1.10", "192.168.1.20"),
                        new IpWhitelist.IpRange("127.0.0.0", "128.0.0.255"));
        // Surrounding spaces are trimmed before matching.
        assertTrue(whitelist.check(" 10.0.0.7 "));
        assertTrue(whitelist.check("192.168.1.15"));
        assertFalse(whitelist.check("192.168.1.21"));
        assertTrue(whitelist.check("127.200.0.1"));
        assertTrue(whitelist.check("128.0.0.1"));
        assertFalse(whitelist.check("128.0.1.0"));
        assertFalse(whitelist.check(""));
    }

    @Test
    public void regexAndGrantTypeRules() {
        // The second digit decides here: 138 passes and 128 fails.
        assertTrue(Regex.matches(Regex.PHONE_NO, "13800000001"));
        assertFalse(Regex.matches(Regex.PHONE_NO, "12800000001"));
        assertTrue(Regex.matches(Regex.VERIFY_CODE, "123456"));
        assertFalse(Regex.matches(Regex.VERIFY_CODE, "12345a"));
        assertTrue(Regex.checkPassword("Teach@2023"));
        // Rejected cases: all lower case without a symbol, only four characters, and a valid
        // password followed by a CJK character.
        assertFalse(Regex.checkPassword("teach2023"));
        assertFalse(Regex.checkPassword("Te@1"));
        assertFalse(Regex.checkPassword("Teach@2023\u4e2d"));
        // A known grant type maps to its display name, while an unknown or blank one gives null.
        assertEquals("\u90ae\u7bb1\u9a8c\u8bc1\u7801", Security.getGrantType(Security.GRANT_TYPE_EMAIL));
        assertNull(Security.getGrantType("PASSWORD"));
        assertNull(Security.getGrantType(" "));
    }

    @Test
    public void javaTimeValuesUseDateUtilsFormats() {
        String json = JsonUtils.toJson(new Object[]{LocalDate.of(2024, 3, 5), LocalTime.of(7, 8, 9)});
        // LocalDate and LocalTime get their own date-only and time-only formats.
        assertEquals("[\"2024-03-05\",\"07:08:09\"]", json);
        assertEquals(LocalDateTime.of(2024, 3, 5, 7, 8, 9), JsonUtils.fromJson("\"2024-03-05 07:08:09\"", LocalDateTime.class));
        // The true flag turns on snake_case names, so fieldErrors is written as field_errors, and
        // reading it back needs the same flag.
        String snake = JsonUtils.toJson(Result.fail().addFieldError("phone", "required"), true);
        assertTrue(snake, snake.contains("\"field_errors\":[{\"field\":\"phone\""));
        Result<?> read = JsonUtils.fromJson(snake, Result.class, true);
        assertEquals("phone", read.getFieldErrors().get(0).getField());
        // Text that does not parse gives null rather than an exception.
        assertNull(JsonUtils.fromJson("not json", Map.class));
    }

    @Test
    public void nettyMessageRoundTripsAndTypesAreChecked() {
        Message message = new Message(MessageType.PUSH_MESSAGE_TO_CLIENT).setContent("hi").setFrom("a").setTo("b").setSequence(1L);
        // equals covers type, content, endpoints and sequence, so the round-tripped copy compares
        // equal.
        assertEquals(message, JsonUtils.fromJson(JsonUtils.toJson(message), Message.class));
        // Arguments run left to right: setSequence(2L) changes message itself before it is
        // written, and the copy read back is then set to 3, so the two differ.
        assertNotEquals(message, JsonUtils.fromJson(JsonUtils.toJson(message.setSequence(2L)), Message.class).setSequence(3L));
        assertTrue(MessageType.isValid(MessageType.WELCOME));
        // 107 is not one of the defined types, and null is refused as well.
        assertFalse(MessageType.isValid(107));
        assertFalse(MessageType.isValid(null));
    }

    @Test
    public void exceptionsCarryCodeAndOrigin() {
        // The IP and port are set once on the class and show up in every BusinessException message
        // built afterwards.
        BusinessException.setIpAndPort("127.0.0.1", 8080);
        BusinessException business = new BusinessException(ExceptionCode.UnknownBusinessException, "no such class");
        assertEquals(200000, business.getCode());
        // The message puts IP, port, code and text each between backticks, in that order.
        assertEquals("IP:`127.0.0.1` Port:`8080` Code:`200000` Message:`no such class`", business.getMessage());
        IllegalStateException cause = new IllegalStateException("x");
        assertEquals(cause, new SystemException(ExceptionCode.IllegalState, cause).getCause());
        try {
            // A four-character input is too short to decrypt, and the exception carries the crypto
            // exception code.
            CryptoUtils.decrypt("AAAA", "secret");
            throw new AssertionError("a short cipher text decrypted");
        } catch (CryptoException expected) {
            assertEquals(ExceptionCode.CryptoException, expected.getCode());
        }
    }
}
