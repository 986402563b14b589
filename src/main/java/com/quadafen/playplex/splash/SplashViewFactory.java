/*
 * Builds the splash view for a splash type and starts it before returning it. If no type is given,
 * the type comes from SplashScreenTypeFactory. The movie type gives a looping VideoView and the
 * frames type gives an ImageView running a looping frame animation. Any other type gives a static
 * picture. Each call makes a new view on the stored context, and the caller places it in a layout.
 */
package com.quadafen.playplex.splash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.quadafen.playplex.R;

import java.util.Locale;

/**
 * Builds the loading view for a splash type: the loading video, the numbered loading frames or the
 * brand picture.
 */
public class SplashViewFactory {

    /**
     * Each frame stays on screen for 40 ms, so a set of 25 frames plays one loop per second.
     */
    private static final int FRAME_DURATION_MS = 40;

    private final Context context;

    public SplashViewFactory(Context context) {
        this.context = context;
    }

    public View create(@Nullable SplashScreenType type) {
        // Any type that is neither animation, including one resolved for a null argument, ends in
        // the picture branch.
        SplashScreenType screenType = type != null ? type : SplashScreenTypeFactory.getSplashScreenType(context);
        switch (screenType) {
            case MOVIE_ANIMATION:
                return createVideoView();
            case FRAMES_ANIMATION:
                return createFramesView();
            default:
                return createPictureView();
        }
    }

    private View createVideoView() {
        VideoView videoView = new VideoView(context);
        videoView.setVideoURI(SplashScreenTypeFactory.getVideoUri(context));
        // Looping can only be set once the MediaPlayer is prepared, so it is set in the listener
        // rather than here.
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        videoView.start();
        return videoView;
    }

    private View createFramesView() {
        Resources resources = context.getResources();
        String prefix = SplashScreenTypeFactory.getAnimatedFramePrefix(context);
        AnimationDrawable animation = new AnimationDrawable();
        int id;
        // Names are the prefix plus a two-digit index from 00 upward, such as prefix+"00",
        // prefix+"01". The loop ends at the first name that getIdentifier resolves to 0, so a gap
        // in the numbering cuts the animation short. Locale.US keeps the digits ASCII.
        for (int frame = 0; (id = resources.getIdentifier(prefix + String.format(Locale.US, "%02d", frame), null, null)) != 0; frame++) {
            animation.addFrame(resources.getDrawable(id), FRAME_DURATION_MS);
        }
        // Not one-shot, so the frames repeat from the first after the last.
        animation.setOneShot(false);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(animation);
        animation.start();
        return imageView;
    }

    private View createPictureView() {
        ImageView imageView = new ImageView(context);
        // CENTER_INSIDE scales the picture down to fit whole inside the view, but never scales it
        // up.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.phone_splash_picture);
        return imageView;
    }
}
