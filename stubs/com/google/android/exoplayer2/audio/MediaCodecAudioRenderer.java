// Stand-in for ExoPlayer 2 (r2.4 API) class MediaCodecAudioRenderer: the audio renderer. It
// decodes and plays nothing.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class MediaCodecAudioRenderer extends BaseRenderer {
    public MediaCodecAudioRenderer(MediaCodecSelector mediaCodecSelector) {
        super(C.TRACK_TYPE_AUDIO);
    }
}
