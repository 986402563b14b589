// Stand-in for Google Cast's MediaMetadata: a media type with string values and an image list.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    private final int mediaType;
    private final Map<String, String> values = new HashMap<>();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Any key is kept; Cast rejects known keys of another type with IllegalArgumentException.
     */
    public void putString(String key, String value) {
        values.put(key, value);
    }

    public List<WebImage> getImages() {
        return images;
    }
}
