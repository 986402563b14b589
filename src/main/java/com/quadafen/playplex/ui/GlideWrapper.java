/*
 * Injectable wrapper around Glide that loads URLs into image views with a chosen scaling, or warms
 * the cache before display.
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

public class GlideWrapper {

    @Inject
    public GlideWrapper() {
    }

    public void setImage(String url, @NonNull ImageView view) {
        // Center-crop fills the whole view and cuts off the overflow; setImageFitCenter instead
        // fits the entire image inside.
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().centerCrop()).into(view);
    }

    public void setImageFitCenter(String url, @NonNull ImageView view) {
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().fitCenter()).into(view);
    }

    public void setGif(@NonNull String url, @NonNull ImageView view) {
        // Decodes the URL as an animated GIF rather than a still bitmap.
        Glide.with(view.getContext()).asGif().load(url).into(view);
    }

    public void preloadFromUrl(String url, @NonNull Context context) {
        // With no target, this only fetches and caches the image for a later load of the same URL.
        Glide.with(context).load(url).preload();
    }
}
