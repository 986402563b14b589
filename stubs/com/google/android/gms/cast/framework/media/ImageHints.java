// Stand-in for the Google Cast framework's ImageHints: only passed to ImagePicker.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
}
