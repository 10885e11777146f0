/*
 * Tests the SM3 and SM4 helpers: the sign of a known input, how the text to sign is assembled, and
 * an SM4 round trip with Chinese text.
 */
package com.galvovex.amphos.utils;

import org.junit.jupiter.api.Test;

import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SmUtilsTest {

    private static final String APP_ID = "1A2B3C4D5E6F7G8H9I";

    @Test
    void sm3SignMatchesThePublishedVector() {
        byte[] digest = HexFormat.of().parseHex("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0");
        // sign must return the URL-safe Base64 of this 32-byte digest, padding kept, which is 44
        // characters ending in one "=".
        assertEquals(Base64.getUrlEncoder().encodeToString(digest), Sm3Utils.sign("abc"));
    }

    @Test
    void beSignTextIsSortedAndSkipsNullsAndEnvelopeFields() {
        Map<String, Object> body = new HashMap<>();
        body.put("timestamp", "1684397109985");
        body.put("appId", "APP");
        body.put("sign", "S");
        body.put("encryptData", "E");
        body.put("extendParams", "X");
        body.put("respMsg", null);
        body.put("count", 3);
        body.put("ext", Map.of("k", "v"));
        // Keys are sorted, with param holding the payload placed between ext and timestamp; sign,
        // encryptData, extendParams and the null respMsg are dropped; a nested map is written as
        // JSON, and key comes last.
        assertEquals("appId=APP&count=3&ext={\"k\":\"v\"}&param={a:1}&timestamp=1684397109985&key=KEY",
                Sm3Utils.getBeSignText(body, "{a:1}", "KEY"));
        // With an empty body the result is empty even though a payload and key are given.
        assertEquals("", Sm3Utils.getBeSignText(new HashMap<>(), "{a:1}", "KEY"));
    }

    @Test
    void sm4RoundTripsChineseText() {
        String plain = "{\"refundReason\":\"患者取消退款\"}";
        // Encrypting and decrypting with the same appId and secret must return the text unchanged,
        // so UTF-8 survives the trip.
        String enc = Sm4Utils.encryptDataForSM3Sign(plain, APP_ID, "SECRET");
        assertEquals(plain, Sm4Utils.decryptDataForSM3Sign(enc, APP_ID, "SECRET"));
    }
}
