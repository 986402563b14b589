/*
 * Gson-mapped region entry holding a name, its feed settings, its country codes and an optional
 * TVE brand name.
 */
package com.quadafen.playplex.config;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class RegionConfig {

    private static final String EMPTY_NAME = "";
    /**
     * Fallback region with an empty name, a FeedsConfig whose fields are null, and an immutable
     * empty country list.
     */
    public static final RegionConfig EMPTY = new RegionConfig(EMPTY_NAME, new FeedsConfig(), Collections.<String>emptyList(), EMPTY_NAME);

    @SerializedName("Name")
    private final String name;

    @SerializedName("Feeds")
    private final FeedsConfig feeds;

    @SerializedName("CountryCodes")
    private final List<String> countryCodes;

    @SerializedName("BrandNameForTve")
    private String brandNameForTve;

    public RegionConfig(String name, FeedsConfig feeds, List<String> countryCodes, String brandNameForTve) {
        this.name = name;
        this.feeds = feeds;
        this.countryCodes = countryCodes;
        this.brandNameForTve = brandNameForTve;
    }

    public String getBrandNameForTve() {
        // Any non-null brandNameForTve wins, even an empty one. Only null falls back to
        // feeds.getBrand(), so feeds must be non-null in that case.
        return brandNameForTve != null ? brandNameForTve : feeds.getBrand();
    }

    public String getName() {
        return name;
    }

    public FeedsConfig getFeeds() {
        return feeds;
    }

    public List<String> getCountryCodes() {
        return countryCodes;
    }
}
