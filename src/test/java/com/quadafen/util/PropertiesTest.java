/*
 * Builds two Properties with chained put calls, merges them with a null source between them, and
 * checks that each key comes from the first source holding it and that the merged object keeps its
 * values apart from its sources.
 */
package com.quadafen.util;

import com.quadafen.functional.Optional;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // A null value empties COUNT in merged only, while session still reports 2.
        merged.put(COUNT, null);
        assertTrue(merged.get(COUNT).isEmpty());
        assertEquals(Optional.of(2), session.get(COUNT));
    }
}
