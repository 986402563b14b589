/*
 * Builds a provider with only default and logout logos and checks that orderLogos fills the picker
 * and cobranding logos from the default one. The logout logo keeps its own value.
 */
package com.quadafen.android.tveauthcomponent.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A provider from the whitelist shows some logo everywhere, even when the list gives only one.
 */
public class MvpdExtTest {

    @Test
    public void missingLogosFallBackToTheFirstOneGiven() {
        MvpdExt mvpd = new MvpdExt.Builder("provider", "Provider")
                .setDefaultLogoUrl("default.png")
                .setLogoutLogoUrl("logout.png")
                .build();
        // Picker and cobranding logos were never set, so logos count as missing before ordering.
        assertTrue(mvpd.areLogosMissing());

        mvpd.orderLogos();

        assertFalse(mvpd.areLogosMissing());
        assertEquals("default.png", mvpd.getPickerLogoUrl());
        assertEquals("default.png", mvpd.getCobrandingLogoUrl());
        assertEquals("logout.png", mvpd.getLogoutLogoUrl());
    }
}
