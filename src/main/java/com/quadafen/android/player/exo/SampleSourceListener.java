/*
 * Callbacks through which the sample source reports HLS manifest requests and arrivals, bitrate
 * changes and load errors to its owner.
 */
package com.quadafen.android.player.exo;

import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;

import java.io.IOException;
import java.net.URI;

/**
 * Monitor the events received from the sample source and provide callbacks to
 * owners of the sample source.
 */
public interface SampleSourceListener {
    void hlsManifestReceived(RenditionAlternatives renditionAlternatives,
                             double maxFrameRate,
                             boolean has1080p);

    void hlsManifestRequested();

    void bitrateChanged(final int bitrate);

    /**
     * When called from ExoProvider, contextProperties carries the failed URI under
     * FailedClipUriKey and the canceled flag under CriticalFailureKey.
     */
    void loadErrorOccurred(IOException error, Optional<URI> uri, PropertyProvider contextProperties);

    /**
     * No-op implementations of all four callbacks, so a subclass overrides only the ones it needs.
     */
    class Base implements SampleSourceListener {
        @Override
        public void hlsManifestRequested() {
            // stub
        }

        @Override
        public void hlsManifestReceived(final RenditionAlternatives renditionAlternatives,
                                        final double maxFrameRate, final boolean has1080p) {
            // stub method
        }

        @Override
        public void bitrateChanged(final int bitrate) {
            // stub method
        }

        @Override
        public void loadErrorOccurred(IOException error, Optional<URI> uri, PropertyProvider contextProperties) {
            // stub method
        }
    }
}
