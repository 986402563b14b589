// Stand-in for ExoPlayer 2 (r2.4 API) class MediaCodecVideoRenderer: the video renderer. It
// decodes and draws nothing, so its event listener hears no frames.
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class MediaCodecVideoRenderer extends BaseRenderer {
    public MediaCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs,
                                   Handler eventHandler, VideoRendererEventListener eventListener,
                                   int maxDroppedFramesToNotify) {
        super(C.TRACK_TYPE_VIDEO);
    }
}
