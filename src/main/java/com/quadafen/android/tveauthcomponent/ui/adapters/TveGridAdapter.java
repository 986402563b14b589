/*
 * Binds TveListItem rows to grid cells inflated from one layout. A cell shows the provider's
 * picker logo, loaded with Glide, when the provider has a logo URL, and its title otherwise. The
 * picker type is only stored and returned by getPickerType; it is the kind of value
 * TVEGridView.adaptLayout takes to pick a column count.
 */
package com.quadafen.android.tveauthcomponent.ui.adapters;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quadafen.android.tveauthcomponent.core.R;

import java.util.List;

/**
 * The picker's grid of provider logos; a provider without a logo shows its name.
 */
public class TveGridAdapter extends ArrayAdapter<TveListItem> {

    /** Grid cell kind: portrait phone, landscape phone, or tablet. */
    public enum PickerType {
        PHONE,
        LANDSCAPE,
        TABLET
    }

    /**
     * Each new cell is inflated from this layout, so the layout must contain views with the ids
     * tve_grid_item_logo and tve_grid_item_name, or the casts and setters in getView fail.
     */
    @LayoutRes
    private final int layout;
    @NonNull
    private final PickerType pickerType;

    public TveGridAdapter(@NonNull Context context, @LayoutRes int layout, @NonNull List<TveListItem> items,
                          @NonNull PickerType pickerType) {
        super(context, layout, items);
        this.layout = layout;
        this.pickerType = pickerType;
    }

    @NonNull
    public PickerType getPickerType() {
        return pickerType;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused as it is, which is why both branches below set the visibility
        // of both views. Otherwise a cell could keep the logo or name state of the row it showed
        // before.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        TveListItem item = getItem(position);
        ImageView logo = (ImageView) view.findViewById(R.id.tve_grid_item_logo);
        TextView name = (TextView) view.findViewById(R.id.tve_grid_item_name);
        // A null item gives no logo URL and an empty title, so its cell shows a blank name.
        String logoUrl = item == null ? null : item.getMvpdExt().getPickerLogoUrl();
        // The name is set even when a logo will hide it, so a recycled cell never keeps an old
        // provider's name.
        name.setText(item == null ? "" : item.getTitle());
        if (logoUrl != null) {
            name.setVisibility(View.GONE);
            logo.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously into the view. The logo therefore appears after
            // getView has returned.
            Glide.with(getContext()).load(logoUrl).into(logo);
        } else {
            logo.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
