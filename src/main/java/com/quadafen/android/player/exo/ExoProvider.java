/*
 * Builds the playback object graph for one stream. For each URI it starts two dedicated looper
 * threads and creates a RendererBinding, whose renderers publish captions, metadata and video
 * events as signals. It then pairs an ExoPlayer wrapper with an HLS media source and a track
 * selector inside an ExoMediaStreamController. The protected provide methods call one another, so
 * overriding one changes everything built from it. Network transfers feed the shared
 * BandwidthEstimator through ExoTransferListener, and ExoBandwidthMeter reads that estimate back
 * for adaptive track selection, which links downloading to the choice of quality.
 */
package com.quadafen.android.player.exo;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlayerWrapper;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.concurrent.SelfLooperExecutor;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.MediaStream;
import com.quadafen.concurrent.BasicSignal;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Provider;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.net.URI;
import java.util.List;

public class ExoProvider extends Provider {

    /**
     * Key under which load-error callbacks record the string form of the failed request's URI in
     * the properties handed to the listener.
     */
    public static final PropertyProvider.Key<String> FailedClipUriKey
            = new PropertyProvider.Key<>(ExoProvider.class, "FailedClipUriKey");
    /**
     * Key under which load-error callbacks store the wasCanceled flag of the failed load.
     */
    public static final PropertyProvider.Key<Boolean> CriticalFailureKey = new PropertyProvider.Key<>(ExoProvider.class,
            "CriticalFailureKey");
    /**
     * 64 * 1024 = 65536 bytes per allocation chunk given to DefaultAllocator.
     */
    public static final int DEFAULT_BUFFER_CHUNK_SIZE = 64 * 1024;
    /**
     * Milliseconds (5 * 1000 = 5000), passed to the video renderer as its allowed joining time.
     */
    public static final long MAX_JOIN_TIME = 5 * 1000;
    /**
     * Passed to the video renderer as its maximum dropped-frame count.
     */
    public static final int MAX_DROPPED_FRAME_COUNT = 30;
    private final String TAG = Utils.generateTagFor(this);
    private final Application appContext;
    private final String userAgent;
    private final BandwidthEstimator bandwidthEstimator;
    private final CollectionMonitor collectionMonitor;
    private final AutomaticCloser automaticCloser;
    private final ErrorHandler errorHandler;
    /**
     * Looper that receives media source events, video renderer events, and text and metadata
     * renderer output; a new Handler is built on it for each use.
     */
    private final Looper progressLooper;

    public ExoProvider(Application appContext,
                       String userAgent, BandwidthEstimator bandwidthEstimator, CollectionMonitor collectionMonitor,
                       AutomaticCloser automaticCloser, ErrorHandler errorHandler, Looper progressLooper) {
        this.appContext = appContext;
        this.userAgent = userAgent;
        this.bandwidthEstimator = bandwidthEstimator;
        this.collectionMonitor = collectionMonitor;
        this.automaticCloser = automaticCloser;
        this.errorHandler = errorHandler;
        this.progressLooper = progressLooper;
    }

    /**
     * Public entry point that delegates to the overridable provideMediaStreamController, so
     * subclasses can replace graph construction while callers keep this signature.
     */
    public final ExoMediaStreamController prepareUri(final URI uri, final StreamType streamType,
                                                     final int clipOffset, final boolean critical,
                                                     final SampleSourceListener listener, final MediaStream.Observer streamObserver,
                                                     final PropertyProvider contextProperties) {
        return provideMediaStreamController(uri, streamType, clipOffset, critical, listener, streamObserver,
                contextProperties);
    }

    /**
     * Use prepareUri().
     */
    @Deprecated
    public final ExoMediaStreamController prepareUri(final URI uri, final StreamType streamType,
                                                     final int clipOffset, final boolean critical,
                                                     final SampleSourceListener listener, final MediaStream.Observer streamObserver) {
        // Supplies PropertyProvider.EMPTY, so the property bag attached to load errors starts from
        // an empty context.
        return prepareUri(uri, streamType, clipOffset, critical, listener, streamObserver, PropertyProvider.EMPTY);
    }

