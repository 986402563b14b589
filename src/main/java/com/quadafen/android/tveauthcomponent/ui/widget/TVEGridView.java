/*
 * Sets the grid's column count from the picker type and the number of providers. The count is at
 * most the type's own column count and never less than one.
 */
package com.quadafen.android.tveauthcomponent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.quadafen.android.tveauthcomponent.ui.adapters.TveGridAdapter;

/**
 * The picker's logo grid; with few providers it uses fewer columns so the logos stay centred.
 */
public class TVEGridView extends GridView {

    private static final int PHONE_COLUMNS = 2;
    private static final int LANDSCAPE_COLUMNS = 4;
    private static final int TABLET_COLUMNS = 3;

    public TVEGridView(Context context) {
        this(context, null);
    }

    public TVEGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVEGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Any type other than LANDSCAPE or TABLET, PHONE included, takes the default of two columns.
     */
    public void adaptLayout(int dataSetSize, TveGridAdapter.PickerType pickerType) {
        int columns;
        switch (pickerType) {
            case LANDSCAPE:
                columns = LANDSCAPE_COLUMNS;
                break;
            case TABLET:
                columns = TABLET_COLUMNS;
                break;
            default:
                columns = PHONE_COLUMNS;
        }
        // For example, a tablet with 2 providers gets min(3, 2) = 2 columns, and a landscape phone
        // with 9 gets 4. With 0 providers min gives 0, and max raises it to 1.
        setNumColumns(Math.max(1, Math.min(columns, dataSetSize)));
    }
}
