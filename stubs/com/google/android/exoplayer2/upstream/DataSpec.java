// Stand-in for ExoPlayer 2 (r2.4 API) class DataSpec: what a load reads, here the whole resource
// at a URI.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
