package com.quadafen.android.tveauthcomponent.ui.adapters;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/**
 * A row of the provider lists: the provider and the text it is shown and searched by.
 */
public class TveListItem {

    @NonNull
    private final MvpdExt mvpdExt;
    @NonNull
    private final String title;

    public TveListItem(@NonNull MvpdExt mvpdExt, @NonNull String title) {
        this.mvpdExt = mvpdExt;
        this.title = title;
    }

    @NonNull
    public MvpdExt getMvpdExt() {
        return mvpdExt;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
