package com.py.wzzsp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat stream's request bodies are DES-encrypted under a key made from the command. */
@RunWith(RobolectricTestRunner.class)
public class Base64DESTest {
    private static final String BODY = "{\"cmd\":\"pseudoMaxBd\",\"param\":{\"content\":\"今天天气很好\"}}";

    @Test
    public void bodyDecryptsUnderItsOwnCommandOnly() {
        String sealed = Base64DES.encrypt2(BODY, "1019");
        assertNotEquals(BODY, sealed);
        assertEquals(BODY, Base64DES.decrypt2(sealed, "1019"));
        assertNotEquals(BODY, Base64DES.decrypt2(sealed, "1012"));
    }
}
