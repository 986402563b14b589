// Stand-in for ExoPlayer 2 (r2.4 API) class DefaultExtractorsFactory: container extractors for
// progressive media. The app only makes one; nothing is extracted here.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
