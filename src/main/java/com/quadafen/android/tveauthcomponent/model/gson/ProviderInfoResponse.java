package com.quadafen.android.tveauthcomponent.model.gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Logos and names of the providers of one requestor.
 */
public class ProviderInfoResponse implements IJSONResponse {

    private List<MvpdResponse> providers = new ArrayList<>();

    public List<MvpdResponse> getProviders() { return providers != null ? providers : new ArrayList<MvpdResponse>(); }
}
