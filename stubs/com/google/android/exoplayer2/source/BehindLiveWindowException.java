// Stand-in for ExoPlayer 2 (r2.4 API) class BehindLiveWindowException: the load error of a live
// stream whose position has fallen out of the live window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
        super();
    }
}
