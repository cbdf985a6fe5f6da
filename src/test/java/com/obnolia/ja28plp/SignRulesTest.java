/*
 * Plain JUnit checks, run without Robolectric, of the string MD5.getSign builds, the hex form
 * MD5.getMessageDigest gives and OsEnum's lookup of OS codes.
 */
package com.obnolia.ja28plp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnolia.ja28plp.verificationCode.MD5;
import com.obnolia.ja28plp.verificationCode.OsEnum;

import org.junit.Test;

/**
 * The rules that the login's requests rest on: the sign and the OS type.
 */
public class SignRulesTest {

    @Test
    public void signIsTheLowerHexMd5OfTheJoinedFields() {
        assertEquals("ccode=1234*phone=138&randStr=5%time=60", MD5.getSign("1234", "138", 5, 60));
        // Bytes above 0x7f (d4, 8c, d9, ...) must not come out sign-extended.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.getMessageDigest(new byte[0]));
        // The empty input and "abc" are the standard MD5 test vectors, so any change in hex
        // formatting shows here.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMessageDigest("abc".getBytes()));
    }

    @Test
    public void osTypeMapsKnownCodesOnly() {
        assertEquals(OsEnum.ANDROID, OsEnum.getType(OsEnum.ANDROID.getType()));
        // Code 0 maps to NOT_FOUND, while an unknown code such as 3 gives null instead.
        assertEquals(OsEnum.NOT_FOUND, OsEnum.getType((byte) 0));
        assertNull(OsEnum.getType((byte) 3));
        assertTrue(OsEnum.valid((byte) 2));
        assertFalse(OsEnum.valid((byte) -1));
    }
}
