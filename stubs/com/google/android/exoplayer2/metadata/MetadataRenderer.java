// Stand-in for ExoPlayer 2 (r2.4 API) class MetadataRenderer: outputs the stream's timed
// metadata on a looper. The stream is not decoded, so it outputs none.
package com.google.android.exoplayer2.metadata;

import android.os.Looper;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;

public final class MetadataRenderer extends BaseRenderer {
    public MetadataRenderer(Output output, Looper outputLooper) {
        super(C.TRACK_TYPE_METADATA);
    }

    public interface Output {
        void onMetadata(Metadata metadata);
    }
}
