// Stand-in for the data-binding 3.x adapters class ImageViewBindingAdapter: the android:src
// setter the bindings call with a Drawable.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
