/*
 * Turns a stored ordering direction string into one of three enum constants, falling back to
 * ASCENDING when nothing matches.
 */
package com.quadafen.playplex.domain.sorting;

import android.support.annotation.NonNull;

/**
 * Implemented ordering types
 */
@SuppressWarnings("unused")
public enum OrderType {
    ORIGINAL("original"),
    ASCENDING("ascending"),
    DESCENDING("descending");

    public static final OrderType DEFAULT = ASCENDING;

    private final String name;

    OrderType(String name) {
        this.name = name;
    }

    /**
     * Compares against each constant's string with equals, so matching is case-sensitive:
     * "descending" gives DESCENDING, while "Descending" or null gives ASCENDING.
     */
    @NonNull
    public static OrderType createFromField(String fieldName) {
        for (OrderType orderType : OrderType.values()) {
            if (orderType.getFieldName().equals(fieldName)) {
                return orderType;
            }
        }
        return DEFAULT;
    }

    public String getFieldName() {
        return name;
    }
}
