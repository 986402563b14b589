package com.quadafen.android.platformservices.core;

/**
 *  Contains information about the resources for the android client.
 */
public final class R {

    /**
     * Contains string identifiers.
     */
    public static final class string {

        public static final int app_name = 2131886149;

    }
}
