/*
 * Turns a stored ordering field name into one of four enum constants, each wrapping the string it
 * is matched by, and falls back to EPISODE_NUMBER for any unknown name.
 */
package com.quadafen.playplex.domain.sorting;

import android.support.annotation.NonNull;

/**
 * Implemented ordering fields
 */
@SuppressWarnings("unused")
public enum OrderField {
    EPISODE_NUMBER("episodeNumber"),
    AIR_DATE("airDate"),
    PUBLISH_DATE("publishDate"),
    AIRING_ORDER("episodeAiringOrder");


    public static final OrderField DEFAULT = EPISODE_NUMBER;

    private final String fieldName;

    OrderField(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Scans values() in declaration order; "airDate" gives AIR_DATE, while "title" or null gives
     * DEFAULT.
     */
    @NonNull
    public static OrderField createFromField(String fieldName) {
        for (OrderField orderField : OrderField.values()) {
            if (orderField.getFieldName().equals(fieldName)) {
                return orderField;
            }
        }
        return DEFAULT;
    }

    public String getFieldName() {
        return fieldName;
    }
}
