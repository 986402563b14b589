package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Stand-in for ExoPlayer 2's HLS master playlist: its variants, each with its format.
 */
public final class HlsMasterPlaylist {

    public static final class HlsUrl {
        public final String url;
        public final Format format;

        public HlsUrl(String url, Format format) {
            this.url = url;
            this.format = format;
        }
    }

    public final List<HlsUrl> variants;

    public HlsMasterPlaylist(List<HlsUrl> variants) {
        this.variants = variants;
    }
}
