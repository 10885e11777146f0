/*
 * Checks that convert maps "000102" to the sign-error constant and returns null for a code it does
 * not know.
 */
package com.galvovex.amphos.exception;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class FuncRetCodeTest {

    @Test
    void convertFindsAKnownCodeAndNoneForAnUnknownOne() {
        assertEquals(FuncRetCode.ERROR_CODE_SIGN_ERROR, FuncRetCode.convert("000102"));
        assertNull(FuncRetCode.convert("999999"));
    }
}
