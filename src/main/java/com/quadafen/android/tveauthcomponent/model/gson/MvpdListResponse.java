package com.quadafen.android.tveauthcomponent.model.gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The provider whitelist: the providers offered on the picker first, then the rest.
 */
public class MvpdListResponse implements IJSONResponse {

    private List<MvpdResponse> pickerList = new ArrayList<>();
    private List<MvpdResponse> secondaryList = new ArrayList<>();

    public List<MvpdResponse> getPickerList() { return pickerList != null ? pickerList : new ArrayList<MvpdResponse>(); }

    public List<MvpdResponse> getSecondaryList() { return secondaryList != null ? secondaryList : new ArrayList<MvpdResponse>(); }
}
