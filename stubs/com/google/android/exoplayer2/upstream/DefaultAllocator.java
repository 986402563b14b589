// Stand-in for ExoPlayer 2 (r2.4 API) class DefaultAllocator: the media buffer pool. Nothing is
// buffered here, so it allocates nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
