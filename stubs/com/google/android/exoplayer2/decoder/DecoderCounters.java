// Stand-in for ExoPlayer 2 (r2.4 API) class DecoderCounters: decoder statistics named in
// VideoRendererEventListener. No decoder runs here, so it holds nothing.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