    /**
     * Override the controller provided to customize construction of the whole object graph.
     */
    protected ExoMediaStreamController provideMediaStreamController(final URI uri, final StreamType streamType,
                                                                   final int clipOffset, final boolean critical,
                                                                   final SampleSourceListener listener, final MediaStream.Observer streamObserver,
                                                                   final PropertyProvider contextProperties) {
        // Each call starts two new threads named after the URI; provideDedicatedThreadLooper adds
        // a "thread/" prefix, giving names such as "thread/inbound/<uri>" and
        // "thread/callback/<uri>".
        LooperExecutor inboundExecutor = provideDedicatedThreadLooper("inbound/" + uri);
        LooperExecutor callbackExecutor = provideDedicatedThreadLooper("callback/" + uri);
        // The player and the controller receive the same binding and track selector, so the
        // controller observes the signals of the very renderers the player drives; separate
        // instances would leave the controller listening to renderers that never play.
        RendererBinding bindings = new RendererBinding();
        DefaultTrackSelector trackSelector = provideDefaultTrackSelector();
        // The player passes through automaticCloser.hold before the controller gets it; the media
        // source arrives as a future that provideMediaSource has already completed or failed.
        return new ExoMediaStreamController(
                automaticCloser.hold(provideExoPlayer(bindings, inboundExecutor, callbackExecutor, clipOffset,
                        trackSelector)),
                provideMediaSource(uri, streamType, listener, contextProperties),
                listener,
                critical,
                streamObserver,
                trackSelector,
                bindings);
    }

    /**
     * Override the MediaSource creation to customize streaming behavior & extraction mechanisms.
     */
    @SuppressWarnings("WeakerAccess")
    protected SignallingFuture<MediaSource> provideMediaSource(final URI uri, final StreamType streamType,
                                                               final SampleSourceListener listener,
                                                               final PropertyProvider contextProperties) {
        // Only HLS is handled; any other StreamType yields a failed future instead of a thrown
        // exception, so the error surfaces when the future is consumed.
        switch (streamType) {
            case HLS:
                // The listener is told about the manifest request before the source is built.
                listener.hlsManifestRequested();
                // Converts java.net.URI to android.net.Uri through its string form; source events
                // reach the anonymous listener through a Handler on progressLooper.
                HlsMediaSource source = new HlsMediaSource(Uri.parse(uri.toString()),
                        provideDefaultDataSourceFactory(),
                        provideHandlerFor(progressLooper), new AdaptiveMediaSourceEventListener() {
                    @Override
                    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                                            long mediaEndTimeMs,
                                            long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded,
                                            IOException error, boolean wasCanceled) {
                        // Converts the failing request's Uri back to java.net.URI and passes it
                        // with a property bag describing the failure.
                        listener.loadErrorOccurred(error, Optional.of(URI.create(dataSpec.uri.toString())),
                                updatePropertyBag(dataSpec.uri.toString(), wasCanceled));
                    }

                    private Properties updatePropertyBag(String uri, boolean wasCanceled) {
                        // Builds a Properties from the caller's context and adds the failed URI
                        // and the wasCanceled flag under the two public keys.
                        return new Properties(contextProperties)
                                .put(FailedClipUriKey, uri)
                                .put(CriticalFailureKey, wasCanceled);
                    }

                    @Override
                    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                              int trackSelectionReason, Object trackSelectionData,
                                              long mediaStartTimeMs,
                                              long mediaEndTimeMs, long elapsedRealtimeMs) {
                        // stub method
                    }

                    @Override
                    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                                int trackSelectionReason, Object trackSelectionData,
                                                long mediaStartTimeMs,
                                                long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs,
                                                long bytesLoaded) {
                        // stub method
                    }

                    @Override
                    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                               int trackSelectionReason, Object trackSelectionData,
                                               long mediaStartTimeMs,
                                               long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs,
                                               long bytesLoaded) {
                        // stub method
                    }

