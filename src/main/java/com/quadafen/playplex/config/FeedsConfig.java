/*
 * Gson-mapped feed settings for one region: region, brand routing and brand email, each read from
 * the JSON key shown on its field.
 */
package com.quadafen.playplex.config;

import com.google.gson.annotations.SerializedName;

public class FeedsConfig {

    /**
     * Shared instance whose three fields are all null.
     */
    public static final FeedsConfig EMPTY = new FeedsConfig();

    @SerializedName("Region")
    private String region;

    @SerializedName("APIBrandRouting")
    private String brandRouting;

    @SerializedName("BrandMail")
    private String email;

    /**
     * Returns the APIBrandRouting value.
     */
    public String getBrand() {
        return brandRouting;
    }

    public String getRegion() {
        return region;
    }

    public String getEmail() {
        return email;
    }
}
