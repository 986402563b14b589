// Stand-in for ExoPlayer 2 (r2.4 API) class TextRenderer: outputs the stream's in-band caption
// cues on a looper. The stream is not decoded, so it outputs none.
package com.google.android.exoplayer2.text;

import android.os.Looper;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;

import java.util.List;

public final class TextRenderer extends BaseRenderer {
    public TextRenderer(Output output, Looper outputLooper) {
        super(C.TRACK_TYPE_TEXT);
    }

    public interface Output {
        void onCues(List<Cue> cues);
    }
}
