/*
 * Tracks which API version from an ordered list is in use, starting at the first entry and moving
 * one step forward on each nextApi call until the list runs out.
 */
package com.quadafen.playplex.data.services.home;

import com.quadafen.playplex.data.services.SupportedApi;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class MultipleApiHandler {

    private final List<String> apiVersions;
    private String currentApi;

    @Inject
    public MultipleApiHandler(SupportedApi supportedApiList) {
        this(supportedApiList.getList());
    }

    public MultipleApiHandler(List<String> apiVersions) {
        this.apiVersions = apiVersions;
        // An empty list fails here, because get(0) throws IndexOutOfBoundsException.
        currentApi = apiVersions.get(0);
    }

    public String getCurrentApi() {
        return currentApi;
    }

    public void nextApi() {
        currentApi = getNextApiVersion(currentApi);
    }

    private int getCurrentApiIndex(String currentApi) {
        for (int i = 0; i < apiVersions.size(); i++) {
            if (currentApi.equals(apiVersions.get(i))) return i;
        }
        // A value not in the list counts as index 0, and a duplicate resolves to its first
        // position.
        return 0;
    }

    private String getNextApiVersion(String currentApi) {
        int nextApi = getCurrentApiIndex(currentApi) + 1;
        if (nextApi < apiVersions.size()) {
            return apiVersions.get(nextApi);
        }
        // Past the last entry the current API becomes null; for example, with ["v1","v2"] two
        // nextApi calls go from v1 to v2 to null.
        return null;
    }
}
