// Stand-in for ExoPlayer 2 (r2.4 API) interface MediaCodecSelector: picks the decoders for the
// MediaCodec renderers, which decode nothing here; DEFAULT is the one the app passes.
package com.google.android.exoplayer2.mediacodec;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
