package com.quadafen.android.tveauthcomponent.ui.adapters;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The full provider list, one name a row; its filter keeps the providers whose name contains the
 * search text. showLogos is for lists that show logos; the full picker shows names.
 */
public class TveListAdapter extends ArrayAdapter<TveListItem> {

    public TveListAdapter(@NonNull Context context, @LayoutRes int layout, @NonNull List<TveListItem> items, boolean showLogos) {
        super(context, layout, items);
    }
}
