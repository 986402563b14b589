package com.quadafen.android.bento.constants;

import java.util.regex.Pattern;

public final class RegExVars {

    private RegExVars() {}

    /**
     * Matches an mgid of the form mgid:cdn:type:domain:identifier. Group 1 is "cdn:type" and
     * group 2 the owner's domain, e.g. "site.com" in "mgid:arc:video:site.com:abc-123".
     */
    public static final Pattern MATCH_OWNER_PATTERN = Pattern.compile("mgid:([^:]+:[^:]+):([^:]+):");
}
