/*
 * Draws overlay images inside a percent-based layout and applies add and remove operation batches
 * on the main thread. Each overlay's ImageView is built once and kept in views. It is sized in dp
 * and placed by its x and y factors, and its bitmap is set when the binding's future completes.
 * clearCache forgets the built views. close removes every child of the container.
 */
package com.quadafen.android.player.overlays;

import android.support.annotation.NonNull;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentLayoutHelper;
import android.view.Gravity;
import android.widget.ImageView;

import com.quadafen.android.player.model.VMNClipOverlay;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.SignallingCollection;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.Generics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediagenOverlayPresenter implements SafeCloseable {

    @NonNull private final MediagenOverlayPlayerBinding playerBinding;
    @NonNull private final SystemServices systemServices;
    @NonNull private final PercentFrameLayout rootContainer;
    @NonNull private final SignallingExecutor mainThreadExecutor;
    /**
     * Entries stay after a REMOVE, so an overlay that becomes active again reuses its view and its
     * loaded bitmap.
     */
    @Owned @NonNull private final Map<VMNClipOverlay, ImageView> views = new HashMap<>();

    public MediagenOverlayPresenter(@NonNull MediagenOverlayPlayerBinding playerBinding,
                                    @NonNull SystemServices systemServices,
                                    @NonNull final PercentFrameLayout rootContainer,
                                    @NonNull SignallingExecutor mainThreadExecutor){
        this.playerBinding = playerBinding;
        this.systemServices = systemServices;
        this.rootContainer = rootContainer;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public void update(@NonNull final List<SignallingCollection.Operation<VMNClipOverlay>> operations){
        // The whole batch runs as one main thread task, in the order the operations were given.
        mainThreadExecutor.submit(() -> {
            for (SignallingCollection.Operation<VMNClipOverlay> operation : operations) {
                switch(operation.type){
                    case ADD:
                        rootContainer.addView(Generics.getOrAdd(views, operation.value, () ->
                                buildViewFor(operation.value)));
                        break;
                    case REMOVE:
                        // views.get yields null for an overlay whose view was never built.
                        Generics.with(views.get(operation.value), rootContainer::removeView);
                }
            }
        });
    }

    void clearCache(){
        // Only forgets the map; views already attached to the container stay there.
        views.clear();
    }

    @NonNull ImageView buildViewFor(@NonNull VMNClipOverlay overlay){
        ImageView imageView = new ImageView(rootContainer.getContext());
        // Sizes are converted from dp to pixels and then truncated to int for the layout params.
        float width = systemServices.dpToPx(overlay.getWidth());
        float height = systemServices.dpToPx(overlay.getHeight());
        float xFactor = overlay.getXFactor();
        float yFactor = overlay.getYFactor();
        // Anchor to the nearer edge (or centre) and offset from that edge by a percentage margin
        int horizontalGravity = xFactor < 0.5 ? Gravity.LEFT : xFactor > 0.5 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        int verticalGravity = yFactor < 0.5 ? Gravity.TOP : yFactor > 0.5 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        PercentFrameLayout.LayoutParams layoutParams = new PercentFrameLayout.LayoutParams(
                (int) width,
                (int) height,
                horizontalGravity | verticalGravity);
        PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo = layoutParams.getPercentLayoutInfo();
        // For example, xFactor 0.2 anchors LEFT with a 20% left margin, and 0.8 anchors RIGHT with
        // a 20% right margin. A value of 0.5 centres the view with no margin.
        Generics.with(xFactor, it -> {
            if(it < 0.5){
                percentLayoutInfo.leftMarginPercent = it;
            } else if (it > 0.5){
                percentLayoutInfo.rightMarginPercent = 1 - it;
            }
        });
        Generics.with(yFactor, it -> {
            if(it < 0.5){
                percentLayoutInfo.topMarginPercent = it;
            } else if (it > 0.5){
                percentLayoutInfo.bottomMarginPercent = 1 - it;
            }
        });
        imageView.setLayoutParams(layoutParams);
        // The completion callback posts to the main thread before touching the view, and the
        // bitmap is read from the completed future.
        playerBinding.bitmapFor(overlay).notify(it ->
                mainThreadExecutor.submit(() -> imageView.setImageBitmap(it.get())));
        return imageView;
    }

    @Override
    public void close(){
        // Removal is posted to the main thread, so it runs after any update tasks queued before
        // it.
        mainThreadExecutor.submit(rootContainer::removeAllViews);
    }

}
