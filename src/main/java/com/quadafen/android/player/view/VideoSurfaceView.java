/*
 * Hosts the video render target in a layout and letterboxes it to the video's aspect ratio.
 * Depending on a styled attribute, the constructor creates either a TextureView or a SurfaceView
 * child. Its surface callbacks publish the current Surface through a SignallingReference, and
 * clear it to null when the surface goes away. videoSizeChanged updates the aspect ratio and
 * schedules a new layout. onMeasure then works out the band on each side and applies the bands as
 * padding, so the full-size child is drawn only inside the box that has the video's shape.
 */
package com.quadafen.android.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quadafen.android.R;
import com.quadafen.android.player.VideoPlaybackTarget;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.StickySignal;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.Utils;

public class VideoSurfaceView extends RelativeLayout implements VideoPlaybackTarget {

    /**
     * Used while the video size is unknown or has a zero dimension.
     */
    public static final float DEFAULT_ASPECT_RATIO = 16.f / 9.f;

    /**
     * Used for a dimension whose measure spec is UNSPECIFIED, so that the ratio arithmetic in
     * onMeasure works with a finite number.
     */
    private static final float MAX_SIZE = 10000000.f;

    private final String TAG = Utils.generateTagFor(this);

    //Controls aspect ratio and letter-boxing
    private boolean keepAspectRatio = true;
    /**
     * Width divided by height. For example, a 1280x720 video gives about 1.78.
     */
    private float aspectRatio;

    //The widths is other than 0 when video size is known
    private float preferredWidth;
    private float preferredHeight;

    /**
     * Set only when the SurfaceView target is used; it stays null with a TextureView.
     */
    private SurfaceHolder surfaceHolder = null;

    /**
     * Band sizes in pixels, recomputed on every measure pass and exposed through the getters.
     */
    private float leftLetterBox;
    private float topLetterBox;
    private float rightLetterBox;
    private float bottomLetterBox;

    @NonNull
    @Owned
    private final SignallingReference<Surface> surfaceReference = new SignallingReference<>(null);

    final View renderTarget;

    public VideoSurfaceView(final Context context) {
        this(context, null);
    }

    public VideoSurfaceView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSurfaceView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        aspectRatio = DEFAULT_ASPECT_RATIO;

        // The loop only visits attributes that are actually set, so unset attributes keep the
        // defaults already assigned.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoSurfaceViewParams);
        boolean useTextureView = false;
        for(int i = 0; i < typedArray.getIndexCount(); i++) {
            if (typedArray.getIndex(i) == R.styleable.VideoSurfaceViewParams_keep_aspect_ratio) {
                keepAspectRatio = typedArray.getBoolean(i, true);
            } else if (typedArray.getIndex(i) == R.styleable.VideoSurfaceViewParams_use_texture_view) {
                useTextureView = typedArray.getBoolean(i, false);
            }
        }

        // A TypedArray must be recycled after use; nothing reads it after this point.
        typedArray.recycle();