                    @Override
                    public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason,
                                                          Object trackSelectionData, long mediaTimeMs) {
                        PLog.v(TAG, "downstream format changed at media time: " + mediaTimeMs + " ms");
                        // Reports only known, non-negative bitrates: a format with bitrate 800000
                        // leads to listener.bitrateChanged(800000), while Format.NO_VALUE or any
                        // negative value is skipped.
                        if (trackFormat.bitrate != Format.NO_VALUE && trackFormat.bitrate >= 0) {
                            listener.bitrateChanged(trackFormat.bitrate);
                        }
                    }

                    @Override
                    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
                        // stub method
                    }
                });
                // The source is built synchronously, so the returned future is already complete.
                return SignallingExecutors.completedFuture(source);
            default:
                return SignallingExecutors.failedFuture(
                        PlayerException.make(ErrorCode.GENERAL_ERROR).addMessage("Unidentified stream type encountered."));
        }
    }

    /**
     * Provide our own bandwidth meter, backed by the bandwidth estimator.
     */
    protected BandwidthMeter provideBandwidthMeter() {
        // Each call returns a new meter, but every meter reads the same estimator, so all of them
        // report the same estimate.
        return new ExoBandwidthMeter();
    }

    /**
     * Provide our own buffer management.
     */
    protected DefaultAllocator provideAllocator() {
        // The true argument is DefaultAllocator's trimOnReset flag; each allocation is one
        // 65536-byte chunk.
        return new DefaultAllocator(true, DEFAULT_BUFFER_CHUNK_SIZE);
    }

    protected DefaultLoadControl provideLoadControl(int clipOffset) {
        // Each load control gets a fresh allocator from provideAllocator, so overriding that
        // method changes buffering for every player built here.
        return new DefaultLoadControl(provideAllocator());
    }

    /**
     * Override to customize the extractors.
     */
    protected DefaultExtractorsFactory provideDefaultExtractorsFactory() {
        return new DefaultExtractorsFactory();
    }

    /**
     * Customize the IO mechanisms.
     */
    protected DefaultDataSourceFactory provideDefaultDataSourceFactory() {
        // Attaches ExoTransferListener, so every transfer made by data sources from this factory
        // updates the bandwidth estimator.
        return new DefaultDataSourceFactory(appContext,
                userAgent,
                new ExoTransferListener());
    }


    /**
     * Convenience overload that builds its own binding and track selector and uses a clip offset
     * of 0; neither object is returned to the caller.
     */
    protected CloseableExoPlayer provideExoPlayer(final LooperExecutor inbound, LooperExecutor callback) {
        RendererBinding bindings = new RendererBinding();
        return provideExoPlayer(bindings, inbound, callback, 0, provideDefaultTrackSelector());
    }

    /**
     * Provide the ExoPlayer instance.  In this default implementation, the player is wrapped in an
     * ExoPlayerWrapper that dispatches player calls on the given executors.
     */
    protected CloseableExoPlayer provideExoPlayer(RendererBinding bindings,
                                                  final LooperExecutor inbound, LooperExecutor callback, int clipOffset,
                                                  TrackSelector trackSelector) {
        // The supplier builds the real player from the binding's renderers (in RendererEnum
        // order), the given track selector and a load control from provideLoadControl(clipOffset).
        return new ExoPlayerWrapper(() -> {
            return ExoPlayerFactory.newInstance(bindings.getRenderers(), trackSelector,
                    provideLoadControl(clipOffset));
            }, inbound, callback);
    }

    /**
     * Provide the track selector, built with the adaptive video track selection factory.
     */
    protected DefaultTrackSelector provideDefaultTrackSelector() {
        // Adaptive selection uses provideBandwidthMeter, which reads the shared estimator.
        return new DefaultTrackSelector(provideAdaptiveVideoTrackSelectionFactory());
    }

    protected TrackSelection.Factory provideAdaptiveVideoTrackSelectionFactory() {
        return new AdaptiveTrackSelection.Factory(provideBandwidthMeter());
    }

    protected LooperExecutor provideDedicatedThreadLooper(String threadName) {
        // The uncaught-exception handler wraps any exception on the thread in a CRITICAL
        // GENERAL_ERROR PlayerException that names the thread, and reports it to errorHandler.
        return new SelfLooperExecutor("thread/" + threadName, collectionMonitor, (thread, e) ->
                errorHandler.fail(
                        PlayerException.make(ErrorCode.GENERAL_ERROR, e)
                                .addMessage("On thread " + thread.getName())
                                .setLevel(PlayerException.Level.CRITICAL)
                )
        );
    }

    /**
     * Convenient means to provide a handler for a given Looper.
     */
    protected Handler provideHandlerFor(final Looper looper) {
        return new Handler(looper);
    }

    /*
     * Inner classes
     */

    /**
     * This binding holds the renderers and the signals raised by them.
     */
    public class RendererBinding {

        /**
         * Field initializers run before the constructor body, so the signals and
         * videoEventListener already exist when the constructor builds renderers that capture
         * them.
         */
        private BasicSignal<List<Cue>> captionsSignal = new BasicSignal<>();
        private BasicSignal<Metadata> metadataSignal = new BasicSignal<>();
        private BasicSignal<DroppedFrames> droppedFramesSignal  = new BasicSignal<>();
        private BasicSignal<VideoSizeChanged> videoSizeChangedSignal = new BasicSignal<>();
        private BasicSignal<RenderedFirstFrame> renderedFirstFrameSignal = new BasicSignal<>();

        private MediaCodecVideoEventListener videoEventListener = new MediaCodecVideoEventListener();

        /**
         * One slot per RendererEnum constant, indexed by ordinal; getRenderers returns this array
         * itself.
         */
        final Renderer[] renderers;

        public RendererBinding() {
            // The array is sized from the enum, so a constant added to RendererEnum without a
            // matching assignment below leaves a null slot.
            renderers = new Renderer[RendererEnum.values().length];
            renderers[RendererEnum.Video.getIndex()] = provideMediaCodecVideoRenderer();
            renderers[RendererEnum.Audio.getIndex()] = provideMediaCodecAudioRenderer();
            renderers[RendererEnum.Text.getIndex()] = provideTextRenderer();
            renderers[RendererEnum.ID3.getIndex()] = provideMetadataRenderer();
        }

        public Renderer[] getRenderers() {
            return renderers;
        }

        private MediaCodecVideoRenderer provideMediaCodecVideoRenderer() {
            // Video events go through a Handler on progressLooper to videoEventListener, which
            // turns them into signals.
            return new MediaCodecVideoRenderer(appContext,
                    MediaCodecSelector.DEFAULT,
                    MAX_JOIN_TIME /* allowed joining time */,
                    provideHandlerFor(progressLooper), videoEventListener, MAX_DROPPED_FRAME_COUNT /* max dropped frames */);
        }

        private MediaCodecAudioRenderer provideMediaCodecAudioRenderer() {
            // Built without an event listener, so no audio renderer events are observed here.
            return new MediaCodecAudioRenderer(MediaCodecSelector.DEFAULT);
        }

        private TextRenderer provideTextRenderer() {
            // Cue lists arrive on progressLooper and are raised unchanged on captionsSignal.
            return new TextRenderer(cues -> captionsSignal.raise(cues), progressLooper);
        }

        private MetadataRenderer provideMetadataRenderer() {
            // Metadata arrives on progressLooper and is raised unchanged on metadataSignal.
            return new MetadataRenderer(metadata -> metadataSignal.raise(metadata), progressLooper);
        }

        protected BasicSignal<List<Cue>> getCaptionsSignal() {
            return captionsSignal;
        }

        protected BasicSignal<Metadata> getMetadataSignal() {
            return metadataSignal;
        }

        protected BasicSignal<DroppedFrames> getDroppedFramesSignal() {
            return droppedFramesSignal;
        }

        protected BasicSignal<VideoSizeChanged> getVideoSizeChangedSignal() {
            return videoSizeChangedSignal;
        }

        protected BasicSignal<RenderedFirstFrame> getRenderedFirstFrameSignal() {
            return renderedFirstFrameSignal;
        }

        /**
         * Forwards only dropped frames, size changes and the first rendered frame to signals; the
         * other callbacks do nothing.
         */
        public class MediaCodecVideoEventListener implements VideoRendererEventListener {

            @Override
            public void onVideoEnabled(DecoderCounters counters) {
                // stub
            }

            @Override
            public void onVideoDecoderInitialized(String decoderInitializeName, long timeStamp, long someLong) {
                // stub
            }

            @Override
            public void onVideoInputFormatChanged(Format format) {
                // stub
            }

            @Override
            public void onDroppedFrames(int droppedFrames, long timeMillis) {
                // Packs the renderer's dropped count and elapsed milliseconds into a DroppedFrames
                // value.
                droppedFramesSignal.raise(new DroppedFrames(droppedFrames, timeMillis));
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                           float pixelWidthHeightRatio) {
                // Passes all four values on unchanged, including any rotation the renderer has not
                // applied.
                videoSizeChangedSignal.raise(new VideoSizeChanged(width, height, unappliedRotationDegrees,
                        pixelWidthHeightRatio));
            }

            @Override
            public void onRenderedFirstFrame(Surface surface) {
                renderedFirstFrameSignal.raise(new RenderedFirstFrame(surface));
            }

            @Override
            public void onVideoDisabled(DecoderCounters counters) {
                // stub
            }
        }
    }

    /**
     * To align the renderers with the appropriate indices.
     */
    enum RendererEnum {
        Video,
        Audio,
        Text,
        ID3;

        /**
         * The index is the ordinal, so reordering the constants moves renderers to different array
         * slots.
         */
        public int getIndex() {
            return ordinal();
        }
    }

    public static class RenderedFirstFrame {
        final Surface surface;

        public RenderedFirstFrame(Surface surface) {
            this.surface = surface;
        }
    }

    public static class VideoSizeChanged {
        final int width;
        final int height;
        final int unappliedRotationDegrees;
        final float pixelWidthHeightRatio;

        public VideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            this.width = width;
            this.height = height;
            this.unappliedRotationDegrees = unappliedRotationDegrees;
            this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        }
    }

    public static class DroppedFrames {
        final int count;
        /**
         * Elapsed milliseconds reported by the renderer along with the dropped count.
         */
        final long elapsedMs;

        public DroppedFrames(int droppedFrames, long elapsedMillis) {
            this.count = droppedFrames;
            this.elapsedMs = elapsedMillis;
        }
    }

    /**
     * To give the bandwidth meter to the Exo objects.
     */
    private class ExoBandwidthMeter implements BandwidthMeter {
        @Override
        public long getBitrateEstimate() {
            // Reads the estimator on every call without caching, so adaptive selection follows
            // each transfer as it is recorded.
            return bandwidthEstimator.getCurrentBandwidthEstimate();
        }
    }

    /**
     * To give set of bandwidth hooks to the Exo objects.
     */
    private class ExoTransferListener implements TransferListener<Object> {

        @Override
        public void onTransferStart(final Object source, final DataSpec dataSpec) {
            // Together with the two callbacks below, mirrors a transfer's start, byte progress and
            // end into the estimator.
            bandwidthEstimator.recordConnectionEstablished();
        }

        @Override
        public void onBytesTransferred(final Object source, final int bytes) {
            bandwidthEstimator.recordBytes(bytes);
        }

        @Override
        public void onTransferEnd(final Object source) {
            bandwidthEstimator.recordConnectionEnded();
        }
    }
}
