package com.quadafen.playplex.pageradapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * A detached page kept in the pool, with its view type.
 */
final class PageViewHolder {

    private final RebindableFragment fragment;
    private final int itemViewType;

    PageViewHolder(@NonNull RebindableFragment fragment, int itemViewType) {
        this.fragment = fragment;
        this.itemViewType = itemViewType;
    }

    @NonNull
    Fragment getFragment() {
        return fragment;
    }

    int getItemViewType() {
        return itemViewType;
    }
}
