// Stand-in for the data-binding 3.x adapters class Converters: the colour-to-drawable conversion
// the bindings call for background colours.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
