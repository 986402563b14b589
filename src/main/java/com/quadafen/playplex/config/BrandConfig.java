/*
 * Gson-mapped brand configuration holding the region list read from the "Regions" key.
 */
package com.quadafen.playplex.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandConfig {
    @SerializedName("Regions")
    private List<RegionConfig> regions;

    public List<RegionConfig> getRegions() {
        return regions;
    }
}
