// Stand-in for ExoPlayer 2 (r2.4 API) class DefaultLoadControl: the buffering policy over an
// allocator. The stand-in engine buffers nothing, so the policy has nothing to decide.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl {
    public DefaultLoadControl(DefaultAllocator allocator) {
    }
}