        //Render into a TextureView when requested, otherwise into a SurfaceView
        if (useTextureView) {
            // The layout's attrs and defStyleAttr are passed to the child as well, so it receives
            // the same XML attributes.
            renderTarget = new TextureView(context, attrs, defStyleAttr);
            ((TextureView) renderTarget).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                private Surface textureSurface = null;
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
                    // This Surface is created here, so this listener owns it and releases it in
                    // onSurfaceTextureDestroyed.
                    textureSurface = new Surface(surfaceTexture);
                    surfaceReference.set(textureSurface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // Subscribers are told that the surface is gone before the Surface is
                    // released.
                    surfaceReference.set(null);
                    if (textureSurface != null) {
                        textureSurface.release();
                        textureSurface = null;
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        } else {
            renderTarget = new SurfaceView(context, attrs, defStyleAttr);
            ((SurfaceView) renderTarget).getHolder().addCallback(new SurfaceHolder.Callback() {

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // This Surface belongs to the SurfaceView's holder, so surfaceDestroyed only
                    // clears the reference and does not release it.
                    surfaceReference.set(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    surfaceReference.set(null);
                }
            });

            surfaceHolder = ((SurfaceView) renderTarget).getHolder();
        }

        // The child fills the parent; the letterbox padding set in onMeasure is what shrinks the
        // area it draws into.
        renderTarget.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        renderTarget.setVisibility(VISIBLE);
        addView(renderTarget);
    }

    @Override
    public void videoSizeChanged(final int width, final int height) {
        PLog.d(TAG, String.format("Updating video actual size to (%d, %d)", width, height));

        preferredWidth = width;
        preferredHeight = height;

        // A zero dimension falls back to the default ratio, which avoids a division by zero.
        if (preferredWidth == 0 || preferredHeight == 0) {
            aspectRatio = DEFAULT_ASPECT_RATIO;
        } else {
            aspectRatio = preferredWidth / preferredHeight;
        }

        // Posting queues requestLayout on the view's message queue instead of calling it directly
        // from inside this callback.
        post(this::requestLayout);
    }

    /* VideoPlaybackTarget implementation */

    @NonNull
    @Override
    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    public void setPlayerSurfaceVisible(boolean isVisible) {
        PLog.d(TAG, "Updating video surface visibility = " + isVisible);
        // GONE rather than INVISIBLE, so the target also takes no space in the layout.
        renderTarget.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @NonNull
    @Override
    public StickySignal<Surface> getSurfaceChangedSignal() {
        return surfaceReference;
    }

    public float getPreferredWidth() {
        return preferredWidth;
    }

    public float getPreferredHeight() {
        return preferredHeight;
    }

    public boolean willKeepAspectRatio() {
        return keepAspectRatio;
    }

    public float getLeftLetterBox() {
        return leftLetterBox;
    }

    public float getTopLetterBox() {
        return topLetterBox;
    }

    public float getRightLetterBox() {
        return rightLetterBox;
    }

    public float getBottomLetterBox() {
        return bottomLetterBox;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        //We need to ensure rendering target is the first child as bottom most
        if (!getChildAt(0).equals(renderTarget)) {

            removeViewInLayout(renderTarget);
            addViewInLayout(renderTarget, 0, renderTarget.getLayoutParams());
        }

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        float width = MeasureSpec.getSize(widthMeasureSpec);
        float height = MeasureSpec.getSize(heightMeasureSpec);

        //When we can have no size limit then just use MAX
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = MAX_SIZE;
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = MAX_SIZE;
        }

        // Example: an exact 1000x1000 spec with a 16:9 video gives a requested ratio of 1.0, which
        // is less than about 1.78. The height without boxes becomes 1000 / 1.78, which is 562.5.
        float aspectRatioRequested = width / height;

        //Defaults for no letter boxing
        float widthWithoutBoxes = width;
        float heightWithoutBoxes = height;

        if (aspectRatioRequested < aspectRatio) {
            //Need to reduce height when letterboxing
            heightWithoutBoxes = (1 / aspectRatio) * width;
        } else if (aspectRatioRequested > aspectRatio) {
            //Need to reduce width when letterboxing
            widthWithoutBoxes = aspectRatio * height;
        }

        //Have to look out for wrap_content cases as they should not expand
        if (widthWithoutBoxes < width) {
            if (widthMode != MeasureSpec.EXACTLY) {
                width = widthWithoutBoxes;
            } else if (!willKeepAspectRatio()) {
                widthWithoutBoxes = width;
            }
        }
        if (heightWithoutBoxes < height) {
            if (heightMode != MeasureSpec.EXACTLY) {
                height = heightWithoutBoxes;
            } else if (!willKeepAspectRatio()) {
                heightWithoutBoxes = height;
            }
        }

        // In the 1000x1000 example, the top and bottom bands are each (1000 - 562.5) / 2, which is
        // 218.75.
        if (willKeepAspectRatio()) {
            leftLetterBox = (width - widthWithoutBoxes) / 2.f;
            topLetterBox = (height - heightWithoutBoxes) / 2.f;
            rightLetterBox = leftLetterBox;
            bottomLetterBox = topLetterBox;
        } else {
            leftLetterBox = 0.f;
            rightLetterBox = 0.f;
            topLetterBox = 0.f;
            bottomLetterBox = 0.f;
        }

        //Letter boxes are applied as padding around the render target
        setPadding((int)Math.ceil(leftLetterBox), (int)Math.ceil(topLetterBox), (int)Math.floor(rightLetterBox), (int)Math.floor(bottomLetterBox));

        // The computed size is passed to RelativeLayout as EXACTLY so that it takes this size. The
        // int cast drops any fraction, so 562.5 becomes 562.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int)width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int)height, MeasureSpec.EXACTLY));
    }
}
