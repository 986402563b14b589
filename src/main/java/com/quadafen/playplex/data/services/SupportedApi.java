/*
 * Reads the configured list of feed API versions from a string-array resource once, at
 * construction, and hands out that same fixed-size list.
 */
package com.quadafen.playplex.data.services;

import android.content.res.Resources;

import com.quadafen.playplex.R;

import java.util.Arrays;
import java.util.List;

@Deprecated
public class SupportedApi {

    private final List<String> preDefinedApi;

    public SupportedApi(Resources resources) {
        this.preDefinedApi = Arrays.asList(resources.getStringArray(R.array.config_feeds_api_versions));
    }

    public List<String> getList() {
        return preDefinedApi;
    }

}
