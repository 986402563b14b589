/*
 * Connects one player's content events to overlay display and loads the overlay images. On
 * clipStarted it builds a clip binding for the current clip player. That binding sends its
 * operation batches through overlayChangeHandler to whichever presenter exists at that moment.
 * clipEnded closes the binding. setView swaps the presenter for a new view. bitmapFor keeps one
 * future per overlay, and each future downloads and decodes the image on the background executor.
 * The map of futures is cleared when the content item ends. The presenter's built views are
 * cleared when the item is unloaded.
 */
package com.quadafen.android.player.overlays;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.percent.PercentFrameLayout;
import android.view.View;

import com.quadafen.android.R;
import com.quadafen.android.player.ContentPlayer;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNClipOverlay;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.concurrent.SignallingCollection;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.net.HttpService;
import com.quadafen.util.Generics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediagenOverlayPlayerBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<MediagenOverlayController> implements MediagenOverlayController {

    public interface MediagenOverlayPresenterProvider {
        MediagenOverlayPresenter get(@NonNull MediagenOverlayPlayerBinding playerBinding,
                                     @NonNull PercentFrameLayout rootContainer);
    }

    @Owned @NonNull private final DelegateManager delegateManager = new DelegateManager();

    @Owned @NonNull private final Consumer<List<SignallingCollection.Operation<VMNClipOverlay>>> overlayChangeHandler;

    @NonNull private final HttpService httpService;
    @NonNull private final SignallingExecutor backgroundExecutor;
    @NonNull private final MediagenOverlayPresenterProvider presenterProvider;

    /**
     * Stores futures rather than bitmaps, so callers that ask while a download is still running
     * share that one request.
     */
    @Owned @NonNull final Map<VMNClipOverlay, SignallingFuture<Bitmap>> bitmapCache = new HashMap<>();
    @Owned @NonNull private Optional<MediagenOverlayClipBinding> optClipBinding = Optional.empty();
    @Owned @NonNull private Optional<MediagenOverlayPresenter> optPresenter = Optional.empty();

    MediagenOverlayPlayerBinding(@NonNull HttpService httpService,
                                 @NonNull SignallingExecutor backgroundExecutor,
                                 @NonNull MediagenOverlayPresenterProvider presenterProvider,
                                 @NonNull ContentPlayer contentPlayer){
        this.httpService = httpService;
        this.backgroundExecutor = backgroundExecutor;
        this.presenterProvider = presenterProvider;
        // Reads optPresenter on each call, so updates go to the current presenter and are dropped
        // while there is no view.
        overlayChangeHandler = list -> optPresenter.with(it -> it.update(list));
        delegateManager.register(contentPlayer, new ContentPlayer.DelegateBase(){
            @Override
            public void clipStarted(@NonNull PreparedContentItem.Data data, @NonNull VMNClip clip, PlayheadPosition playheadPosition) {
                // When there is no current clip player, no binding is created for this clip.
                contentPlayer.getCurrentClipPlayer().with(clipPlayer -> {
                    optClipBinding = Optional.of(new MediagenOverlayClipBinding(clipPlayer, clip, overlayChangeHandler));
                });
            }

            @Override
            public void clipEnded(@NonNull PreparedContentItem.Data data, @NonNull VMNClip clip, boolean completed) {
                optClipBinding.with(MediagenOverlayClipBinding::close);
            }

            @Override
            public void contentItemEnded(@NonNull PreparedContentItem.Data data, boolean withError) {
                bitmapCache.clear();
            }

            @Override
            public void contentItemUnloaded(@NonNull PreparedContentItem.Data data) {
                optPresenter.with(MediagenOverlayPresenter::clearCache);
            }
        });
    }

    @Override
    public void setView(@NonNull Optional<? extends View> optView) {
        // The old presenter is closed before it is replaced, which removes its views from its
        // container. An empty optView leaves no presenter.
        optPresenter.with(MediagenOverlayPresenter::close);
        // The view must contain a PercentFrameLayout with id mediagen_overlay_root, or the cast
        // fails.
        optPresenter = optView.transform(v ->
                presenterProvider.get(this, (PercentFrameLayout) v.findViewById(R.id.mediagen_overlay_root)));
    }

    @Override
    public void close(){
        delegateManager.close();
        optPresenter.with(MediagenOverlayPresenter::close);
        optClipBinding.with(MediagenOverlayClipBinding::close);
    }

    @NonNull SignallingFuture<Bitmap> bitmapFor(VMNClipOverlay overlay){
        // Looks up the cached future for this overlay first. Only when none is stored does it
        // submit a task that fetches the overlay source over HTTP and decodes it into a Bitmap.
        return Generics.getOrAdd(bitmapCache, overlay, () ->
                getBackgroundExecutor().submit(() ->
                        AndroidUtil.getBitmap(
                                getHttpService().get(overlay.getSource()))));
    }


    @NonNull
    private HttpService getHttpService() {
        return httpService;
    }

    @NonNull
    private SignallingExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @NonNull
    @Override
    public MediagenOverlayController getInterface() {
        return this;
    }

}
