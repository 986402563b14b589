package com.quadafen.util;

import com.quadafen.functional.Optional;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PropertiesTest {

    private static final PropertyProvider.Key<String> NAME = new PropertyProvider.Key<>(PropertiesTest.class, "name");
    private static final PropertyProvider.Key<Integer> COUNT = new PropertyProvider.Key<>(PropertiesTest.class, "count");

    @Test
    public void earlierSourcesWinAndCopiesAreIndependent() {
        Properties user = new Properties().put(NAME, "user");
        Properties session = new Properties().put(NAME, "session").put(COUNT, 2);
        Properties merged = new Properties(user, null, session);

        assertEquals(Optional.of("user"), merged.get(NAME));
        assertEquals(Optional.of(2), merged.get(COUNT));
        merged.put(COUNT, null);
        assertTrue(merged.get(COUNT).isEmpty());
        assertEquals(Optional.of(2), session.get(COUNT));
    }

    @Test
    public void playerExceptionsKeepTheirOwnProperties() {
        PlayerException e = PlayerException.make(ErrorCode.GENERAL_ERROR, new Properties().put(NAME, "clip"))
                .addProperty(PlayerException.ErrorUriKey, java.net.URI.create("http://example.invalid/e"));
        assertEquals(Optional.of("clip"), e.getProperties().get(NAME));
        assertTrue(e.getMessage().contains("errorUriKey=http://example.invalid/e"));

        PlayerException plain = PlayerException.make(ErrorCode.GENERAL_ERROR).addProperty(COUNT, 1);
        assertEquals(Optional.of(1), plain.getProperties().get(COUNT));
        assertTrue(Properties.EMPTY.keySet().isEmpty());
        try {
            Properties.EMPTY.put(COUNT, 1);
            fail();
        } catch (UnsupportedOperationException expected) {
            // read-only
        }
    }
}
